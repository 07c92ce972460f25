/*
 * Immutable request body carrying the user id and email together with both the current and the new
 * password, each set once by the constructor.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/changepassword.
 */
public class ChangePasswordBody {
    public final String id_user;
    public final String email;
    public final String password_lama;
    public final String password_baru;

    public ChangePasswordBody(String id_user, String email, String password_lama, String password_baru) {
        this.id_user = id_user;
        this.email = email;
        this.password_lama = password_lama;
        this.password_baru = password_baru;
    }
}
