/*
 * Immutable record of a test module for a job: five Strings that identify and describe it, plus a
 * nested HasilTestInfo. Read hasil's fields only after a null check.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * One follow-up test module of an application. hasil is null until the module was taken.
 */
public class JobHasilInfo {
    public final String id_soal_header, id_job, nama_modul, kategori, fassing_grade;
    public final HasilTestInfo hasil;

    public JobHasilInfo(String id_soal_header, String id_job, String nama_modul, String kategori,
                        String fassing_grade, HasilTestInfo hasil) {
        this.id_soal_header = id_soal_header;
        this.id_job = id_job;
        this.nama_modul = nama_modul;
        this.kategori = kategori;
        this.fassing_grade = fassing_grade;
        this.hasil = hasil;
    }
}
