/*
 * Immutable reschedule request for the second stage: the JadwalUlangBody fields plus id_job and
 * type, with pilihan holding the label of the chosen option.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for job/jadwalulang2: as JadwalUlangBody, plus id_job and the notification type.
 */
public class JadwalUlang2Body {
    public final String id;
    public final String id_user;
    public final String id_job;
    public final String id_job_header;
    public final String pilihan;
    public final String type;

    /**
     * Argument order differs from JadwalUlangBody, which takes id_job_header before id_user.
     */
    public JadwalUlang2Body(String id, String id_user, String id_job, String id_job_header,
                            String pilihan, String type) {
        this.id = id;
        this.id_user = id_user;
        this.id_job = id_job;
        this.id_job_header = id_job_header;
        this.pilihan = pilihan;
        this.type = type;
    }
}
