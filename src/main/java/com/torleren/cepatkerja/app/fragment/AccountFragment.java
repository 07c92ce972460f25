/*
 * Account tab fragment that inflates its layout, binds click handlers through ButterKnife and
 * turns each menu tap into a new activity. Only the member ID entry checks state: it reads the
 * session user and sends a guest to LoginActivity instead. The other entries open their screens
 * unconditionally, so any guest handling is left to those screens.
 */
package com.torleren.cepatkerja.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.BaseFragment;
import com.torleren.cepatkerja.app.LoginActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.activity.AboutMeActivity;
import com.torleren.cepatkerja.app.activity.AccountActivity;
import com.torleren.cepatkerja.app.activity.MyIDActivity;
import com.torleren.cepatkerja.app.activity.PathnerActivity;
import com.torleren.cepatkerja.app.activity.PelatihanActivity;

/**
 * Account tab: a menu to the account screen, the member ID card and the static pages.
 */
public class AccountFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // ButterKnife.bind wires each @OnClick method below to its view through
        // AccountFragment_ViewBinding. Without it, no menu item responds.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * AccountActivity shows the profile and settings, or the login entry for a guest.
     */
    @OnClick(R.id.akun_saya)
    public void akun_saya() {
        startActivity(new Intent(getContext(), AccountActivity.class));
    }

    /**
     * The ID card is read from the session user, so a guest is sent to log in first.
     */
    @OnClick(R.id.my_id)
    public void my_id() {
        // A new SessionManager is built on every tap, so the check reflects the session as it is
        // now, for example right after a logout.
        if (new SessionManager(getContext()).getUserData() == null) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), MyIDActivity.class));
        }
    }

    @OnClick(R.id.pelatihan)
    public void pelatihan() {
        startActivity(new Intent(getContext(), PelatihanActivity.class));
    }

    @OnClick(R.id.partner)
    public void partner() {
        startActivity(new Intent(getContext(), PathnerActivity.class));
    }

    @OnClick(R.id.tentang_kami)
    public void tentang_kami() {
        startActivity(new Intent(getContext(), AboutMeActivity.class));
    }
}
