/*
 * Immutable two-field request body: the application header id and the text of the selected option,
 * sent exactly as chosen.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for job/disclamertestlanjutan: pilihan is the label of the chosen radio button.
 */
public class DisclamerTestLanjutanBody {
    public final String id_job_header;
    public final String pilihan;

    public DisclamerTestLanjutanBody(String id_job_header, String pilihan) {
        this.id_job_header = id_job_header;
        this.pilihan = pilihan;
    }
}
