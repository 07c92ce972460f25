/*
 * Immutable pair of HTML result strings, hasil_ke and hasil_km, each set once by the constructor.
 */
package com.torleren.cepatkerja.app.data.response;

/**
 * Talent-test results as HTML. An empty string means that part was not taken yet.
 */
public class HasilBakatMinatResponse {
    public final String hasil_ke, hasil_km;

    public HasilBakatMinatResponse(String hasil_ke, String hasil_km) {
        this.hasil_ke = hasil_ke;
        this.hasil_km = hasil_km;
    }
}
