/*
 * Adds the search-button callback that ToolbarSearchView's setHasToolbarCallback wires up.
 */
package com.torleren.cepatkerja.app.wiget;

/**
 * The screen behind a ToolbarSearchView: onSerachButton is called by its search button.
 */
public interface HasSearchToolbar extends HasBasicToolbar {
    void onSerachButton();
}
