/*
 * Immutable request body for a user's education and career. Last schooling, institution, major,
 * ipk and fresh_graduate are Strings, and the career history is a list of KarirBody rows.
 */
package com.torleren.cepatkerja.app.data.request;

import java.util.List;

/**
 * Body for users/pekerja/school(/update). karir replaces the stored career rows.
 */
public class PekerjaSchoolBody {
    public final String id_user;
    public final String pendidikan_terakhir;
    public final String nama_institusi;
    public final String jurusan;
    public final String ipk;
    public final String fresh_graduate;
    /**
     * The list replaces the stored rows as a whole, so a row that should stay must be sent again.
     * A row left out is dropped.
     */
    public final List<KarirBody> karir;

    public PekerjaSchoolBody(String id_user, String pendidikan_terakhir, String nama_institusi,
                             String jurusan, String ipk, String fresh_graduate, List<KarirBody> karir) {
        this.id_user = id_user;
        this.pendidikan_terakhir = pendidikan_terakhir;
        this.nama_institusi = nama_institusi;
        this.jurusan = jurusan;
        this.ipk = ipk;
        this.fresh_graduate = fresh_graduate;
        this.karir = karir;
    }
}
