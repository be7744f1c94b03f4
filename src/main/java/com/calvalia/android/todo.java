/*
 * Code module with empty process globals; its fields only reference the other modules.
 */
package com.calvalia.android;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class todo {
    private static todo mostCurrent = new todo();
    public Common common = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public geral geralModule = null;
    public starter starterService = null;
    public firebasemessaging firebaseMessaging = null;
    public proverbios proverbiosModule = null;
    public f fModule = null;
    public daltonismo daltonismoModule = null;
    public httputils2service httpUtilsService = null;

    public static Object getObject() {
        // Always throws, because a code module has no instance object to return.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
