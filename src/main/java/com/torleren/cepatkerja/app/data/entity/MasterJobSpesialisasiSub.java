/*
 * Immutable entry of three Strings; finding the children of a header means matching id_header
 * against that header's id with equals.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * A sub-department; id_header points to its MasterJobSpesialisasiHeader.
 */
public class MasterJobSpesialisasiSub {
    public final String id, id_header, nama;

    public MasterJobSpesialisasiSub(String id, String id_header, String nama) {
        this.id = id;
        this.id_header = id_header;
        this.nama = nama;
    }
}
