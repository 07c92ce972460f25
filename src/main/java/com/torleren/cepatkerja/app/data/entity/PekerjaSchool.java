/*
 * Immutable education record of five Strings in constructor order; ipk is kept as text, and
 * fresh_graduate is a String flag rather than a boolean, so test it with equals.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * Last education. fresh_graduate "YA" means a fresh graduate.
 */
public class PekerjaSchool {
    public final String pendidikan_terakhir, nama_institusi, jurusan, ipk, fresh_graduate;

    public PekerjaSchool(String pendidikan_terakhir, String nama_institusi, String jurusan, String ipk,
                         String fresh_graduate) {
        this.pendidikan_terakhir = pendidikan_terakhir;
        this.nama_institusi = nama_institusi;
        this.jurusan = jurusan;
        this.ipk = ipk;
        this.fresh_graduate = fresh_graduate;
    }
}
