// Stand-in for B4A's BA.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public Context service;
    public HashMap<String, Method> htSubs = new HashMap<>();
    private boolean paused;

    public BA(Context context, Object unused, Object unused2, String packageName, String className) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
            }
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * throwErrorIfMissingSub is ignored here, so a missing sub gives null; B4A throws an error for
     * it when that flag is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        return paused && !allowDuringPause ? null : runHook(event, null, params);
    }

    public Object runHook(String name, Object target, Object[] args) {
        try {
            return htSubs.containsKey(name) ? htSubs.get(name).invoke(target, args) : null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
