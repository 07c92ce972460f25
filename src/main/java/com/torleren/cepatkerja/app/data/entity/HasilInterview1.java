/*
 * Holds one immutable verdict string; a value outside the two listed ones is not rejected here.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * Interview 1 verdict: keputusan is "lulus" or "tidak_lulus".
 */
public class HasilInterview1 {
    public final String keputusan;

    public HasilInterview1(String keputusan) {
        this.keputusan = keputusan;
    }
}
