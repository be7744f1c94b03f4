package com.calvalia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class main extends Activity {
    public static void initializeProcessGlobals() throws Exception {
        starter._process_globals();
        todo._process_globals();
    }

    // The code's string-hiding decoder: it decodes nothing and hands the bytes back.
    public static String decodeString(byte[] data, int key) {
        return new String(data);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("exitapp", false)) {
            finish();
            Common.ExitApplication();
            // Returning here keeps an exit request from starting the starter service again.
            return;
        }
        ServiceHelper.StarterHelper.addWaitForLayout(() -> {
            BA.LogInfo("** Activity (main) Create **");
            ServiceHelper.StarterHelper.removeWaitForLayout();
        });
        startService(new Intent(this, starter.class));
    }
}
