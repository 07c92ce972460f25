/*
 * Immutable bundle of the lookup lists behind the job-search filters: master_usia,
 * master_pendidikan, master_provinsi, master_kota, the two specialisation lists, master_gaji and
 * master_kualifikasi. Each list is set once in the constructor and exposed as a public final
 * field.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.MasterGaji;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiHeader;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiSub;
import com.torleren.cepatkerja.app.data.entity.MasterKota;
import com.torleren.cepatkerja.app.data.entity.MasterKualifikasi;
import com.torleren.cepatkerja.app.data.entity.MasterPendidikan;
import com.torleren.cepatkerja.app.data.entity.MasterProvinsi;
import com.torleren.cepatkerja.app.data.entity.MasterUsia;

import java.util.List;

/**
 * Master data of the job search filters.
 */
public class MasterDataJobReponse {
    /**
     * final fixes only the reference. The constructor stores the caller's List as given, so its
     * contents can still change through whoever holds it.
     */
    public final List<MasterUsia> master_usia;
    public final List<MasterPendidikan> master_pendidikan;
    public final List<MasterProvinsi> master_provinsi;
    public final List<MasterKota> master_kota;
    public final List<MasterJobSpesialisasiHeader> master_job_spesialisasi_header;
    public final List<MasterJobSpesialisasiSub> master_job_spesialisasi_sub;
    public final List<MasterGaji> master_gaji;
    public final List<MasterKualifikasi> master_kualifikasi;

    /**
     * Order differs from MasterDataReponse: usia and pendidikan lead, then provinsi and kota, and
     * gaji sits second to last. All lists have distinct element types, so a misplaced argument
     * fails to compile rather than silently mixing data.
     */
    public MasterDataJobReponse(List<MasterUsia> master_usia, List<MasterPendidikan> master_pendidikan,
                                List<MasterProvinsi> master_provinsi, List<MasterKota> master_kota,
                                List<MasterJobSpesialisasiHeader> master_job_spesialisasi_header,
                                List<MasterJobSpesialisasiSub> master_job_spesialisasi_sub,
                                List<MasterGaji> master_gaji, List<MasterKualifikasi> master_kualifikasi) {
        this.master_usia = master_usia;
        this.master_pendidikan = master_pendidikan;
        this.master_provinsi = master_provinsi;
        this.master_kota = master_kota;
        this.master_job_spesialisasi_header = master_job_spesialisasi_header;
        this.master_job_spesialisasi_sub = master_job_spesialisasi_sub;
        this.master_gaji = master_gaji;
        this.master_kualifikasi = master_kualifikasi;
    }
}
