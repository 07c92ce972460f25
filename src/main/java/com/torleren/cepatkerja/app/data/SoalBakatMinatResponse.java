/*
 * Holds two lists of PertanyaanInfo, each question with its own answer options; the references are
 * fixed at construction, and the lists are stored as passed, not copied.
 */
package com.torleren.cepatkerja.app.data;

import com.torleren.cepatkerja.app.data.entity.PertanyaanInfo;

import java.util.List;

/**
 * The talent-test questions: pertanyaan_ke (emotional intelligence) and pertanyaan_km (multiple
 * intelligences).
 */
public class SoalBakatMinatResponse {
    public final List<PertanyaanInfo> pertanyaan_ke, pertanyaan_km;

    public SoalBakatMinatResponse(List<PertanyaanInfo> pertanyaan_ke, List<PertanyaanInfo> pertanyaan_km) {
        this.pertanyaan_ke = pertanyaan_ke;
        this.pertanyaan_km = pertanyaan_km;
    }
}
