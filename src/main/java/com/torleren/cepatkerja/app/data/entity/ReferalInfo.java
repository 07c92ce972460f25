/*
 * Immutable record of one ReferalInfo entry tied to id_user, carrying nama_lengkap, no_hp,
 * perusahaan, jabatan, tahun and note. All values are final Strings, and tahun stays text rather
 * than a number.
 */
package com.torleren.cepatkerja.app.data.entity;

public class ReferalInfo {
    public final String id,id_user, nama_lengkap,no_hp,perusahaan,jabatan, tahun, note;

    public ReferalInfo(String id, String id_user, String nama_lengkap, String no_hp, String perusahaan, String jabatan, String tahun, String note) {
        this.id = id;
        this.id_user = id_user;
        this.nama_lengkap = nama_lengkap;
        this.no_hp = no_hp;
        this.perusahaan = perusahaan;
        this.jabatan = jabatan;
        this.tahun = tahun;
        this.note = note;
    }
}
