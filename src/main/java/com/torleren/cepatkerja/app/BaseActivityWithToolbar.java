/*
 * Ties a shared toolbar view to the activity: the subclass supplies the title, and through
 * HasBasicToolbar it receives the toolbar's callbacks.
 */
package com.torleren.cepatkerja.app;

import android.view.View;

import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

/**
 * An activity whose layout has a ToolbarBasicView (or ToolbarSearchView) with id toolbar.
 */
public abstract class BaseActivityWithToolbar extends BaseActivity implements HasBasicToolbar {

    /** The title shown in the toolbar; may be null. */
    public abstract String getPageTitle();

    /**
     * Call after setContentView: shows getPageTitle() in the toolbar and lets its back button
     * close the screen.
     */
    protected void setupToolbar() {
        View view = findViewById(R.id.toolbar);
        // instanceof also rejects a null from findViewById, so a layout without R.id.toolbar, or
        // with another view type under that id, leaves the screen without title or callback
        // instead of crashing.
        if (view instanceof ToolbarBasicView) {
            ToolbarBasicView toolbar = (ToolbarBasicView) view;
            toolbar.setTitleLabel(getPageTitle());
            toolbar.setHasToolbarCallback(this);
        }
    }
}
