/*
 * Immutable option record whose four Strings are fixed at construction; PertanyaanInfo holds a
 * list of these as its jawaban.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * One answer option of a question: its id, its text, its value and its status_jawaban.
 */
public class JawabanInfo {
    public final String id, jawaban, value, status_jawaban;

    public JawabanInfo(String id, String jawaban, String value, String status_jawaban) {
        this.id = id;
        this.jawaban = jawaban;
        this.value = value;
        this.status_jawaban = status_jawaban;
    }
}
