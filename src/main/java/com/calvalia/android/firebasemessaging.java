/*
 * Subscribes the device to the Firebase Cloud Messaging topic general and returns an empty string;
 * getObject hands back this class itself.
 */
package com.calvalia.android;

import com.google.firebase.messaging.FirebaseMessaging;

public class firebasemessaging {
    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

    public static String _subscribetotopics() throws Exception {
        FirebaseMessaging.getInstance().subscribeToTopic("general");
        return "";
    }
}
