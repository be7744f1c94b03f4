// Stand-in for B4A's Common keywords.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import anywheresoftware.b4a.BA;

public class Common {
    public static Object Null;
    public static float Density = Resources.getSystem().getDisplayMetrics().density;

    public static class Application {
        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.service.startActivity((Intent) intent);
    }

    /**
     * Only posts a static call here; B4A's CallSubDelayed also starts a target service or activity
     * that isn't running.
     */
    public static void CallSubDelayed(BA ba, Object module, String sub) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                ((Class<?>) module).getMethod("_" + sub.toLowerCase()).invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
