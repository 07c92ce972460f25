/*
 * Holds one record of a code, a name and an API URL, stored through LitePal, which maps this
 * LitePalSupport subclass to a table and its private fields to columns.
 */
package com.torleren.cepatkerja.app.db;

import org.litepal.crud.LitePalSupport;

public class dbKoperasi extends LitePalSupport {
    private String kode_koperasi;
    private String nama_koperasi;
    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String url_api;

    public String getUrl_api() {
        return url_api;
    }

    public void setUrl_api(String url_api) {
        this.url_api = url_api;
    }

    public String getKode_koperasi() {
        return kode_koperasi;
    }

    public void setKode_koperasi(String kode_koperasi) {
        this.kode_koperasi = kode_koperasi;
    }

    public String getNama_koperasi() {
        return nama_koperasi;
    }

    public void setNama_koperasi(String nama_koperasi) {
        this.nama_koperasi = nama_koperasi;
    }
}
