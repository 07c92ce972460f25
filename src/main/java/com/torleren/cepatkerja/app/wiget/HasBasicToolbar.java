/*
 * Callback that ToolbarBasicView's back button calls once setHasToolbarCallback is given it.
 */
package com.torleren.cepatkerja.app.wiget;

/**
 * The screen behind a ToolbarBasicView. Every Activity already has onBackPressed, which the
 * toolbar's back button calls.
 */
public interface HasBasicToolbar {
    void onBackPressed();
}
