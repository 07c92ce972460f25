/*
 * getDeviceUnique reads the stored id first and builds one only when none is stored. It prefers
 * the system ANDROID_ID and falls back to a random UUID when that is blank.
 */
package com.torleren.cepatkerja.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The id of this installation, sent as device_id. It is made once and kept in its own
 * preferences file, so it stays the same across launches and sign-outs.
 */
public final class DeviceUtils {
    private static final String PREF_NAME = "cepatkerja_device";
    private static final String KEY_ID = "device_id";

    private DeviceUtils() {
    }

    public static String getDeviceUnique(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String id = pref.getString(KEY_ID, null);
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (StringUtils.isBlank(id)) id = UUID.randomUUID().toString();
            // apply writes in the background. The id is returned at once, and later calls read it
            // from the in-memory preferences.
            pref.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
