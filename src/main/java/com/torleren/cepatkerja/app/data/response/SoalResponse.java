/*
 * Immutable test payload pairing a SoalHeaderInfo with its PertanyaanInfo questions. Check header
 * for null before reading it.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.PertanyaanInfo;
import com.torleren.cepatkerja.app.data.entity.SoalHeaderInfo;

import java.util.List;

/**
 * A test and its questions. header is null when a job has no pre-test.
 */
public class SoalResponse {
    public final SoalHeaderInfo header;
    public final List<PertanyaanInfo> pertanyaan;

    public SoalResponse(SoalHeaderInfo header, List<PertanyaanInfo> pertanyaan) {
        this.header = header;
        this.pertanyaan = pertanyaan;
    }
}
