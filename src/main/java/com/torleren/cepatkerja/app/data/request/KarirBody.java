/*
 * Immutable request body of eight string fields, each copied once by the constructor into a public
 * final field with no checks, so null or empty values pass through as given.
 */
package com.torleren.cepatkerja.app.data.request;

public class KarirBody {
    public final String id_user;
    public final String nama_pt;
    public final String id_bidang_industri;
    public final String id_jabatan;
    /**
     * tahun_awal and tahun_akhir stay plain strings; nothing here parses or compares them.
     */
    public final String tahun_awal;
    public final String tahun_akhir;
    public final String id_spesialisasi_sub;
    public final String uraian_pekerjaan;

    public KarirBody(String id_user, String nama_pt, String id_bidang_industri, String id_jabatan, String tahun_awal,
                     String tahun_akhir, String id_spesialisasi_sub, String uraian_pekerjaan) {
        this.id_user = id_user;
        this.nama_pt = nama_pt;
        this.id_bidang_industri = id_bidang_industri;
        this.id_jabatan = id_jabatan;
        this.tahun_awal = tahun_awal;
        this.tahun_akhir = tahun_akhir;
        this.id_spesialisasi_sub = id_spesialisasi_sub;
        this.uraian_pekerjaan = uraian_pekerjaan;
    }
}
