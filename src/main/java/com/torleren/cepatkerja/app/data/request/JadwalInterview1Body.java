/*
 * Immutable request body answering a first-interview schedule: id, the chosen slot id_tgl, the
 * user, the application header and a status string. Only terima uses the chosen slot.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for job/jadwalinterview1. status is terima (with the chosen id_tgl), create or
 * mengundurkan_diri.
 */
public class JadwalInterview1Body {
    public final String id;
    public final String id_tgl;
    public final String id_user;
    public final String id_job_header;
    public final String status;

    public JadwalInterview1Body(String id, String id_tgl, String id_user, String id_job_header,
                                String status) {
        this.id = id;
        this.id_tgl = id_tgl;
        this.id_user = id_user;
        this.id_job_header = id_job_header;
        this.status = status;
    }
}
