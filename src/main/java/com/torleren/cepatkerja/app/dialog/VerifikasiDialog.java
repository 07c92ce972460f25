/*
 * Dialog that loads the current worker's verification status as soon as its view exists and
 * reveals one section per passed check. onCreate sets context and injects retrofit. onViewCreated
 * binds the views, builds the session manager and then calls fetachData. Its callbacks hide the
 * loading view and either fill the sections or report the error through the base class.
 */
package com.torleren.cepatkerja.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.response.VerifikasiResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VerifikasiDialog extends BaseDialogFragment {
    @Inject
    Retrofit retrofit;
    @BindView(R.id.cek_id_ktp)
    LinearLayout cek_id_ktp;
    @BindView(R.id.cek_refchekc)
    LinearLayout cek_refchekc;
    @BindView(R.id.cek_home)
    LinearLayout cek_home;
    @BindView(R.id.cek_inteview)
    LinearLayout cek_inteview;
    @BindView(R.id.loading_view)
    LoadingView loading_view;

    SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        ((Application) getActivity().getApplication()).obtain().inject(this);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_verifikasi, container, false);
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must be built before fetachData, which reads the stored user's worker id from it.
        sessionManager = new SessionManager(context);
        fetachData();
    }

    private void fetachData() {
        // The id comes from the stored user data's pekerja_header; the call is queued, and its
        // result arrives in the callbacks below rather than here.
        retrofit.create(ServiceAPI.class).verifikasiUser(sessionManager.getUserData().pekerja_header.id).enqueue(new Callback<VerifikasiResponse>() {
            @Override
            public void onResponse(Call<VerifikasiResponse> call, Response<VerifikasiResponse> response) {
                // The loading view is hidden before branching, so it goes away on success, on an
                // error body and on failure alike.
                loading_view.hide();
                if (response.isSuccessful()) {
                    populateData(response.body());
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<VerifikasiResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);

            }
        });
    }

    private void populateData(VerifikasiResponse body) {
        // Sections are only ever made visible here; a false flag leaves its section as the layout
        // set it. For example, flags true, false, true, false for cek_id_ktp, cek_home,
        // cek_interview and cek_refchek reveal only cek_id_ktp and cek_inteview.
        if (body.cek_id_ktp) {
            cek_id_ktp.setVisibility(View.VISIBLE);
        }
        if (body.cek_home) {
            cek_home.setVisibility(View.VISIBLE);
        }
        if (body.cek_interview) {
            cek_inteview.setVisibility(View.VISIBLE);
        }
        // The cek_refchek flag drives the view bound as cek_refchekc.
        if (body.cek_refchek) {
            cek_refchekc.setVisibility(View.VISIBLE);
        }
    }


}
