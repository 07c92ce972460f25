/*
 * Immutable slot record of five Strings fixed at construction; tanggal is kept as text, so this
 * class does no date parsing or checking.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * One offered interview slot, used for both interview 1 and interview 2. flag is "create" while
 * the worker has not answered yet.
 */
public class JadwalInterview2 {
    public final String id, id_tgl, tanggal, tempat, flag;

    public JadwalInterview2(String id, String id_tgl, String tanggal, String tempat, String flag) {
        this.id = id;
        this.id_tgl = id_tgl;
        this.tanggal = tanggal;
        this.tempat = tempat;
        this.flag = flag;
    }
}
