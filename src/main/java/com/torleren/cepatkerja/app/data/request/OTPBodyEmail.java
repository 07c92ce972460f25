/*
 * Immutable OTP request: the code generated in the app, the target number, the push token, nama
 * and the user id.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/requestotp/sms and /wa. code is the OTP the app made; token is the push token.
 */
public class OTPBodyEmail {
    /**
     * Held as a String here, while ChangePhoneBody carries its code as an int.
     */
    public final String code;
    public final String phone_number;
    public final String token;
    public final String nama;
    public final String id_user;

    public OTPBodyEmail(String code, String phone_number, String token, String nama, String id_user) {
        this.code = code;
        this.phone_number = phone_number;
        this.token = token;
        this.nama = nama;
        this.id_user = id_user;
    }
}
