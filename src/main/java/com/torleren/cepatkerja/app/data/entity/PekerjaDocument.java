/*
 * Immutable set of nine document path Strings for one pekerja, from path_kk through
 * path_lainnya_2.
 */
package com.torleren.cepatkerja.app.data.entity;

public class PekerjaDocument {
    public final String path_kk, path_ktp, path_npwp, path_ijazah, path_vaksin, path_sim, path_stnk, path_lainnya, path_lainnya_2;

    /**
     * All nine parameters are Strings in field order, so a transposed argument still compiles and
     * stores a path under the wrong field.
     */
    public PekerjaDocument(String path_kk, String path_ktp, String path_npwp, String path_ijazah,
                           String path_vaksin, String path_sim, String path_stnk,
                           String path_lainnya, String path_lainnya_2) {
        this.path_kk = path_kk;
        this.path_ktp = path_ktp;
        this.path_npwp = path_npwp;
        this.path_ijazah = path_ijazah;
        this.path_vaksin = path_vaksin;
        this.path_sim = path_sim;
        this.path_stnk = path_stnk;
        this.path_lainnya = path_lainnya;
        this.path_lainnya_2 = path_lainnya_2;
    }
}
