/*
 * Immutable request body that sets a user's search_job flag, sent as an int rather than a boolean.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/pekerja/header/update: search_job is 1 or 0.
 */
public class PekerjaHeaderBody {
    public final String id_user;
    public final int search_job;

    public PekerjaHeaderBody(String id_user, int search_job) {
        this.id_user = id_user;
        this.search_job = search_job;
    }
}
