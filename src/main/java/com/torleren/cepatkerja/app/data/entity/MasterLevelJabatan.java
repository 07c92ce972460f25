/*
 * Immutable id and nama entry, both Strings set once.
 */
package com.torleren.cepatkerja.app.data.entity;

public class MasterLevelJabatan {
    public final String id, nama;

    public MasterLevelJabatan(String id, String nama) {
        this.id = id;
        this.nama = nama;
    }
}
