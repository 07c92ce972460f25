/*
 * Immutable request body sent by insertReferal and extended by ReferalUpdateBody for
 * updateReferal; the constructor stores its seven string arguments without checks.
 */
package com.torleren.cepatkerja.app.data.request;

public class ReferalBody {
    public final String id_user;
    public final String nama_lengkap;
    public final String no_hp;
    public final String perusahaan;
    public final String jabatan;
    public final String tahun;
    public final String note;

    /**
     * Every parameter is a String, so passing two of them in the wrong order still compiles.
     */
    public ReferalBody(String id_user, String nama_lengkap, String no_hp, String perusahaan, String jabatan,
            String tahun, String note) {
        this.id_user = id_user;
        this.nama_lengkap = nama_lengkap;
        this.no_hp = no_hp;
        this.perusahaan = perusahaan;
        this.jabatan = jabatan;
        this.tahun = tahun;
        this.note = note;
    }
}
