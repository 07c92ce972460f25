/*
 * Immutable holder of one String, the CV file location, set at construction.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * The uploaded CV; path_file is its absolute URL.
 */
public class PekerjaCv {
    public final String path_file;

    public PekerjaCv(String path_file) {
        this.path_file = path_file;
    }
}
