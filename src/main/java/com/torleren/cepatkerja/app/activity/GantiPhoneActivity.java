/*
 * Runs a two-step phone number change for the signed-in worker. simpan checks the new number and
 * password, draws a four-digit code into code_ver, and sends it with the form to the change-phone
 * endpoint. On success it swaps the form panel for the code panel. When the user finishes typing
 * the code, the listener set in onCreate compares it with code_ver. On a match, changeaksi sends
 * the same form to the confirming endpoint, updates the stored phone number and closes the screen.
 * code_ver is the state shared between these steps, so simpan must run before the code can match.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raycoarana.codeinputview.CodeInputView;
import com.raycoarana.codeinputview.OnCodeCompleteListener;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.ChangePhoneBody;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import java.security.SecureRandom;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GantiPhoneActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    @BindView(R.id.email_lama)
    FormInputView email_lama;
    @BindView(R.id.phone_lama)
    FormInputView phone_lama;
    @BindView(R.id.phone_baru)
    FormInputView phone_baru;
    @BindView(R.id.password)
    FormInputView password;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    /**
     * Filled by the injector during onCreate; both requests build their ServiceAPI from this
     * instance.
     */
    @Inject
    Retrofit retrofit;
    SessionManager sessionManager;
    @BindView(R.id.con_input)
    LinearLayout con_input;
    @BindView(R.id.con_otp)
    LinearLayout con_otp;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.code_input)
    CodeInputView code_input;
    /**
     * Holds the code from the latest simpan call that passed validation; a new code replaces the
     * old one on every such call.
     */
    int code_ver=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        // Created before any getUserData call below, and all of those reads go through this
        // instance.
        sessionManager=new SessionManager(this);
        ((Application) getApplication()).obtain().inject(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // When only the second user record is stored, it is copied into the first so the reads
        // below find the worker's header; after a successful change, changeaksi writes the data
        // back to the second record.
        if(sessionManager.getUserData()==null&&sessionManager.getUserData2()!=null)
        {
            sessionManager.setUserData(sessionManager.getUserData2());
        }
        email_lama.setInputText(sessionManager.getUserData().pekerja_header.email);
        // The current email and phone are shown read-only; the text in email_lama is also sent in
        // both requests.
        email_lama.setInputEnabled(false);
        phone_lama.setInputText(sessionManager.getUserData().pekerja_header.phone_number);
        phone_lama.setInputEnabled(false);
        code_input.addOnCompleteListener(new OnCodeCompleteListener() {
            @Override
            public void onCompleted(String code) {
                // The comparison is done as text, so code_ver 4821 matches an entry of "4821" in
                // any letter case.
                if(code.equalsIgnoreCase(String.valueOf(code_ver)))
                {
                    changeaksi();
                }
                else {
                    // On a mismatch the field is made editable again, shows the error and is
                    // emptied so the user can type the code again.
                    code_input.setEditable(true);
                    code_input.setError("Code Verifikasi Salah");
                    code_input.setCode("");
                }
            }
        });
    }

    /**
     * Confirms the change once the code has matched, sending the form fields again along with the
     * same code_ver.
     */
    public void changeaksi()
    {
        loading_view.show();
        ServiceAPI request = retrofit.create(ServiceAPI.class);
        Call<SuccesResponse> call = request.changephoneaksi(new ChangePhoneBody( sessionManager.getUserData().pekerja_header.id,
                email_lama.getInputText(),
                phone_baru.getInputText(),
                password.getInputText(),
                code_ver
                ));
        call.enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    // The locally stored phone number changes only after the server accepts the
                    // request, and it takes the number still typed in phone_baru.
                    UserData userData=sessionManager.getUserData();
                    userData.pekerja_header.phone_number=phone_baru.getInputText();
                    sessionManager.setUserData(userData);
                    // If a second user record exists, the updated data is written there instead
                    // and the first record is cleared.
                    if(sessionManager.getUserData2()!=null)
                    {
                        sessionManager.setUserData2(userData);
                        sessionManager.setUserData(null);
                    }
                    Toast.makeText(GantiPhoneActivity.this,response.body().message,Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // Replies that are not successful go to the base activity's handler with the
                    // raw error body, and the screen stays open.
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SuccesResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    @OnClick(R.id.simpan)
    public void simpan()
    {
        // The new number is checked before the password, so each tap shows at most one field error
        // and focuses that field.
        if(StringUtils.isBlank(phone_baru.getInputText()))
        {
            phone_baru.showError("Field tidak boleh kosong");
            phone_baru.setFocusOnView();
            return;
        }
        else if(StringUtils.isBlank(password.getInputText()))
        {
            password.showError("Field tidak boleh kosong");
            password.setFocusOnView();
            return;
        }
        // nextInt(9000) returns 0 to 8999, and adding 1000 gives 1000 to 9999, so the code always
        // has four digits; for example, 3412 + 1000 = 4412.
        SecureRandom random = new SecureRandom();
        int min = 1000;
        int max = 9000;
        code_ver= random.nextInt(max) + min;
        // The spinner is shown before the request and hidden in both callbacks.
        loading_view.show();
        ServiceAPI request = retrofit.create(ServiceAPI.class);
        Call<SuccesResponse> call = request.changephone(new ChangePhoneBody( sessionManager.getUserData().pekerja_header.id,email_lama.getInputText(),phone_baru.getInputText(),password.getInputText(), code_ver));
        call.enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    // On success the form panel is hidden and the code panel shown, with the new
                    // number displayed in phone.
                    con_input.setVisibility(View.GONE);
                    con_otp.setVisibility(View.VISIBLE);
                    phone.setText(phone_baru.getInputText());
                    Toast.makeText(GantiPhoneActivity.this,response.body().message,Toast.LENGTH_LONG).show();
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SuccesResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "Ganti Nomor Handphone";
    }
}
