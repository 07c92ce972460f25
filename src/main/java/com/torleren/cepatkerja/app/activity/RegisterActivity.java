/*
 * Registers a new account. onCreate binds the form views and injects the Retrofit instance; the
 * daftar click handler then checks the fields from top to bottom, stopping at the first failure
 * and showing its message on that field. If every check passes, it shows the loading view, builds
 * a RegisterBody from the inputs and a device identifier, and sends it with Retrofit. A successful
 * response shows the server's message and closes the screen; an error body or a failed call is
 * handed to the base activity's handlers. extractNumber is the digit check used on the name
 * fields.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.request.RegisterBody;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.DeviceUtils;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RegisterActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @BindView(R.id.nama_depan)
    FormInputView nama_depan;

    @BindView(R.id.nama_tengah)
    FormInputView nama_tengah;

    @BindView(R.id.nama_belakang)
    FormInputView nama_belakang;

    @BindView(R.id.email)
    FormInputView email;

    @BindView(R.id.phone)
    FormInputView phone;

    @BindView(R.id.password)
    FormInputView password;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @Inject
    Retrofit retrofit;

    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        ((Application)getApplication()).obtain().inject(this);
        // Keeps the soft keyboard hidden when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        sessionManager = new SessionManager(this);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @OnClick(R.id.daftar)
    public void daftar()
    {

        // Each check returns after showing its error, so the user sees one message at a time, for
        // the topmost invalid field.
        if (StringUtils.isBlank(nama_depan.getInputText()))
        {
            nama_depan.showError("Field tidak boleh kosong");
            return;
        }

        // extractNumber returns text only when a digit is present, so a non-blank result means the
        // name contains a number; for example "Budi2" gives "2" and is rejected.
        if (!StringUtils.isBlank(extractNumber(nama_depan.getInputText())))
        {
            nama_depan.showError("Nama Depan Tidak Boleh Ada Angka");
            return;
        }

        // nama_tengah and nama_belakang are optional, so the digit check runs only when they are
        // filled in.
        if (!StringUtils.isBlank(nama_tengah.getInputText()))
        {
            if (!StringUtils.isBlank(extractNumber(nama_tengah.getInputText())))
            {
                nama_tengah.showError("Nama Tengah Tidak Boleh Ada Angka");
                return;
            }
        }

        if (!StringUtils.isBlank(nama_belakang.getInputText()))
        {
            if (!StringUtils.isBlank(extractNumber(nama_belakang.getInputText())))
            {
                nama_belakang.showError("Nama Belakang Tidak Boleh Ada Angka");
                return;
            }
        }

        if (StringUtils.isBlank(email.getInputText()))
        {
            email.showError("Field tidak boleh kosong");
            return;
        }

        if (!StringUtils.isValidEmailAddress(email.getInputText()))
        {
            email.showError("Alamat email tidak valid");
            return;
        }

        if (StringUtils.isBlank(phone.getInputText()))
        {
            phone.showError("Field tidak boleh kosong");
            return;
        }

        if (!StringUtils.isValidPhoneNumbers(phone.getInputText()))
        {
            phone.showError("Nomor Telepon tidak valid");
            return;
        }

        if (StringUtils.isBlank(password.getInputText()))
        {
            password.showError("Field tidak boleh kosong");
            return;
        }

        // The loading view is hidden in both callbacks below, so every outcome of the request
        // clears it.
        loading_view.show();
        // Optional name fields are sent as entered, blank included.
        RegisterBody body = new RegisterBody(email.getInputText(), phone.getInputText(), nama_depan.getInputText(), nama_tengah.getInputText(), nama_belakang.getInputText(), password.getInputText(), DeviceUtils.getDeviceUnique(this));
        // enqueue sends the request asynchronously; Retrofit on Android delivers these callbacks
        // on the main thread, which is why they can touch views and show toasts directly.
        retrofit.create(ServiceAPI.class).register(body).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                // isSuccessful means an HTTP 2xx status; only then is body() filled, and finish
                // returns the user to the previous screen.
                if (response.isSuccessful())
                {
                    Toast.makeText(RegisterActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                    finish();
                }
                else
                    handleErrorzResponse(response.errorBody());
            }

            @Override
            public void onFailure(Call<SuccesResponse> call, Throwable t) {
                loading_view.hide();
                // Reached for transport or parsing failures, where there is no HTTP response at
                // all.
                handleFailureAPI(t);
            }
        });
    }

    /**
     * Returns the first run of consecutive digits, or "" when there is none; for example "ab12c3"
     * yields "12" and "abc" yields "".
     */
    public static String extractNumber(final String str) {

        // Null and empty input both give "", which isBlank treats as no digits.
        if (str == null || str.isEmpty()) return "";

        StringBuilder sb = new StringBuilder();
        // Marks that the digit run has begun, so the first non-digit after it ends the scan.
        boolean found = false;
        for(char c : str.toCharArray()){
            if (Character.isDigit(c)){
                sb.append(c);
                found = true;
            } else if(found){
                // If we already found a digit before and this char is not a digit, stop looping
                break;
            }
        }

        return sb.toString();
    }
}
