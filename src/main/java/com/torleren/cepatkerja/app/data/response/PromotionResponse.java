/*
 * Response of the promotion call: a list of PromotionInfo in value plus a separate int total;
 * nothing here ties total to the list's size.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.PromotionInfo;

import java.util.List;

public class PromotionResponse {
    public final List<PromotionInfo> value;
    public final int total;

    public PromotionResponse(List<PromotionInfo> value, int total) {
        this.value = value;
        this.total = total;
    }
}
