/*
 * Adds an id to the inherited ReferalBody fields for updateReferal; the superclass constructor
 * fills those seven before id is set.
 */
package com.torleren.cepatkerja.app.data.request;

public class ReferalUpdateBody extends ReferalBody {
    public final String id;

    public ReferalUpdateBody(String id_user, String nama_lengkap, String no_hp, String perusahaan, String jabatan,
                             String tahun, String note, String id) {
        super(id_user, nama_lengkap, no_hp, perusahaan, jabatan, tahun, note);
        this.id = id;
    }
}
