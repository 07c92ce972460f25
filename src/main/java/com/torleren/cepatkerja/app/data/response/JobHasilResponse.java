/*
 * Immutable snapshot of one application's progress: the answered questions, the header, up to
 * three stage verdicts and the interview slot lists for both rounds. Readers can use the lists and
 * header directly but must null-check each verdict field, since it stays null until its stage is
 * decided.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.HasilInterivew2;
import com.torleren.cepatkerja.app.data.entity.HasilInterview1;
import com.torleren.cepatkerja.app.data.entity.HasilSeleksiCV;
import com.torleren.cepatkerja.app.data.entity.JadwalInterview2;
import com.torleren.cepatkerja.app.data.entity.JobHasilInfo;
import com.torleren.cepatkerja.app.data.entity.JobHeaderInfo;

import java.util.List;

/**
 * Progress of one application. The lists and header are always present; the three verdicts are
 * null until given.
 */
public class JobHasilResponse {
    public final List<JobHasilInfo> soal;
    public final JobHeaderInfo header;
    public final HasilSeleksiCV seleksi_cv;
    public final HasilInterview1 hasil_interview1;
    public final HasilInterivew2 hasil_interview2;
    /**
     * Both rounds use the JadwalInterview2 type, so first-round slots share the second round's
     * shape.
     */
    public final List<JadwalInterview2> jadwal_interview1, jadwal_interview2;

    public JobHasilResponse(List<JobHasilInfo> soal, JobHeaderInfo header, HasilSeleksiCV seleksi_cv,
                            HasilInterview1 hasil_interview1, HasilInterivew2 hasil_interview2,
                            List<JadwalInterview2> jadwal_interview1, List<JadwalInterview2> jadwal_interview2) {
        this.soal = soal;
        this.header = header;
        this.seleksi_cv = seleksi_cv;
        this.hasil_interview1 = hasil_interview1;
        this.hasil_interview2 = hasil_interview2;
        this.jadwal_interview1 = jadwal_interview1;
        this.jadwal_interview2 = jadwal_interview2;
    }
}
