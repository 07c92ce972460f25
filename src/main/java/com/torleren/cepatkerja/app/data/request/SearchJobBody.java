/*
 * Immutable search request that combines the query text, a SearchJobFilterBody, the sort label and
 * a paging offset for either a user or a guest.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for job/search. id_user is "" for a guest; sort_by is the label of the chosen sort or "".
 */
public class SearchJobBody {
    public final String id_user;
    public final String query;
    public final SearchJobFilterBody filter;
    public final String sort_by;
    /**
     * Where results start, so repeated calls with growing offsets page through the matches.
     */
    public final int offset;

    public SearchJobBody(String id_user, String query, SearchJobFilterBody filter, String sort_by,
                         int offset) {
        this.id_user = id_user;
        this.query = query;
        this.filter = filter;
        this.sort_by = sort_by;
        this.offset = offset;
    }
}
