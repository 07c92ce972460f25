/*
 * Response of the login call, wrapping the returned UserData in value.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.UserData;

public class LoginResponse {
    public final UserData value;

    public LoginResponse(UserData value) {
        this.value = value;
    }
}
