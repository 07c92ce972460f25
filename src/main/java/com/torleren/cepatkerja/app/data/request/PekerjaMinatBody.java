/*
 * Immutable request body carrying a user's three profile lists, minat, keterampilan and keahlian.
 * Each list replaces the stored one whole rather than being merged into it.
 */
package com.torleren.cepatkerja.app.data.request;

import com.torleren.cepatkerja.app.data.entity.PekerjaKeahlian;
import com.torleren.cepatkerja.app.data.entity.PekerjaKeterampilan;
import com.torleren.cepatkerja.app.data.entity.PekerjaMinat;

import java.util.List;

/**
 * Body for users/pekerja/minat(/update). The three lists replace the stored ones.
 */
public class PekerjaMinatBody {
    public final String id_user;
    public final List<PekerjaMinat> minat;
    public final List<PekerjaKeterampilan> keterampilan;
    public final List<PekerjaKeahlian> keahlian;

    /**
     * Order here is minat, keterampilan, keahlian, while PekerjaMinatResponse puts keahlian
     * second. The list types differ, so a misplaced argument fails to compile.
     */
    public PekerjaMinatBody(String id_user, List<PekerjaMinat> minat,
                            List<PekerjaKeterampilan> keterampilan, List<PekerjaKeahlian> keahlian) {
        this.id_user = id_user;
        this.minat = minat;
        this.keterampilan = keterampilan;
        this.keahlian = keahlian;
    }
}
