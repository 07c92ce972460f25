/*
 * Message-only response returned by the ServiceAPI calls that carry no data back.
 */
package com.torleren.cepatkerja.app.data.response;

public class SuccesResponse {
    public final String message;

    public SuccesResponse(String message) {
        this.message = message;
    }
}
