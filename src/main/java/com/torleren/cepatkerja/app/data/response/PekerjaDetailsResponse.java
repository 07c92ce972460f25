/*
 * Immutable response pairing the server's message string with a PekerjaDetails value, both set
 * once and read directly as public fields.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.PekerjaDetails;

public class PekerjaDetailsResponse {
    public final String message;
    public final PekerjaDetails value;

    public PekerjaDetailsResponse(String message, PekerjaDetails value) {
        this.message = message;
        this.value = value;
    }
}
