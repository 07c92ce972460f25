/*
 * Shows the account settings menu: onCreate binds the toolbar, creates a SessionManager, runs
 * injection and sets the toolbar title, and each of the three click handlers opens a separate
 * screen for changing the password, phone or email.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class SettingAkunActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        sessionManager = new SessionManager(this);
        ((Application)getApplication()).obtain().inject(this);

        // The toolbar calls come after ButterKnife.bind, because the toolbar field is null until
        // binding.
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
    }

    @Override
    public String getPageTitle() {
        return "Setting Akun";
    }

    @OnClick(R.id.ganti_password)
    public void ganti_password()
    {
        // An explicit intent starts the named activity on top of this one, so going back returns
        // to this menu.
        startActivity(new Intent(this, GantiPasswordActivity.class));
    }

    @OnClick(R.id.ganti_phone)
    public void ganti_phone()
    {
        startActivity(new Intent(this, GantiPhoneActivity.class));
    }

    @OnClick(R.id.ganti_email)
    public void ganti_email()
    {
        startActivity(new Intent(this, GantiEmailActivity.class));
    }
}
