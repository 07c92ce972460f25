/*
 * Shows the static pelatihan_activity layout titled "Pelatihan". onCreate sets the layout, binds
 * the toolbar, prepares it through the base class, registers this activity as its callback and
 * takes the label from getPageTitle.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class PelatihanActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelatihan_activity);
        // Must run after setContentView, so the toolbar id exists.
        ButterKnife.bind(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
    }

    @Override
    public String getPageTitle() {
        return "Pelatihan";
    }
}
