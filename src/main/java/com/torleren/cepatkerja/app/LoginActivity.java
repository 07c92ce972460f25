/*
 * Runs the login form: it validates both fields, posts them together with a device identifier, and
 * on success hands the returned user to the OTP step. Injection must run in onCreate before any
 * click, because login() uses the injected retrofit. Server error bodies appear as alerts and
 * transport failures as toasts, both through BaseActivity.
 */
package com.torleren.cepatkerja.app;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.activity.RegisterActivity;
import com.torleren.cepatkerja.app.activity.VerificationNumberActivity;
import com.torleren.cepatkerja.app.data.request.LoginBody;
import com.torleren.cepatkerja.app.data.response.LoginResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.dialog.LupaPasswordDialog;
import com.torleren.cepatkerja.app.utils.DeviceUtils;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Email and password login. The user returned by the server waits in the second session slot
 * until VerificationNumberActivity confirms the phone by OTP.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.email)
    FormInputView email;

    @BindView(R.id.password)
    FormInputView password;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @Inject
    Retrofit retrofit;

    /**
     * Created in onCreate and not injected. Its writes go to the shared preferences file, so
     * VerificationNumberActivity's own instance sees them.
     */
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
    }

    @OnClick(R.id.login)
    public void login() {
        // Email is checked first and the method stops at the first blank field, so only one error
        // shows at a time; with both fields blank, only email is marked.
        if (StringUtils.isBlank(email.getInputText())) {
            email.showError(getString(R.string.login_field_not_be_empty));
            return;
        }
        if (StringUtils.isBlank(password.getInputText())) {
            password.showError(getString(R.string.login_field_not_be_empty));
            return;
        }
        // Both callbacks hide this view again, so every outcome of the request ends with the
        // loading view gone.
        loading_view.show();
        // A new ServiceAPI proxy is created on each click. On Android, Retrofit runs enqueue
        // callbacks on the main thread, which is why they update views directly.
        retrofit.create(ServiceAPI.class).login(new LoginBody(email.getInputText(), password.getInputText(), DeviceUtils.getDeviceUnique(this)))
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        loading_view.hide();
                        if (response.isSuccessful()) {
                            // VerificationNumberActivity moves this user to the first slot after
                            // the OTP and then opens Main or the profile wizard.
                            sessionManager.setUserData2(response.body().value);
                            startActivity(new Intent(LoginActivity.this, VerificationNumberActivity.class));
                            // Finishing removes login from the back stack, so Back on the OTP
                            // screen does not return here.
                            finish();
                        } else {
                            // A non-2xx response: the error body's messages text is shown in an
                            // alert.
                            handleErrorzResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        loading_view.hide();
                        handleFailureAPI(t);
                    }
                });
    }

    @OnClick(R.id.daftar)
    public void daftar() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.lupa_password)
    public void lupa_password() {
        LupaPasswordDialog dialog = new LupaPasswordDialog();
        // getFragmentManager() is the framework android.app manager, not the support one, so
        // LupaPasswordDialog is shown through that manager.
        dialog.show(getFragmentManager(), "LupaPasswordDialog");
    }
}
