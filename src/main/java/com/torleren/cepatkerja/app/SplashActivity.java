/*
 * Only redirects: it checks the OTP slot of the session, starts one screen and finishes at once.
 * It therefore sets no layout, and Back never returns here.
 */
package com.torleren.cepatkerja.app;

import android.content.Intent;
import android.os.Bundle;

import com.torleren.cepatkerja.app.activity.VerificationNumberActivity;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Launcher. A user who logged in but has not confirmed the OTP yet goes back to the OTP screen;
 * everyone else, guest or logged in, goes to MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Inject
    Retrofit retrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application) getApplication()).obtain().inject(this);
        // VerificationNumberActivity reads the waiting user from getUserData2, so it needs no
        // extras.
        if (new SessionManager(this).getUserData2() != null) {
            startActivity(new Intent(this, VerificationNumberActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
