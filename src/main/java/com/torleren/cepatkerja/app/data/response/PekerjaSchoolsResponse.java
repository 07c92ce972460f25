/*
 * Immutable response returning the stored education record as one PekerjaSchool and the career
 * history as PekerjaKarir rows, with the server's message. Note that requests send KarirBody
 * instead.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.PekerjaKarir;
import com.torleren.cepatkerja.app.data.entity.PekerjaSchool;

import java.util.List;

public class PekerjaSchoolsResponse {
    public final String message;
    public final PekerjaSchool school;
    public final List<PekerjaKarir> karir;

    public PekerjaSchoolsResponse(String message, PekerjaSchool school, List<PekerjaKarir> karir) {
        this.message = message;
        this.school = school;
        this.karir = karir;
    }
}
