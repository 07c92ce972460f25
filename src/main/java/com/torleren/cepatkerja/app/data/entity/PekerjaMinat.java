/*
 * Immutable interest record of three Strings; the constructor order is sub-department, level, then
 * id, so swapping the first two still compiles.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * An interest: a sub-department and a position level. id is "" for a row the app creates.
 */
public class PekerjaMinat {
    public final String id_spesialisasi_sub, id_level_jabatan, id;

    public PekerjaMinat(String id_spesialisasi_sub, String id_level_jabatan, String id) {
        this.id_spesialisasi_sub = id_spesialisasi_sub;
        this.id_level_jabatan = id_level_jabatan;
        this.id = id;
    }
}
