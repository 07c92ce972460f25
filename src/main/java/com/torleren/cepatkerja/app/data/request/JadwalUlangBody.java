/*
 * Immutable reschedule request that ties a notification to an application header and a user.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for job/jadwalulang: id is the notification id, pilihan the chosen radio label.
 */
public class JadwalUlangBody {
    public final String id;
    public final String id_job_header;
    public final String id_user;
    public final String pilihan;

    /**
     * id_job_header comes before id_user here, unlike most sibling bodies. Both are Strings, so a
     * swap compiles.
     */
    public JadwalUlangBody(String id, String id_job_header, String id_user, String pilihan) {
        this.id = id;
        this.id_job_header = id_job_header;
        this.id_user = id_user;
        this.pilihan = pilihan;
    }
}
