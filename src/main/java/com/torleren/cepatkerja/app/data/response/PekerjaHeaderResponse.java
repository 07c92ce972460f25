/*
 * Response shared by pekerjaHeaderUpdate and getEmailVerfikasi, bundling a message, the
 * PekerjaHeader in value, an int referensi and a PekerjaDocument, all fixed after construction.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.PekerjaDocument;
import com.torleren.cepatkerja.app.data.entity.PekerjaHeader;

public class PekerjaHeaderResponse {
    public final String message;
    public final PekerjaHeader value;
    public final int referensi;
    public final PekerjaDocument doc;

    public PekerjaHeaderResponse(String message, PekerjaHeader value, int referensi, PekerjaDocument doc) {
        this.message = message;
        this.value = value;
        this.referensi = referensi;
        this.doc = doc;
    }
}
