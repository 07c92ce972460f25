/*
 * Immutable result of a test module with three String fields; nilai is text, so numeric use needs
 * parsing.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * Result of one test module: hasil is "Lulus" or "Tidak Lulus", doc the date it was taken.
 */
public class HasilTestInfo {
    public final String hasil, nilai, doc;

    public HasilTestInfo(String hasil, String nilai, String doc) {
        this.hasil = hasil;
        this.nilai = nilai;
        this.doc = doc;
    }
}
