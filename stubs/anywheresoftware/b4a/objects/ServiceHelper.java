// Stand-in for B4A's ServiceHelper.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                BA starter = (BA) Class.forName(BA.applicationContext.getPackageName() + ".starter").getField("processBA").get(null);
                if (!Boolean.FALSE.equals(starter.raiseEvent(null, "application_error", AbsObjectWrapper.ConvertToWrapper(new B4AException(), error), Log.getStackTraceString(error))) && before != null) {
                    before.uncaughtException(thread, error);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static Runnable waitForLayout;

        public static boolean runWaitForLayouts() {
            if (waitForLayout == null) {
                return false;
            }
            waitForLayout.run();
            return true;
        }

        public static boolean onStartCommand(BA ba, Runnable start) {
            start.run();
            return true;
        }

        public static void addWaitForLayout(Runnable waiting) {
            waitForLayout = waiting;
        }

        public static void removeWaitForLayout() {
            waitForLayout = null;
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            Intent received = intent.getParcelableExtra("b4a_internal_intent");
            return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), received == null ? intent : received);
        }

        /**
         * Ignores foreground and always calls startForegroundService; B4A starts a plain service
         * when foreground is false.
         */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> unused) {
            context.startForegroundService(intent);
        }
    }
}
