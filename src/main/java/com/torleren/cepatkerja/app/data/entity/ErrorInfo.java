/*
 * Immutable holder for a failed call's error text, one String set at construction.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * Error body of a failed call. The key is the plural messages.
 */
public class ErrorInfo {
    public final String messages;

    public ErrorInfo(String messages) {
        this.messages = messages;
    }
}
