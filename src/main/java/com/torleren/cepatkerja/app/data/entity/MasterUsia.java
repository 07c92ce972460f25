/*
 * Immutable entry pairing an id with its range text.
 */
package com.torleren.cepatkerja.app.data.entity;

public class MasterUsia {
    public final String id, range;

    public MasterUsia(String id, String range) {
        this.id = id;
        this.range = range;
    }
}
