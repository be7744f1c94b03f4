/*
 * Runs the app's starter Android service on the B4A runtime. onCreate builds one process-wide BA
 * the first time, runs main's process-global setup, loads the event subs and raises
 * service_create. Start requests go from onStartCommand to handleStart, or are queued until
 * layouts are ready when StarterHelper does not take them at once. The static subs handle those
 * events or leave the app, and the nested receiver forwards broadcasts into the service.
 * mostCurrent and processBA are static state shared by all of these.
 */
package com.calvalia.android;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class starter extends Service {
    /**
     * Only _process_globals assigns the seven strings, so any read before it runs sees the empty
     * string.
     */
    public static String globalStr0 = "";
    public static String globalStr5 = "";
    public static String globalStr6 = "";
    public static String globalStr7 = "";
    public static String globalStr8 = "";
    public static String globalStr9 = "";
    public static String globalStr10 = "";
    /**
     * Set in onCreate; the static subs reach _service and the module fields through it, so they
     * need the service to have been created.
     */
    static starter mostCurrent;
    /**
     * Built once per process; a re-created service reuses it and only rebinds its service field.
     */
    public static BA processBA;
    private ServiceHelper _service;
    public Common common = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public geral geralModule = null;
    public firebasemessaging firebaseMessaging = null;
    public proverbios proverbiosModule = null;
    public f fModule = null;
    public daltonismo daltonismoModule = null;
    public todo todoModule = null;
    public httputils2service httpUtilsService = null;

    public static Class<?> getObject() {
        return starter.class;
    }

    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The null check limits global setup and sub loading to the first creation in a process,
        // so a re-created service skips them.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.calvalia.android", "com.calvalia.android.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2((Object) null, true, "SHELL", false, (Object[]) new Object[0]);
            }
            try {
                // Any failure in the reflective call becomes a RuntimeException, so creation stops
                // rather than going on with half-set globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // This must run before any raiseEvent, since events are looked up by name in htSubs,
            // as handleStart does.
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
        }
        this._service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2((Object) null, true, "CREATE", true, "com.calvalia.android.starter", processBA, this._service, Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent((Object) null, "service_create", new Object[0]);
        processBA.runHook("oncreate", this, (Object[]) null);
        // When runWaitForLayouts returns false, the service stops itself right after creation, as
        // the log line says.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }

    public void onStart(Intent intent, final int startId) {
        onStartCommand(intent, 0, 0);
    }

    public int onStartCommand(final Intent intent, int flags, int startId) {
        // If StarterHelper does not accept the runnable now, a deferred runnable is queued. It
        // repeats the create steps (unpause, service_create), then runs handleStart and clears the
        // wait entry.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                starter.this.handleStart(intent);
            }
        })) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    starter.processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    starter.processBA.raiseEvent((Object) null, "service_create", new Object[0]);
                    starter.this.handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[]{intent, Integer.valueOf(flags), Integer.valueOf(startId)});
        // Android will not recreate this service with a null intent after killing it.
        return START_NOT_STICKY;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent((Object) null, "service_taskremoved", new Object[0]);
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        // The argument form depends on the handler's parameter count: a handler with parameters
        // gets the wrapped intent from handleStartIntent, one without gets none. If no handler
        // exists, no event is raised.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                processBA.raiseEvent((Object) null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, this._service, processBA));
            } else {
                processBA.raiseEvent((Object) null, "service_start", new Object[0]);
            }
        }
    }

    public void onTimeout(int startId) {
        BA.LogInfo("** Service (starter) Timeout **");
        Map m = new Map();
        m.Initialize();
        // The handler receives startId inside a Map under the key "StartId".
        m.Put("StartId", Integer.valueOf(startId));
        processBA.raiseEvent((Object) null, "service_timeout", m);
    }

    public void onDestroy() {
        super.onDestroy();
        // Only logs; no event is raised and processBA is left in place.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    public static String _process_globals() throws Exception {
        globalStr5 = main.decodeString(new byte[0], 281483);
        globalStr6 = main.decodeString(new byte[0], 791792);
        globalStr7 = main.decodeString(new byte[0], 180945);
        globalStr0 = main.decodeString(new byte[0], 930487);
        globalStr8 = main.decodeString(new byte[0], 566291);
        globalStr9 = main.decodeString(new byte[0], 663760);
        globalStr10 = main.decodeString(new byte[0], 170706);
        return "";
    }

    /**
     * Gets the activity manager through getSystemService("activity") and marks the first app task
     * as excluded from recents only when the task list is non-empty. It then exits the app in
     * every case.
     */
    public static String _remove_recents() throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeContext(processBA);
        JavaObject jo3 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.RunMethod("getSystemService", new Object[]{"activity"}));
        List li = new List();
        li = (List) AbsObjectWrapper.ConvertToWrapper(li, (java.util.List) jo3.RunMethod("getAppTasks", (Object[]) Common.Null));
        if (li.IsInitialized() && li.getSize() > 0) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), li.Get(0))).RunMethod("setExcludeFromRecents", new Object[]{true});
        }
        Common.ExitApplication();
        return "";
    }

    public static String _remove_recentsantigo() throws Exception {
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.MAIN", "");
        i.SetComponent(Common.Application.getPackageName() + "/.main");
        // Each flag is ORed into the current flags, so NEW_TASK, CLEAR_TASK and
        // EXCLUDE_FROM_RECENTS all end up set.
        i.setFlags(Bit.Or(i.getFlags(), Intent.FLAG_ACTIVITY_NEW_TASK));
        i.setFlags(Bit.Or(i.getFlags(), Intent.FLAG_ACTIVITY_CLEAR_TASK));
        i.setFlags(Bit.Or(i.getFlags(), Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
        // The extra "exitapp" set to true goes with the relaunch of main in a fresh task.
        i.PutExtra("exitapp", true);
        Common.StartActivity(processBA, i.getObject());
        return "";
    }

    public static String _service_create() throws Exception {
        // CallSubDelayed queues SubscribeToTopics on the firebasemessaging module, so it runs
        // after service_create returns.
        Common.CallSubDelayed(processBA, (Object) mostCurrent.firebaseMessaging.getObject(), "SubscribeToTopics");
        return "";
    }

    public static String _service_start(IntentWrapper StartingIntent) throws Exception {
        // Leaves automatic foreground mode on every start.
        mostCurrent._service.StopAutomaticForeground();
        return "";
    }

    public static boolean _application_error(B4AException e, String error) throws Exception {
        // Returns true for every error without looking at it.
        return true;
    }

    /**
     * Wraps any incoming broadcast intent as the extra "b4a_internal_intent" in an explicit intent
     * for the starter service. A null intent is forwarded without the extra.
     */
    public static class starter_BR extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            Intent in = new Intent(context, starter.class);
            if (intent != null) {
                in.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }
    }
}
