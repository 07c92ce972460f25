/*
 * Immutable request body for toggling a favourite. The boolean carries the old state, so callers
 * pass the current flag, not the one they want.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for job/favorite. favorite is the state before the tap: true removes the favourite, false
 * adds it.
 */
public class FavoriteBody {
    public final String id_user;
    public final String id_job;
    public final boolean favorite;

    public FavoriteBody(String id_user, String id_job, boolean favorite) {
        this.id_user = id_user;
        this.id_job = id_job;
        this.favorite = favorite;
    }
}
