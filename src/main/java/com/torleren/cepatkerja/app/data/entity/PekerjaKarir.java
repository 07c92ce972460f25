/*
 * Immutable record of one pekerja_karir entry: nama_pt, bidang industri and jabatan each as both
 * id and name, the tahun_awal to tahun_akhir span, id_spesialisasi_sub and uraian_pekerjaan.
 */
package com.torleren.cepatkerja.app.data.entity;

public class PekerjaKarir {
    /**
     * tahun_awal and tahun_akhir are Strings, so any ordering or range check must parse them
     * first.
     */
    public final String nama_pt, id_bidang_industri, nama_bidang_industri, id_jabatan,
            nama_jabatan, tahun_awal, tahun_akhir, id_spesialisasi_sub, uraian_pekerjaan;

    public PekerjaKarir(String nama_pt, String id_bidang_industri, String nama_bidang_industri,
                        String id_jabatan, String nama_jabatan, String tahun_awal, String tahun_akhir,
                        String id_spesialisasi_sub, String uraian_pekerjaan) {
        this.nama_pt = nama_pt;
        this.id_bidang_industri = id_bidang_industri;
        this.nama_bidang_industri = nama_bidang_industri;
        this.id_jabatan = id_jabatan;
        this.nama_jabatan = nama_jabatan;
        this.tahun_awal = tahun_awal;
        this.tahun_akhir = tahun_akhir;
        this.id_spesialisasi_sub = id_spesialisasi_sub;
        this.uraian_pekerjaan = uraian_pekerjaan;
    }
}
