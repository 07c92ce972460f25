/*
 * Immutable id and nama entry of a master list.
 */
package com.torleren.cepatkerja.app.data.entity;

public class MasterBidangIndustri {
    public final String id, nama;

    public MasterBidangIndustri(String id, String nama) {
        this.id = id;
        this.nama = nama;
    }
}
