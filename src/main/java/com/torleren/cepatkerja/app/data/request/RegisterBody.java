/*
 * Immutable body for the register call; its seven string fields, password and device_id among
 * them, are stored exactly as given. Because every parameter is a String, swapping two arguments
 * compiles without error.
 */
package com.torleren.cepatkerja.app.data.request;

public class RegisterBody {
    public final String email;
    public final String phone_number;
    public final String frist_name;
    public final String middle_name;
    public final String last_name;
    public final String password;
    public final String device_id;

    public RegisterBody(String email, String phone_number, String frist_name, String middle_name, String last_name,
            String password, String device_id) {
        this.email = email;
        this.phone_number = phone_number;
        this.frist_name = frist_name;
        this.middle_name = middle_name;
        this.last_name = last_name;
        this.password = password;
        this.device_id = device_id;
    }
}
