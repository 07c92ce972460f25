/*
 * Immutable response pairing the TrackingHeaderInfo counters with the JobDetailInfo rows. The
 * counters arrive as Strings and must be parsed before any arithmetic.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.TrackingHeaderInfo;

import java.util.List;

/**
 * Application history: header holds the counters per status, list the applications.
 */
public class TrackingResponse {
    public final TrackingHeaderInfo header;
    public final List<JobDetailInfo> list;

    public TrackingResponse(TrackingHeaderInfo header, List<JobDetailInfo> list) {
        this.header = header;
        this.list = list;
    }
}
