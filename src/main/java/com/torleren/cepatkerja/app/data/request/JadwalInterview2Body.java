/*
 * Immutable request body replying to a second-interview invitation, identified by id, user, job
 * and application header. status carries the reply as one of three strings.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for job/jadwalinterview2. status is terima, reschedule or mengundurkan_diri.
 */
public class JadwalInterview2Body {
    public final String id;
    public final String id_user;
    public final String id_job;
    public final String id_job_header;
    public final String status;

    public JadwalInterview2Body(String id, String id_user, String id_job, String id_job_header,
                                String status) {
        this.id = id;
        this.id_user = id_user;
        this.id_job = id_job;
        this.id_job_header = id_job_header;
        this.status = status;
    }
}
