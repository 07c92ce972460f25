/*
 * Immutable record of a pekerja's detail values, from no_ktp and tanggal_lahir through the address
 * ids to link_linkedin, sallary and status, as read from JSON. Gson sets these fields
 * reflectively, so keys missing from the response leave them null.
 */
package com.torleren.cepatkerja.app.data.entity;

import com.google.gson.annotations.SerializedName;

public class PekerjaDetails {
    /**
     * Every value is a String, including tanggal_lahir, tinggi_badan and berat_badan, so any
     * parsing or validation happens wherever they are read.
     */
    public final String no_ktp, tanggal_lahir, jenis_kelamin, tempat_lahir, foto, tinggi_badan,
            berat_badan, kedaraan, sim, nomor_sim, agama, status_pernikahan, id_provinsi, id_kota,
            id_kecamatan, alamat_lengkap, link_linkedin, kenapa_rek_saya;
    /**
     * The JSON key is id_sallary, so this field holds whatever that key carries, even though its
     * name drops the id_ prefix.
     */
    @SerializedName("id_sallary") public final String sallary;
    public final String status;

    public PekerjaDetails(String no_ktp, String tanggal_lahir, String jenis_kelamin, String tempat_lahir,
                          String foto, String tinggi_badan, String berat_badan, String kedaraan,
                          String sim, String nomor_sim, String agama, String status_pernikahan,
                          String id_provinsi, String id_kota, String id_kecamatan, String alamat_lengkap,
                          String link_linkedin, String kenapa_rek_saya, String sallary, String status) {
        this.no_ktp = no_ktp;
        this.tanggal_lahir = tanggal_lahir;
        this.jenis_kelamin = jenis_kelamin;
        this.tempat_lahir = tempat_lahir;
        this.foto = foto;
        this.tinggi_badan = tinggi_badan;
        this.berat_badan = berat_badan;
        this.kedaraan = kedaraan;
        this.sim = sim;
        this.nomor_sim = nomor_sim;
        this.agama = agama;
        this.status_pernikahan = status_pernikahan;
        this.id_provinsi = id_provinsi;
        this.id_kota = id_kota;
        this.id_kecamatan = id_kecamatan;
        this.alamat_lengkap = alamat_lengkap;
        this.link_linkedin = link_linkedin;
        this.kenapa_rek_saya = kenapa_rek_saya;
        this.sallary = sallary;
        this.status = status;
    }
}
