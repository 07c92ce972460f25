/*
 * Immutable response pairing a server message with the PekerjaCv value, both set once by the
 * constructor.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.PekerjaCv;

public class PekerjaCvResponse {
    public final String message;
    public final PekerjaCv value;

    public PekerjaCvResponse(String message, PekerjaCv value) {
        this.message = message;
        this.value = value;
    }
}
