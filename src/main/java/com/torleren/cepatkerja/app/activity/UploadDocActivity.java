/*
 * Lets the worker pick a PDF or image for one document slot, upload it, and then refresh that
 * slot's stored URL. onCreate reads the slot key and label from the intent and calls populateData
 * to draw the current marker. A tap on upload opens a chooser, and onActivityResult copies the
 * picked content to a local file. uploadFile then posts the file, and on success fetchDocument
 * reads the URL back into the session and redraws the marker. type_key, path and the session are
 * the state these steps share, and they always run in this order.
 */
package com.torleren.cepatkerja.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.response.PekerjaHeaderResponse;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.utils.UploadUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Uploads one document of the worker, chosen by the "type_key" extra (a session key such as
 * path_ktp) and labelled by "type_text". Works like ProfileCvActivity: the terms box must be
 * ticked, the picked PDF or image is copied and uploaded, and the document's URL is kept in the
 * session under type_key, which ProfileDocActivity checks for its marker.
 */
public class UploadDocActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    /**
     * Request code that ties the chooser's result back to onActivityResult; results arriving with
     * any other code are ignored there.
     */
    private static final int DOC_REQ_CODE = 110;
    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @Inject
    Retrofit retrofit;

    @BindView(R.id.download_cv)
    Button download_cv;
    @BindView(R.id.image_is_exist)
    ImageView image_is_exist;
    @BindView(R.id.upload_pdf)
    ImageView upload_pdf;
    @BindView(R.id.ceklist)
    CheckBox ceklist;
    @BindView(R.id.title)
    TextView title;

    @BindDrawable(R.drawable.baseline_done_outline_24)
    Drawable done_outline_img;
    @BindDrawable(R.drawable.baseline_close_24)
    Drawable close_img;

    /**
     * Created again in populateData as well as in onCreate; every read and write of the document
     * URL goes through it, keyed by type_key.
     */
    SessionManager sessionManager;
    /**
     * Set once from the "type_key" extra and used three ways: as the session key read by
     * populateData and download_cv, as the "key" part sent by uploadFile, and as the field name
     * looked up in the reply by fetchDocument.
     */
    String type_key;
    /**
     * Absolute path of the local copy of the last picked file; written in onActivityResult just
     * before uploadFile reads it, and empty until then.
     */
    String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);
        // Binding must come before setupToolbar and the toolbar calls below, which use the bound
        // views.
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        sessionManager = new SessionManager(this);
        // Must be read before populateData, which looks this key up in the session.
        type_key = getIntent().getStringExtra("type_key");
        title.setText(getIntent().getStringExtra("type_text"));
        // Draws the initial marker and download button from whatever the session already holds for
        // this slot.
        populateData();
    }

    @OnClick(R.id.upload_pdf)
    public void upload_pdf() {
        // While the terms box is unticked the alert is the only effect and no chooser opens.
        if (!ceklist.isChecked()) {
            showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
        } else {
            // Both buttons end in pickFile with a MIME filter, so either choice returns through
            // onActivityResult with DOC_REQ_CODE.
            new AlertDialog.Builder(UploadDocActivity.this)
                    .setMessage("Pilih file dokumen")
                    .setPositiveButton("PDF", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            pickFile("application/pdf");
                        }
                    })
                    .setNegativeButton("Image", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            pickFile("image/*");
                        }
                    })
                    .create()
                    .show();
        }
    }

    private void pickFile(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), DOC_REQ_CODE);
    }

    /**
     * Visible only when the session holds this document's URL.
     */
    @OnClick(R.id.download_cv)
    public void download_cv() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sessionManager.getDataKey(type_key))));
    }

    /**
     * The marker depends only on whether the stored URL is blank: a non-blank value shows the
     * download button with a green done icon, and a blank or missing one hides the button and
     * shows a red close icon.
     */
    private void populateData() {
        sessionManager = new SessionManager(this);
        if (!StringUtils.isBlank(sessionManager.getDataKey(type_key))) {
            download_cv.setVisibility(View.VISIBLE);
            image_is_exist.setImageDrawable(done_outline_img);
            image_is_exist.setColorFilter(Color.GREEN);
        } else {
            download_cv.setVisibility(View.GONE);
            image_is_exist.setImageDrawable(close_img);
            image_is_exist.setColorFilter(Color.RED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not return RESULT_OK, so path and the session stay untouched.
        if (resultCode == RESULT_OK && requestCode == DOC_REQ_CODE) {
            // The picker's content URI is copied to a real file by ProfileCvActivity's helper, and
            // its absolute path is kept for uploadFile.
            path = new File(ProfileCvActivity.createCopyAndReturnRealPath(UploadDocActivity.this, data.getData())).getAbsolutePath();
            uploadFile();
        }
    }

    /**
     * Sends the copied file as part "file" with type_key as "key" and the worker id as "id_user".
     */
    private void uploadFile() {
        MultipartBody.Part fileToUpload = UploadUtils.prepareFilePart("file", path);
        RequestBody key = UploadUtils.createPartFromString(type_key);
        // The worker id comes from the user data cached in the session, not from the server.
        RequestBody idUser = UploadUtils.createPartFromString(sessionManager.getUserData().pekerja_header.id);

        // Both callbacks hide the loader before doing anything else, so it never stays up after a
        // reply or a failure.
        loadingView.show();
        retrofit.create(ServiceAPI.class).insertPekerjaDoc(fileToUpload, key, idUser).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loadingView.hide();
                if (response.isSuccessful()) {
                    Toast.makeText(UploadDocActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                    // Success starts a second request; the marker only changes once that one
                    // returns and writes the new URL.
                    fetchDocument();
                } else {
                    // On an HTTP error the session value and the marker stay as they were.
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SuccesResponse> call, Throwable t) {
                loadingView.hide();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * The upload reply carries only a message, so the stored URL is read back from the worker's
     * documents (the same reply AccountActivity copies into the session).
     */
    private void fetchDocument() {
        loadingView.show();
        retrofit.create(ServiceAPI.class).getEmailVerfikasi(sessionManager.getUserData().pekerja_header.id)
                .enqueue(new Callback<PekerjaHeaderResponse>() {
                    @Override
                    public void onResponse(Call<PekerjaHeaderResponse> call, Response<PekerjaHeaderResponse> response) {
                        loadingView.hide();
                        if (response.isSuccessful()) {
                            // When doc is null the session keeps its old value, but populateData
                            // still runs.
                            if (response.body().doc != null) {
                                // The document's field names are the session keys, e.g. path_ktp.
                                JsonElement url = new Gson().toJsonTree(response.body().doc).getAsJsonObject().get(type_key);
                                // By default Gson leaves null fields out of the tree, so an unset
                                // field comes back as null rather than JsonNull. Both cases store
                                // "", which populateData treats as no document, e.g. a null
                                // path_ktp gives a red cross.
                                sessionManager.setDataKey(type_key, url == null || url.isJsonNull() ? "" : url.getAsString());
                            }
                            // Runs after the session write so the marker reflects the value just
                            // stored.
                            populateData();
                        } else {
                            handleErrorzResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<PekerjaHeaderResponse> call, Throwable t) {
                        loadingView.hide();
                        handleFailureAPI(t);
                    }
                });
    }

    @Override
    public String getPageTitle() {
        return "Upload Dokumen";
    }
}
