/*
 * Immutable request body holding id_user, id_job and id_kota, posted unchanged by both applyJob
 * and applyJobValidate.
 */
package com.torleren.cepatkerja.app.data.request;

public class JobApplyBody {
    public final String id_user;
    public final String id_job;
    public final String id_kota;

    public JobApplyBody(String id_user, String id_job, String id_kota) {
        this.id_user = id_user;
        this.id_job = id_job;
        this.id_kota = id_kota;
    }
}
