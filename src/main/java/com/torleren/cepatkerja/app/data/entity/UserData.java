/*
 * Groups a user's whole pekerja profile in one object: the header, details, cv and school
 * sections, plus lists of karir, keahlian, keterampilan and minat entries. The fields are public
 * and not final, so any code holding an instance can replace a section.
 */
package com.torleren.cepatkerja.app.data.entity;

import java.util.List;

public class UserData {

    public PekerjaHeader pekerja_header;
    /**
     * pekerja_cv has no constructor parameter, so it stays null after construction until it is
     * assigned.
     */
    public PekerjaCv pekerja_cv;
    public PekerjaDetails pekerja_details;
    public List<PekerjaKarir> pekerja_karir;
    public List<PekerjaKeahlian> pekerja_keahlian;
    public List<PekerjaKeterampilan> pekerja_keterampilan;
    public List<PekerjaMinat> pekerja_minat;
    public PekerjaSchool pekerja_school;

    public UserData(PekerjaHeader pekerja_header, PekerjaDetails pekerja_details,
                    List<PekerjaKarir> pekerja_karir, List<PekerjaKeahlian> pekerja_keahlian,
                    List<PekerjaKeterampilan> pekerja_keterampilan, List<PekerjaMinat> pekerja_minat,
                    PekerjaSchool pekerja_school) {
        this.pekerja_header = pekerja_header;
        this.pekerja_details = pekerja_details;
        this.pekerja_karir = pekerja_karir;
        this.pekerja_keahlian = pekerja_keahlian;
        this.pekerja_keterampilan = pekerja_keterampilan;
        this.pekerja_minat = pekerja_minat;
        this.pekerja_school = pekerja_school;
    }
}
