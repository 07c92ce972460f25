/*
 * Immutable skill record of three Strings; the constructor takes id last, after
 * keterampilan_khusus and deskripsi.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * A free-text special skill. id is "" for a row the app creates.
 */
public class PekerjaKeterampilan {
    public final String keterampilan_khusus, deskripsi, id;

    public PekerjaKeterampilan(String keterampilan_khusus, String deskripsi, String id) {
        this.keterampilan_khusus = keterampilan_khusus;
        this.deskripsi = deskripsi;
        this.id = id;
    }
}
