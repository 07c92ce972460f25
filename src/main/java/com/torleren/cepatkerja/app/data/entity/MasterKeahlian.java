/*
 * Immutable skill entry of three Strings; matching it to a sub-department compares
 * id_job_sepesialisasi_sub with that sub's id.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * A skill of one sub-department. The key id_job_sepesialisasi_sub keeps its spelling.
 */
public class MasterKeahlian {
    public final String id, nama, id_job_sepesialisasi_sub;

    public MasterKeahlian(String id, String nama, String id_job_sepesialisasi_sub) {
        this.id = id;
        this.nama = nama;
        this.id_job_sepesialisasi_sub = id_job_sepesialisasi_sub;
    }
}
