/*
 * Holds the detail of one job posting as read from JSON: identifiers and dates, text such as title
 * and deksripsi, the customer's cus_ fields, apply status, tips and profile URLs, and lists of
 * master entries. The @SerializedName annotations show that Gson maps this class. Gson's default
 * reflective adapter sets fields directly, including final ones. Because there is no no-arg
 * constructor, Gson skips this constructor, so any key missing from the JSON leaves its field
 * null, or false for favorite.
 */
package com.torleren.cepatkerja.app.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobDetailInfo {
    /**
     * Ids, counts and salary values are all Strings, so any numeric comparison must parse them
     * where they are used.
     */
    public final String id, id_job_header,id_customer,id_level_jabatan, phone_verifikasi;
    /**
     * The JSON key publish_date fills input_date. Without the annotation, Gson would look for an
     * input_date key instead and leave this field null.
     */
    @SerializedName("publish_date") public final String input_date;
    public final String expired_date,sallary,id_spesialisasi_sub;
    public final String title;
    public final String jenis_kelamin;

    public final String jumlah_dibutuhkan,pengalaman;
    public final String penempatan;
    public final String  cus_name,cus_desc,cus_bidang_industri,cus_provinsi,cus_kota,cus_address,logo,path_logo,
            status_apply, status_apply_text, jenis;
    /**
     * Gson reads and writes this field under the key deskripsi, not under the field's own name.
     */
    @SerializedName("deskripsi") public final String deksripsi;
    public final String fasilitas;

    /**
     * This is the only non-final field, so an existing instance can change its favorite flag in
     * place while everything else stays as loaded.
     */
    public boolean favorite;
    public final String level_jabtan, spesialis, department, url_tips_trick, url_profile;

    /**
     * The lists are stored as the references passed in, not copied, so changes made to them
     * elsewhere show up here. benefit and kualifikasi share the MasterKualifikasi type.
     */
    public final List<MasterPendidikan> pendidikan;
    public final List<MasterUsia> usia;
    public final List<MasterGaji> gaji;
    public final List<MasterKualifikasi> benefit;
    public final List<MasterKota> kota;
    public final List<MasterKualifikasi> kualifikasi;


    /**
     * The parameters run in a different order from the field declarations: deksripsi and fasilitas
     * come before jumlah_dibutuhkan. Most parameters are Strings, so a swapped argument still
     * compiles. Match callers to this signature, not to the field list.
     */
    public JobDetailInfo(String id, String id_job_header, String id_customer, String id_level_jabatan,
                         String phone_verifikasi, String input_date, String expired_date, String sallary,
                         String id_spesialisasi_sub, String title, String jenis_kelamin,
                         String deksripsi, String fasilitas, String jumlah_dibutuhkan, String pengalaman,
                         String penempatan, String cus_name, String cus_desc, String cus_bidang_industri,
                         String cus_provinsi,String cus_kota,String cus_address, String logo, String path_logo,
                         String status_apply, String status_apply_text, String jenis,
                         boolean favorite, String level_jabtan, String spesialis, String department,
                         String url_tips_trick,String url_profile,
                         List<MasterPendidikan> pendidikan, List<MasterUsia> usia, List<MasterGaji> gaji,
                         List<MasterKualifikasi> benefit, List<MasterKota> kota, List<MasterKualifikasi> kualifikasi) {
        this.id = id;
        this.id_job_header = id_job_header;
        this.id_customer = id_customer;
        this.id_level_jabatan = id_level_jabatan;
        this.phone_verifikasi = phone_verifikasi;
        this.input_date = input_date;
        this.expired_date = expired_date;
        this.sallary = sallary;
        this.id_spesialisasi_sub = id_spesialisasi_sub;
        this.title = title;
        this.jenis_kelamin = jenis_kelamin;
        this.deksripsi = deksripsi;
        this.fasilitas = fasilitas;
        this.jumlah_dibutuhkan = jumlah_dibutuhkan;
        this.pengalaman = pengalaman;
        this.penempatan = penempatan;
        this.cus_name = cus_name;
        this.cus_desc = cus_desc;
        this.cus_bidang_industri = cus_bidang_industri;
        this.cus_provinsi = cus_provinsi;
        this.cus_kota =cus_kota;
        this.cus_address = cus_address;
        this.logo = logo;
        this.path_logo = path_logo;
        this.status_apply = status_apply;
        this.status_apply_text = status_apply_text;
        this.jenis = jenis;
        this.favorite = favorite;
        this.level_jabtan = level_jabtan;
        this.spesialis = spesialis;
        this.department = department;
        this.url_tips_trick = url_tips_trick;
        this.url_profile = url_profile;

        this.pendidikan = pendidikan;
        this.usia = usia;
        this.gaji = gaji;
        this.benefit = benefit;
        this.kota = kota;
        this.kualifikasi = kualifikasi;
    }


}
