/*
 * Immutable record of one notification: ids linking it to a job header, job and user, plus title,
 * deskripsi, type, image and doc, and an is_read value.
 */
package com.torleren.cepatkerja.app.data.entity;

public class NotifictionInfo {
    public final String id, id_job_header, id_job, id_user, title, deskripsi, type, image;

    /**
     * is_read is an int rather than a boolean, so callers compare its number.
     */
    public final int is_read;
    public final String doc;

    public NotifictionInfo(String id, String id_job_header, String id_job, String id_user,
                           String title, String deskripsi, String type, String image, int is_read, String doc) {
        this.id = id;
        this.id_job_header = id_job_header;
        this.id_job = id_job;
        this.id_user = id_user;
        this.title = title;
        this.deskripsi = deskripsi;
        this.type = type;
        this.image = image;
        this.is_read = is_read;
        this.doc = doc;
    }
}
