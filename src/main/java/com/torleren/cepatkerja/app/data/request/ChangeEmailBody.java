/*
 * Immutable request body that pairs the user id with the current address, the replacement address
 * and the password, all fixed by the constructor.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/changeemail: the old and new address and the password.
 */
public class ChangeEmailBody {
    public final String id_user;
    public final String email_lama;
    public final String email_baru;
    public final String password;

    public ChangeEmailBody(String id_user, String email_lama, String email_baru, String password) {
        this.id_user = id_user;
        this.email_lama = email_lama;
        this.email_baru = email_baru;
        this.password = password;
    }
}
