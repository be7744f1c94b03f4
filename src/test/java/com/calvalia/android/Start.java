/*
 * Robolectric base test whose start() launches main through setup() and then runs every service
 * that the launch asked for, with logs sent to standard output.
 */
package com.calvalia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(main.class).setup();
        // Polls until no started intent is left, so a service started from a starter's own start
        // command also runs; each intent is built as starter.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
        }
    }
}
