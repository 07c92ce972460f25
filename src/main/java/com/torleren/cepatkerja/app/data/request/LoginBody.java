/*
 * Immutable login request: the typed identifier, the password and the device id, set once and sent
 * together in one call.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/login. email holds what the user typed to log in.
 */
public class LoginBody {
    public final String email;
    public final String password;
    public final String device_id;

    public LoginBody(String email, String password, String device_id) {
        this.email = email;
        this.password = password;
        this.device_id = device_id;
    }
}
