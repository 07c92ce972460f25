/*
 * Immutable id and nama entry, both Strings set once.
 */
package com.torleren.cepatkerja.app.data.entity;

public class MasterKualifikasi {
    public final String id, nama;

    public MasterKualifikasi(String id, String nama) {
        this.id = id;
        this.nama = nama;
    }
}
