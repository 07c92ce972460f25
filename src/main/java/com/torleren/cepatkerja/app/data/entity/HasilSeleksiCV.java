/*
 * Immutable verdict with its keterangan; both values are Strings fixed by the constructor.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * CV selection verdict: lulus "Y" means passed.
 */
public class HasilSeleksiCV {
    public final String lulus, keterangan;

    public HasilSeleksiCV(String lulus, String keterangan) {
        this.lulus = lulus;
        this.keterangan = keterangan;
    }
}
