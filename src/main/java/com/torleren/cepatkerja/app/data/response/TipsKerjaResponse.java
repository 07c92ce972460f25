/*
 * Immutable wrapper for a list of TipsKerjaInfo items, held in the single public field value.
 */
package com.torleren.cepatkerja.app.data.response;

import com.torleren.cepatkerja.app.data.entity.TipsKerjaInfo;

import java.util.List;

public class TipsKerjaResponse {
    public final List<TipsKerjaInfo> value;

    public TipsKerjaResponse(List<TipsKerjaInfo> value) {
        this.value = value;
    }
}
