/*
 * Immutable id and nama entry, both Strings set once.
 */
package com.torleren.cepatkerja.app.data.entity;

public class MasterPendidikan {
    public final String id, nama;

    public MasterPendidikan(String id, String nama) {
        this.id = id;
        this.nama = nama;
    }
}
