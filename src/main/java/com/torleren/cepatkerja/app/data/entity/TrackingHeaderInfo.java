/*
 * Immutable set of per-status application counters carried as the header of TrackingResponse.
 * Every field is a String, so a reader must parse it as a decimal integer before comparing or
 * adding counts.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * Application counters per status, each a decimal integer string. galga_interview_2 keeps its
 * spelling.
 */
public class TrackingHeaderInfo {
    /**
     * Several stage counters have a gagal_ partner, such as interview_1 and gagal_interview_1,
     * while agenda_interview_1, pending_interview_2 and kuota_penuh stand alone.
     */
    public final String apply, gagal_pratest, test_lanjutan, gagal_tes_lanjutan, interview_1,
            gagal_interview_1, seleksi_cv, gagal_seleksi_cv, interview_2, galga_interview_2, lulus,
            agenda_interview_1, pending_interview_2, kuota_penuh;

    /**
     * Fourteen String parameters in field order: a swapped pair still compiles, so call sites must
     * keep positions aligned.
     */
    public TrackingHeaderInfo(String apply, String gagal_pratest, String test_lanjutan, String gagal_tes_lanjutan,
                              String interview_1, String gagal_interview_1, String seleksi_cv,
                              String gagal_seleksi_cv, String interview_2, String galga_interview_2, String lulus,
                              String agenda_interview_1, String pending_interview_2, String kuota_penuh) {
        this.apply = apply;
        this.gagal_pratest = gagal_pratest;
        this.test_lanjutan = test_lanjutan;
        this.gagal_tes_lanjutan = gagal_tes_lanjutan;
        this.interview_1 = interview_1;
        this.gagal_interview_1 = gagal_interview_1;
        this.seleksi_cv = seleksi_cv;
        this.gagal_seleksi_cv = gagal_seleksi_cv;
        this.interview_2 = interview_2;
        this.galga_interview_2 = galga_interview_2;
        this.lulus = lulus;
        this.agenda_interview_1 = agenda_interview_1;
        this.pending_interview_2 = pending_interview_2;
        this.kuota_penuh = kuota_penuh;
    }
}
