/*
 * Immutable one-field request body carrying only the email address.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/lupapassword.
 */
public class LupaPasswordBody {
    public final String email;

    public LupaPasswordBody(String email) {
        this.email = email;
    }
}
