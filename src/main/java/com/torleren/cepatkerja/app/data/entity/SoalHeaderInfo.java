/*
 * Immutable test header of three Strings; waktu_pengerjaan stays text, so a timer must split and
 * parse it, e.g. "1:30:00" gives 3,600 + 1,800 = 5,400 seconds.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * Header of a test. waktu_pengerjaan is the allowed time as "H:M:S".
 */
public class SoalHeaderInfo {
    public final String id, nama_modul, waktu_pengerjaan;

    public SoalHeaderInfo(String id, String nama_modul, String waktu_pengerjaan) {
        this.id = id;
        this.nama_modul = nama_modul;
        this.waktu_pengerjaan = waktu_pengerjaan;
    }
}
