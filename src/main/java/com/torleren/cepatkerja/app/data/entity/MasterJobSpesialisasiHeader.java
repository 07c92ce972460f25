/*
 * Immutable id and nama entry; MasterJobSpesialisasiSub rows carry its id in id_header.
 */
package com.torleren.cepatkerja.app.data.entity;

public class MasterJobSpesialisasiHeader {
    public final String id, nama;

    public MasterJobSpesialisasiHeader(String id, String nama) {
        this.id = id;
        this.nama = nama;
    }
}
