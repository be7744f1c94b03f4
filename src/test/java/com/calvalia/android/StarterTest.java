/*
 * Robolectric tests of what the starter service does after launch or a broadcast: the topic
 * subscription, leaving the foreground, the two recents routines that end the process, and passing
 * uncaught errors on to the earlier handler. Most tests call the inherited start() first.
 */
package com.calvalia.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

public class StarterTest extends Start {
    @Test
    public void launchStartsStarterWhichSubscribesStopsForegroundAndTakesOtherCallbacksQuietly() {
        start();
        // get(0) requires the subscription to be the first FirebaseMessaging log entry.
        assertEquals("subscribed to topic general", ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
        assertTrue(shadowOf(starter.mostCurrent).isForegroundStopped());
        assertFalse(shadowOf(starter.mostCurrent).isStoppedBySelf());
        // These callbacks pass if they return without throwing; onTaskRemoved gets a null intent.
        starter.mostCurrent.onTaskRemoved(null);
        starter.mostCurrent.onTimeout(1);
        starter.mostCurrent.onDestroy();
    }

    @Test
    public void broadcastStartsStarterWithReceivedIntent() {
        new starter.starter_BR().onReceive(app, new Intent("TEST"));
        Intent started = shadowOf(app).getNextStartedService();
        // The started service intent carries the broadcast intent, action TEST, in the
        // b4a_internal_intent extra.
        assertEquals("TEST", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
        Robolectric.buildService(starter.class, started).create().startCommand(0, 1);
        assertTrue(shadowOf(starter.mostCurrent).isForegroundStopped());
    }

    @Test
    public void removeRecentsExcludesFirstTaskIfAnyAndExits() throws Exception {
        start();
        starter._remove_recents();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ActivityManager.AppTask first = ShadowAppTask.newInstance();
        // Two tasks are set, but only the first is checked for exclusion from recents.
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(java.util.List.of(first, ShadowAppTask.newInstance()));
        starter._remove_recents();
        assertTrue(shadowOf(first).isExcludedFromRecents());
    }

    @Test
    public void removeRecentsAntigoRestartsMainWhichExits() throws Exception {
        start();
        starter._remove_recentsantigo();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.calvalia.android/.main", started.getComponent().flattenToShortString());
        // The exact flag value is asserted, so any change to the flags _remove_recentsantigo sets
        // fails here.
        assertEquals(0x10808000, started.getFlags());
        // main finishes during create only in its exitapp branch, so this intent must carry that
        // extra.
        assertTrue(Robolectric.buildActivity(main.class, started).create().get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void uncaughtErrorGoesThroughApplicationErrorToHandlerBefore() {
        Throwable[] handedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler before = (thread, error) -> handedOn[0] = error;
        Thread.setDefaultUncaughtExceptionHandler(before);
        starter.processBA = null;
        start();
        assertNotSame(before, Thread.getDefaultUncaughtExceptionHandler());
        Throwable error = new Error();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
        // The error reaches before only because the application_error handling did not return
        // False.
        assertSame(error, handedOn[0]);
    }
}
