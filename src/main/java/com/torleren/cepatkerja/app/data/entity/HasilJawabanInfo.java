/*
 * Immutable record of an answer sent back; every field is a String, so ids and value travel as
 * text, e.g. value "0" rather than 0.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * One chosen answer. An unanswered question sent on timeout carries "0", "0" and status "S".
 */
public class HasilJawabanInfo {
    public final String id_soal, id_jawaban, value, status_jawaban;

    public HasilJawabanInfo(String id_soal, String id_jawaban, String value, String status_jawaban) {
        this.id_soal = id_soal;
        this.id_jawaban = id_jawaban;
        this.value = value;
        this.status_jawaban = status_jawaban;
    }
}
