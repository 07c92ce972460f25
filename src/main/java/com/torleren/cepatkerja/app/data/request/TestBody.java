/*
 * Immutable record of one answer to a job test. It locates the answer by application header, job,
 * question set and question, then names the user and the chosen answer.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * One test answer for job/test.
 */
public class TestBody {
    public final String id_job_header;
    public final String id_job;
    public final String id_soal_header;
    public final String id_soal;
    public final String id_user;
    public final String id_jawaban;
    public final String value;
    public final String status_jawaban;

    /**
     * All eight arguments are Strings, so the compiler cannot catch a swap. id_user sits fifth,
     * between id_soal and id_jawaban, not first as in TestBakatMinatBody.
     */
    public TestBody(String id_job_header, String id_job, String id_soal_header, String id_soal,
                    String id_user, String id_jawaban, String value, String status_jawaban) {
        this.id_job_header = id_job_header;
        this.id_job = id_job;
        this.id_soal_header = id_soal_header;
        this.id_soal = id_soal;
        this.id_user = id_user;
        this.id_jawaban = id_jawaban;
        this.value = value;
        this.status_jawaban = status_jawaban;
    }
}
