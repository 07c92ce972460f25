/*
 * Fills a company-reference form and sends it to the server as an insert, an update or a delete.
 * onCreate decodes the "data" extra into val, fills the six inputs and shows the delete button;
 * with no extra, val stays null and the form starts empty. simpan checks the required inputs and
 * then chooses insertReferal or updateReferal depending on whether val is null. delete asks for
 * confirmation and sends val's id. All three requests share one callback that hides the loader and
 * closes the screen only on a successful reply.
 */
package com.torleren.cepatkerja.app.activity.referensi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.ReferalInfo;
import com.torleren.cepatkerja.app.data.request.ReferalBody;
import com.torleren.cepatkerja.app.data.request.ReferalUpdateBody;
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

/**
 * Adds a company reference, or edits and deletes the one passed as JSON in the "data" extra.
 * ListReferensiActivity reloads its list in onResume, so this screen just closes when done.
 */
public class RefensiAddActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Inject
    Retrofit retrofit;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.nama_lengkap)
    FormInputView nama_lengkap;

    @BindView(R.id.no_hp)
    FormInputView no_hp;

    @BindView(R.id.perusahaan)
    FormInputView perusahaan;

    @BindView(R.id.jabatan)
    FormInputView jabatan;

    @BindView(R.id.tahun)
    FormInputView tahun;

    @BindView(R.id.note)
    FormInputView note;

    @BindView(R.id.delete)
    Button delete;

    /**
     * Used only to read the logged-in worker's id for the request bodies.
     */
    SessionManager sessionManager;

    /**
     * The reference being edited; null when adding.
     */
    ReferalInfo val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refensi_add);
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // A blank or missing "data" extra means add mode: val stays null and the delete button is
        // not made visible here.
        String data = getIntent().getStringExtra("data");
        if (!StringUtils.isBlank(data)) {
            // The id decoded here is what update and delete later send to name the row.
            val = new Gson().fromJson(data, ReferalInfo.class);
            nama_lengkap.setInputText(val.nama_lengkap);
            no_hp.setInputText(val.no_hp);
            perusahaan.setInputText(val.perusahaan);
            jabatan.setInputText(val.jabatan);
            tahun.setInputText(val.tahun);
            note.setInputText(val.note);
            delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every field but note is required; the first empty one shows the error and stops.
     */
    @OnClick(R.id.simpan)
    public void simpan() {
        // Checked in this order, so if both perusahaan and tahun are empty, only perusahaan shows
        // the error on this tap; tahun is flagged on the next tap once perusahaan is filled.
        FormInputView[] required = {nama_lengkap, no_hp, perusahaan, jabatan, tahun};
        for (FormInputView input : required) {
            if (StringUtils.isBlank(input.getInputText())) {
                input.showError("Field tidak boleh kosong");
                input.setFocusOnView();
                return;
            }
        }
        // The same id_user goes into both body types; only the update body also carries val.id.
        String id_user = sessionManager.getUserData().pekerja_header.id;
        // Shown before the request is sent; both callbacks of CloseOnSuccess hide it.
        loading_view.show();
        ServiceAPI serviceAPI = retrofit.create(ServiceAPI.class);
        Call<SuccesResponse> call;
        // val is null only in add mode, so this chooses insert over update.
        if (val == null) {
            call = serviceAPI.insertReferal(new ReferalBody(id_user, nama_lengkap.getInputText(), no_hp.getInputText(),
                    perusahaan.getInputText(), jabatan.getInputText(), tahun.getInputText(), note.getInputText()));
        } else {
            call = serviceAPI.updateReferal(new ReferalUpdateBody(id_user, nama_lengkap.getInputText(), no_hp.getInputText(),
                    perusahaan.getInputText(), jabatan.getInputText(), tahun.getInputText(), note.getInputText(), val.id));
        }
        call.enqueue(new CloseOnSuccess());
    }

    /**
     * The button is made visible only in edit mode, where val and its id are set.
     */
    @OnClick(R.id.delete)
    public void delete() {
        new AlertDialog.Builder(this)
                .setMessage("Hapus Referensi Ini ?")
                .setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loading_view.show();
                        // The request is sent only after DELETE is chosen; BATAL just closes the
                        // dialog.
                        retrofit.create(ServiceAPI.class).deleteReferal(val.id).enqueue(new CloseOnSuccess());
                    }
                }).setNegativeButton("BATAL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Shared by insert, update and delete: shows the server's message and closes.
     */
    class CloseOnSuccess implements Callback<SuccesResponse> {
        @Override
        public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
            loading_view.hide();
            if (response.isSuccessful()) {
                Toast.makeText(RefensiAddActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                // Reached only on a successful reply; on an HTTP error or a network failure the
                // screen stays open with the entered values, so the user can retry.
                finish();
            } else {
                handleErrorzResponse(response.errorBody());
            }
        }

        @Override
        public void onFailure(Call<SuccesResponse> call, Throwable t) {
            loading_view.hide();
            handleFailureAPI(t);
        }
    }

    @Override
    public String getPageTitle() {
        // Used as the toolbar label in onCreate, the same for adding and editing.
        return "Referensi Perusahaan";
    }
}
