/*
 * Stores the login state and small app values in one private preferences file: the verified user,
 * a user waiting for the OTP, master data, free-form data_ keys, a notification id and a
 * countdown. Objects pass through read and write as JSON, while plain strings and the countdown
 * are stored directly. Every write uses apply(), which updates memory at once and saves to disk in
 * the background, so the next read sees the change immediately.
 */
package com.torleren.cepatkerja.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.response.MasterDataReponse;

/**
 * The session, kept in one SharedPreferences file so that every instance sees what any other
 * wrote. Objects are stored as Gson JSON; storing null clears the slot.
 */
public class SessionManager {
    private static final String PREF_NAME = "cepatkerja_session";
    private static final String KEY_USER = "user_data";
    private static final String KEY_USER_OTP = "user_data_otp";
    private static final String KEY_MASTER = "master_data";
    private static final String KEY_NOTIF_ID = "notif_id";
    private static final String KEY_TIME_LEFT = "time_left";
    /**
     * Prefix for setDataKey keys; for example, key email is stored as data_email, which cannot
     * collide with the fixed keys above because none of them starts with data_.
     */
    private static final String KEY_DATA = "data_";

    private final SharedPreferences pref;
    private final Gson gson = new Gson();
    /**
     * masterJson and master form a one-entry cache for getMasterData; each instance has its own
     * cache, and it starts empty.
     */
    private String masterJson;
    private MasterDataReponse master;

    public SessionManager(Context context) {
        // Uses the application context, so a SessionManager created by an activity does not keep
        // that activity alive.
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The logged-in user, or null for a guest. */
    public UserData getUserData() {
        return read(KEY_USER, UserData.class);
    }

    public void setUserData(UserData userData) {
        write(KEY_USER, userData);
    }

    /** A user who logged in but has not passed the OTP yet, or null. */
    public UserData getUserData2() {
        return read(KEY_USER_OTP, UserData.class);
    }

    public void setUserData2(UserData userData) {
        write(KEY_USER_OTP, userData);
    }

    /** Clears everything: both users, master data, data keys, notification id and time left. */
    public void deleteSession() {
        pref.edit().clear().apply();
    }

    /** Stores a plain value under key; null removes it. */
    public void setDataKey(String key, String value) {
        if (value == null) pref.edit().remove(KEY_DATA + key).apply();
        else pref.edit().putString(KEY_DATA + key, value).apply();
    }

    /** The value stored under key, or "" when there is none. */
    public String getDataKey(String key) {
        return pref.getString(KEY_DATA + key, "");
    }

    public void setMasterData(MasterDataReponse masterData) {
        write(KEY_MASTER, masterData);
    }

    /** The stored master data, or null. The parsed object is reused while the JSON is unchanged. */
    public MasterDataReponse getMasterData() {
        String json = pref.getString(KEY_MASTER, null);
        if (json == null) return null;
        // JSON that differs from the cached copy, for example after setMasterData from any
        // instance, is parsed again. Equal JSON returns the same object, so a change a caller
        // makes to it is seen by later callers of this instance.
        if (!json.equals(masterJson)) {
            master = gson.fromJson(json, MasterDataReponse.class);
            masterJson = json;
        }
        return master;
    }

    /** The notification id stored by the push receiver, or "". */
    public String getNotifID() {
        return pref.getString(KEY_NOTIF_ID, "");
    }

    /** Milliseconds left of a running test, 0 when none. */
    public long getTimeLeaft() {
        return pref.getLong(KEY_TIME_LEFT, 0);
    }

    public void setTimeLeaft(long timeLeft) {
        pref.edit().putLong(KEY_TIME_LEFT, timeLeft).apply();
    }

    private <T> T read(String key, Class<T> type) {
        String json = pref.getString(key, null);
        // Every call parses again, so each getUserData returns a new object; changing that object
        // does not change the stored session until it is passed to setUserData.
        return json == null ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // Null removes the key, and read then reports the slot as null.
        if (value == null) pref.edit().remove(key).apply();
        else pref.edit().putString(key, gson.toJson(value)).apply();
    }
}
