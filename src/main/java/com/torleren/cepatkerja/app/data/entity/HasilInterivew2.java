/*
 * Immutable pair of the verdict code lulus and its keterangan, both Strings fixed at construction.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * Interview 2 verdict. lulus is "T" (not passed), "P" (pending) or anything else (passed).
 */
public class HasilInterivew2 {
    public final String lulus, keterangan;

    public HasilInterivew2(String lulus, String keterangan) {
        this.lulus = lulus;
        this.keterangan = keterangan;
    }
}
