/*
 * Immutable entry pairing an id with its range text.
 */
package com.torleren.cepatkerja.app.data.entity;

public class MasterGaji {
    public final String id, range;

    public MasterGaji(String id, String range) {
        this.id = id;
        this.range = range;
    }
}
