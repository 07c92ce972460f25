// Plain stand-in for Firebase Cloud Messaging's FirebaseMessaging, written from the app's calls in
// activity/VerificationNumberActivity. The push service behind a real token cannot be reached here,
// so the token is made on the device (a random UUID, kept in the app's SharedPreferences) and
// handed back as an already-completed Task of the served play-services-tasks.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.litepal.LitePalApplication;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** Nothing to start automatically here. */
    public void setAutoInitEnabled(boolean enabled) {
    }

    public Task<String> getToken() {
        SharedPreferences prefs = LitePalApplication.getContext()
                .getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        // The Task returned here has always already succeeded, while the real getToken Task can
        // fail, for example without a network.
        return Tasks.forResult(token);
    }
}
