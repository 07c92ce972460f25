/*
 * An about screen: it shows its layout and fills the basic toolbar's title from getPageTitle.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class AboutMeActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tentang_kami_activity);
        // The toolbar field stays null until ButterKnife.bind fills it, so binding must come
        // before the toolbar calls below.
        ButterKnife.bind(AboutMeActivity.this);
        setupToolbar();
        // Registers this activity, which implements HasBasicToolbar, as the toolbar's callback.
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

    }

    @Override
    public String getPageTitle() {
        return "Tentang Kami";
    }
}
