/*
 * Immutable wrapper whose value holds the JobDetailInfo rows returned by a search.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;

import java.util.List;

public class JobSearchResponse {
    public final List<JobDetailInfo> value;

    public JobSearchResponse(List<JobDetailInfo> value) {
        this.value = value;
    }
}
