/*
 * Immutable record of one talent-test answer. It carries the user and device id alongside the
 * question and answer ids, value and status_jawaban, all as Strings.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * One talent-test answer: the question id and the chosen answer id.
 */
public class TestBakatMinatBody {
    public final String id_user;
    public final String device_id;
    public final String id_soal;
    public final String id_jawaban;
    public final String value;
    public final String status_jawaban;

    /**
     * Six Strings in a row: id_soal must stay before id_jawaban, since swapping them still
     * compiles.
     */
    public TestBakatMinatBody(String id_user, String device_id, String id_soal, String id_jawaban,
                              String value, String status_jawaban) {
        this.id_user = id_user;
        this.device_id = device_id;
        this.id_soal = id_soal;
        this.id_jawaban = id_jawaban;
        this.value = value;
        this.status_jawaban = status_jawaban;
    }
}
