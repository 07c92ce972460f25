/*
 * Immutable request body for a phone-number change, holding the user id, email, new number and
 * password, plus the code generated in the app.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/changephone and users/changephoneaksi. code is the OTP the app made for the new
 * number.
 */
public class ChangePhoneBody {
    public final String id_user;
    public final String email;
    public final String phone_number;
    public final String password;
    /**
     * Stored as an int rather than a String, so leading zeros are not kept.
     */
    public final int code;

    public ChangePhoneBody(String id_user, String email, String phone_number, String password,
                           int code) {
        this.id_user = id_user;
        this.email = email;
        this.phone_number = phone_number;
        this.password = password;
        this.code = code;
    }
}
