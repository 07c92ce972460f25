/*
 * Lets the logged-in worker change the password. onCreate shows the stored email in a locked
 * field; save runs simpan, which requires the old password, the new one and its repeat, and the
 * two new ones to match, before sending the worker id, email, old and new password. On success it
 * shows the server's message and closes without touching the session. Errors and failures go to
 * the base activity's handlers.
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
import com.torleren.cepatkerja.app.data.request.ChangePasswordBody;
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

public class GantiPasswordActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    @Inject
    Retrofit retrofit;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.email_lama)
    FormInputView email_lama;

    @BindView(R.id.password_lama)
    FormInputView password_lama;

    @BindView(R.id.password_baru)
    FormInputView password_baru;

    @BindView(R.id.ulangi_password_baru)
    FormInputView ulangi_password_baru;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    /**
     * Read in onCreate and again in simpan, so user data must already be stored when this screen
     * opens.
     */
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        sessionManager = new SessionManager(this);
        ((Application) getApplication()).obtain().inject(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        email_lama.setInputText(sessionManager.getUserData().pekerja_header.email);
        // Locked so the email in the request is the one from the session.
        email_lama.setInputEnabled(false);
    }

    /**
     * Checks stop at the first failure, which shows its message on that field and focuses it; each
     * of the three fields is only checked for being blank before the match check.
     */
    @OnClick(R.id.simpan)
    public void simpan() {
        if (StringUtils.isBlank(password_lama.getInputText())) {
            password_lama.showError("Field tidak boleh kosong");
            password_lama.setFocusOnView();
            return;
        }

        if (StringUtils.isBlank(password_baru.getInputText())) {
            password_baru.showError("Field tidak boleh kosong");
            password_baru.setFocusOnView();
            return;
        }

        if (StringUtils.isBlank(ulangi_password_baru.getInputText())) {
            ulangi_password_baru.showError("Field tidak boleh kosong");
            ulangi_password_baru.setFocusOnView();
            return;
        }

        // Exact, case-sensitive comparison: "Rahasia1" and "rahasia1" fail here and the error
        // lands on the repeat field. Only the new password is sent; the repeat exists just for
        // this check.
        if (!password_baru.getInputText().equals(ulangi_password_baru.getInputText())) {
            ulangi_password_baru.showError("Ulangi password tidak sama dengan password baru");
            ulangi_password_baru.setFocusOnView();
            return;
        }

        // Shown until either callback hides it.
        loading_view.show();

        ServiceAPI service = retrofit.create(ServiceAPI.class);
        Call<SuccesResponse> call = service.changepassword(new ChangePasswordBody(sessionManager.getUserData().pekerja_header.id, email_lama.getInputText(), password_lama.getInputText(), password_baru.getInputText()));
        call.enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    // The message from the success body is shown, then the screen closes.
                    Toast.makeText(GantiPasswordActivity.this, response.body().message, Toast.LENGTH_LONG).show();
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
        return "Ganti Password";
    }
}
