/*
 * Dialog that asks for an email and sends it to the password-reset endpoint through an injected
 * Retrofit, reporting the outcome with a toast or an alert. onCreate sets the shared context and
 * injects retrofit, onViewCreated binds the views, and the bound click handlers then call kirim
 * and cancel. While a request is in flight the loading view is shown and the send button is
 * hidden, and both callbacks restore them before branching.
 */
package com.torleren.cepatkerja.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.data.request.LupaPasswordBody;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LupaPasswordDialog extends BaseDialogFragment {

    @Inject
    Retrofit retrofit;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.email)
    FormInputView email;
    @BindView(R.id.kirim)
    Button kirim;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base-class helpers such as handleFailureAPI and showLoadig read this field.
        context = getActivity();
        ((Application) getActivity().getApplication()).obtain().inject(this);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The feature must be requested before the content view is set, so this comes ahead of
        // inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_lupa_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.kirim)
    public void kirim() {
        // A blank email marks the field with an error and sends nothing.
        if (StringUtils.isBlank(email.getInputText())) {
            email.showError("Data tidak boleh kosong");
            return;
        }
        loadingView.show();
        // Hiding the button stops a second request from being sent while this one is pending.
        kirim.setVisibility(View.GONE);
        retrofit.create(ServiceAPI.class).lupapassword(new LupaPasswordBody(email.getInputText())).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loadingView.hide();
                kirim.setVisibility(View.VISIBLE);
                if (response.isSuccessful()) {
                    // On success the server's message is shown and the dialog closes; an error
                    // body goes to handleErrorzResponse instead and leaves the dialog open for
                    // another try.
                    Toast.makeText(context, response.body().message, Toast.LENGTH_LONG).show();
                    dismiss();
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SuccesResponse> call, Throwable t) {
                loadingView.hide();
                kirim.setVisibility(View.VISIBLE);
                handleFailureAPI(t);
            }
        });
    }


}
