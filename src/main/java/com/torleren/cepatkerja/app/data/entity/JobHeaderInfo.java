/*
 * Immutable pair of Strings fixed by the constructor; status_apply is text, so comparisons must
 * use equals rather than ==.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * Application header: status_apply is the status code, status_name its display text.
 */
public class JobHeaderInfo {
    public final String status_apply, status_name;

    public JobHeaderInfo(String status_apply, String status_name) {
        this.status_apply = status_apply;
        this.status_name = status_name;
    }
}
