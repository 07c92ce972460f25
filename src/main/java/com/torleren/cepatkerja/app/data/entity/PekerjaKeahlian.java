/*
 * Immutable ticked-skill record of three Strings; id_keahlian matches a MasterKeahlian id and
 * id_spesialisasi_sub a MasterJobSpesialisasiSub id.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * A ticked skill: the MasterKeahlian id, the sub-department it was ticked under, and its name.
 */
public class PekerjaKeahlian {
    public final String id_keahlian, id_spesialisasi_sub, nama;

    public PekerjaKeahlian(String id_keahlian, String id_spesialisasi_sub, String nama) {
        this.id_keahlian = id_keahlian;
        this.id_spesialisasi_sub = id_spesialisasi_sub;
        this.nama = nama;
    }
}
