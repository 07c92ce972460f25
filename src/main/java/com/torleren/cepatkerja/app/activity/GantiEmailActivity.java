/*
 * Lets the logged-in worker change the account email. onCreate fills the old-email field from the
 * stored session and locks it; tapping save runs simpan, which checks the inputs in order, then
 * sends the worker id, old email, new email and password. On success the session's email is
 * replaced with the one sent, the server's message is shown and the screen closes; errors and
 * failures go to the base activity's handlers.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.ChangeEmailBody;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GantiEmailActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    @Inject
    Retrofit retrofit;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.email_lama)
    FormInputView email_lama;

    @BindView(R.id.email_baru)
    FormInputView email_baru;

    @BindView(R.id.password)
    FormInputView password;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    /**
     * Read in onCreate and again in simpan, so user data must be stored before this screen opens.
     */
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        ButterKnife.bind(this);
        sessionManager = new SessionManager(this);
        ((Application) getApplication()).obtain().inject(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // The user cannot edit this field, so the old email in the request is the one taken from
        // the session here.
        email_lama.setInputText(sessionManager.getUserData().pekerja_header.email);
        email_lama.setInputEnabled(false);
    }

    /**
     * Stops at the first failing check, showing the message on that field and focusing it: a blank
     * new email gets "Field tidak boleh kosong" before any format check, and the password is only
     * checked for being blank.
     */
    @OnClick(R.id.simpan)
    public void simpan() {
        if (StringUtils.isBlank(email_baru.getInputText())) {
            email_baru.showError("Field tidak boleh kosong");
            email_baru.setFocusOnView();
            return;
        }

        if (!StringUtils.isValidEmailAddress(email_baru.getInputText())) {
            email_baru.showError("Email Address Tidak Valid");
            email_baru.setFocusOnView();
            return;
        }

        if (StringUtils.isBlank(password.getInputText())) {
            password.showError("Password tidak boleh kosong");
            password.setFocusOnView();
            return;
        }

        // Stays shown until one of the two callbacks hides it.
        loading_view.show();

        ServiceAPI service = retrofit.create(ServiceAPI.class);
        // Kept final so the success callback reads the new email that was actually sent, not
        // whatever the field holds when the response arrives.
        final ChangeEmailBody body = new ChangeEmailBody(sessionManager.getUserData().pekerja_header.id, email_lama.getInputText(), email_baru.getInputText(), password.getInputText());
        Call<SuccesResponse> call = service.changeEmail(body);
        call.enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    // The stored session email changes only after the server accepts, to the
                    // email that was sent.
                    UserData userData = sessionManager.getUserData();
                    userData.pekerja_header.email = body.email_baru;
                    sessionManager.setUserData(userData);
                    // The message from the success body is shown before the screen closes.
                    Toast.makeText(GantiEmailActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(final Call<SuccesResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });

    }

    @Override
    public String getPageTitle() {
        return "Ganti Email";
    }
}
