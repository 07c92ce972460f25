/*
 * Immutable request body naming the user by id, email address and nama, set once in the
 * constructor and never changed.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/setemailverifikasi.
 */
public class EmailVerifikasiBody {
    public final String id_user;
    public final String email;
    public final String nama;

    public EmailVerifikasiBody(String id_user, String email, String nama) {
        this.id_user = id_user;
        this.email = email;
        this.nama = nama;
    }
}
