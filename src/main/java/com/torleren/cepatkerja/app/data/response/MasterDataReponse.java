/*
 * Immutable bundle of the lookup lists used by the profile forms: master_provinsi, master_gaji,
 * master_kota, master_bidang_industri, master_level_jabatan, the two specialisation lists and
 * master_keahlian. It overlaps MasterDataJobReponse in provinsi, kota, gaji and both
 * specialisation lists, but the two classes share no common type, so moving data between them
 * means copying field by field.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.MasterBidangIndustri;
import com.torleren.cepatkerja.app.data.entity.MasterGaji;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiHeader;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiSub;
import com.torleren.cepatkerja.app.data.entity.MasterKeahlian;
import com.torleren.cepatkerja.app.data.entity.MasterKota;
import com.torleren.cepatkerja.app.data.entity.MasterLevelJabatan;
import com.torleren.cepatkerja.app.data.entity.MasterProvinsi;

import java.util.List;

/**
 * Master data of the profile forms; kept in the session.
 */
public class MasterDataReponse {
    /**
     * Each field is final, but only the reference is fixed. The List is stored as passed in, so
     * edits made through it are seen by every reader of this object.
     */
    public final List<MasterProvinsi> master_provinsi;
    public final List<MasterGaji> master_gaji;
    public final List<MasterKota> master_kota;
    public final List<MasterBidangIndustri> master_bidang_industri;
    public final List<MasterLevelJabatan> master_level_jabatan;
    public final List<MasterJobSpesialisasiHeader> master_job_spesialisasi_header;
    public final List<MasterJobSpesialisasiSub> master_job_spesialisasi_sub;
    public final List<MasterKeahlian> master_keahlian;

    /**
     * Argument order is provinsi, gaji, kota, bidang_industri, level_jabatan, the two
     * specialisation lists, then keahlian. The element types all differ, so a misplaced argument
     * is a compile error, not a runtime mix-up.
     */
    public MasterDataReponse(List<MasterProvinsi> master_provinsi, List<MasterGaji> master_gaji,
                             List<MasterKota> master_kota, List<MasterBidangIndustri> master_bidang_industri,
                             List<MasterLevelJabatan> master_level_jabatan,
                             List<MasterJobSpesialisasiHeader> master_job_spesialisasi_header,
                             List<MasterJobSpesialisasiSub> master_job_spesialisasi_sub,
                             List<MasterKeahlian> master_keahlian) {
        this.master_provinsi = master_provinsi;
        this.master_gaji = master_gaji;
        this.master_kota = master_kota;
        this.master_bidang_industri = master_bidang_industri;
        this.master_level_jabatan = master_level_jabatan;
        this.master_job_spesialisasi_header = master_job_spesialisasi_header;
        this.master_job_spesialisasi_sub = master_job_spesialisasi_sub;
        this.master_keahlian = master_keahlian;
    }
}
