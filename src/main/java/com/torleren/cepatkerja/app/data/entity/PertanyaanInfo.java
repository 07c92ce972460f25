/*
 * Immutable question record; the jawaban list is stored as passed, not copied, so changes to that
 * list show through here.
 */
package com.torleren.cepatkerja.app.data.entity;

import java.util.List;

/**
 * One question: its id, its text and its answer options.
 */
public class PertanyaanInfo {
    public final String id, pertanyaan;
    public final List<JawabanInfo> jawaban;

    public PertanyaanInfo(String id, String pertanyaan, List<JawabanInfo> jawaban) {
        this.id = id;
        this.pertanyaan = pertanyaan;
        this.jawaban = jawaban;
    }
}
