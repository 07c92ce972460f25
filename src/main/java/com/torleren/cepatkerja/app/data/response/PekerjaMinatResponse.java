/*
 * Immutable response that returns the three profile lists as stored after an update, together with
 * the server's message.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.PekerjaKeahlian;
import com.torleren.cepatkerja.app.data.entity.PekerjaKeterampilan;
import com.torleren.cepatkerja.app.data.entity.PekerjaMinat;

import java.util.List;

/**
 * The stored interests, skills and special skills after an update; all three lists are present.
 */
public class PekerjaMinatResponse {
    public final String message;
    public final List<PekerjaMinat> minat;
    public final List<PekerjaKeahlian> keahlian;
    public final List<PekerjaKeterampilan> keterampilan;

    /**
     * Here keahlian comes before keterampilan, the reverse of PekerjaMinatBody. The distinct list
     * types stop a swapped call from compiling.
     */
    public PekerjaMinatResponse(String message, List<PekerjaMinat> minat, List<PekerjaKeahlian> keahlian,
                                List<PekerjaKeterampilan> keterampilan) {
        this.message = message;
        this.minat = minat;
        this.keahlian = keahlian;
        this.keterampilan = keterampilan;
    }
}
