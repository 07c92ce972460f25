/*
 * Response of verifikasiUser: four independent boolean flags fixed at construction; as primitives
 * they are always true or false, never null.
 */
package com.torleren.cepatkerja.app.data.response;

public class VerifikasiResponse {
    public final boolean cek_id_ktp;
    public final boolean cek_refchek;
    public final boolean cek_home;
    public final boolean cek_interview;

    public VerifikasiResponse(boolean cek_id_ktp, boolean cek_refchek, boolean cek_home, boolean cek_interview) {
        this.cek_id_ktp = cek_id_ktp;
        this.cek_refchek = cek_refchek;
        this.cek_home = cek_home;
        this.cek_interview = cek_interview;
    }
}
