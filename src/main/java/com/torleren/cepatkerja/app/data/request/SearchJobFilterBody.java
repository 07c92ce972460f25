/*
 * Immutable holder for eight filter values, all strings, set once in the constructor. gaji,
 * pengalaman and usia are never parsed here, so any number format or range is left to whoever
 * reads them.
 */
package com.torleren.cepatkerja.app.data.request;

public class SearchJobFilterBody {
    public final String id_dep;
    public final String id_dep_sub;
    public final String gaji;
    public final String pengalaman;
    public final String provinsi;
    public final String area;
    public final String pendidikan;
    public final String usia;

    public SearchJobFilterBody(String id_dep, String id_dep_sub, String gaji, String pengalaman, String provinsi, String area,
            String pendidikan, String usia){
        this.id_dep = id_dep;
        this.id_dep_sub = id_dep_sub;
        this.gaji = gaji;
        this.pengalaman = pengalaman;
        this.provinsi = provinsi;
        this.area = area;
        this.pendidikan = pendidikan;
        this.usia = usia;
    }
}
