/*
 * Immutable record of one kota entry with its id, id_provinsi, nama and quota, each held as a
 * String.
 */
package com.torleren.cepatkerja.app.data.entity;

public class MasterKota {
    public final String id, id_provinsi, nama;
    public final String quota;

    public MasterKota(String id, String id_provinsi, String nama, String quota) {
        this.id = id;
        this.id_provinsi = id_provinsi;
        this.nama = nama;
        this.quota = quota;
    }
}
