/*
 * Lets the worker upload a CV. Once a checkbox is ticked, a dialog offers a PDF or image chooser.
 * The picked content is copied into the app's data directory, previewed with Picasso and posted
 * through Retrofit as a multipart request. The session's user data is the shared state:
 * populateData reads its pekerja_cv entry to set the download button and status icon, the upload
 * callback writes the server's answer into it, and download_cv opens that entry's path_file.
 */
package com.torleren.cepatkerja.app.activity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.response.PekerjaCvResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.UploadUtils;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easypicker.EasyPicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * As EasyPicker's state handler it keeps nothing: restoreEasyPickerState returns null and
 * saveEasyPickerState ignores the bundle it is given.
 */
public class ProfileCvActivity extends BaseActivityWithToolbar implements EasyPicker.EasyPickerStateHandler {
    private static final int gallery = 12;
    /**
     * Request code for both the PDF and the image chooser; onActivityResult handles only results
     * tagged with it.
     */
    private static final int PROFILE_IMAGE_REQ_CODE = 110;
    private static final int FILE_REQUEST_CODE = 16;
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

    /**
     * Absolute path of the most recent local copy, empty until a file is picked; uploadFile reads
     * it, so onActivityResult sets it before that call.
     */
    String path = "";

    @BindDrawable(R.drawable.baseline_done_outline_24)
    Drawable done_outline_img;
    @BindDrawable(R.drawable.baseline_close_24)
    Drawable close_img;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_cv);
        // Binding and injection run after setContentView and before populateData, which reads
        // bound views, and before any upload, which needs the injected retrofit.
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);

        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        sessionManager = new SessionManager(this);
        populateData();
    }

    @OnClick(R.id.upload_pdf)
    public void upload_pdf(){
        if (!ceklist.isChecked()){
            showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
        }else {
            new AlertDialog.Builder(ProfileCvActivity.this)
                    .setMessage("Pilih file CV") // Specifying a listener allows you to take an action before dismissing the dialog.
                    .setPositiveButton("PDF", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("application/pdf");
                            Intent intentChooser = Intent.createChooser(intent, "Choose a file");
                            startActivityForResult(intentChooser, PROFILE_IMAGE_REQ_CODE);
                        }
                    })
                    .setNegativeButton("Image", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            Intent intentChooser = Intent.createChooser(intent, "Choose a file");
                            startActivityForResult(intentChooser, PROFILE_IMAGE_REQ_CODE);
                        }
                    })
                    .create()
                    .show();
        }

    }
    /**
     * Opens the stored CV's path_file with whatever app handles ACTION_VIEW; populateData makes
     * this button visible only when pekerja_cv is non-null.
     */
    @OnClick(R.id.download_cv)
    public void download_cv(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sessionManager.getUserData().pekerja_cv.path_file)));
    }

    /**
     * Reads pekerja_cv from the session's user data: when present, the download button shows and
     * the status icon is a green-tinted check; when null, the button is gone and the icon is a
     * red-tinted cross.
     */
    private void populateData() {
        sessionManager = new SessionManager(this);
        if (sessionManager.getUserData().pekerja_cv != null){
            download_cv.setVisibility(View.VISIBLE);
            image_is_exist.setImageDrawable(done_outline_img);
            image_is_exist.setColorFilter(Color.GREEN);
        }else {
            download_cv.setVisibility(View.GONE);
            image_is_exist.setImageDrawable(close_img);
            image_is_exist.setColorFilter(Color.RED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or any other request code leaves the screen and path unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PROFILE_IMAGE_REQ_CODE) {
                String copy = createCopyAndReturnRealPath(ProfileCvActivity.this, data.getData());
                // A picked file that cannot be read is not uploaded.
                if (copy == null) {
                    showAlert("Library tidak mendukung di device ini");
                    return;
                }
                File file = new File(copy);
                Picasso.get().load(file).into(upload_pdf);
                // The view's tag and path both receive the copy's absolute path before uploadFile
                // runs, because uploadFile builds its file part from path.
                upload_pdf.setTag(file.getAbsoluteFile());
                path = file.getAbsolutePath();
                uploadFile();
            }
        }
    }
    /**
     * Copies the data behind uri into a new file in the app's data directory, named by the current
     * time in milliseconds, and returns its absolute path. Returns null when there is no
     * ContentResolver, when the input stream cannot be opened, or when reading or writing throws
     * IOException.
     */
    @Nullable
    public static String createCopyAndReturnRealPath(
            @NonNull Context context, @NonNull Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null)
            return null;

        // Create file path inside app's data dir
        String filePath = context.getApplicationInfo().dataDir + File.separator
                + System.currentTimeMillis();
        File file = new File(filePath);
        // Both streams are closed however the copy ends.
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            if (inputStream == null)
                return null;
            try (OutputStream outputStream = new FileOutputStream(file)) {
                // Copies in 1024-byte chunks until read returns 0 or less; a 2500-byte source is
                // read as 1024, 1024 and 452 bytes, then -1 ends the loop.
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) > 0)
                    outputStream.write(buf, 0, len);
            }
        } catch (IOException ignore) {
            return null;
        }
        return file.getAbsolutePath();
    }


    /**
     * Sends the copy at path as the "cv" part together with the worker header id through
     * ServiceAPI.insertPekerjaCV. The loading view is shown before enqueue and hidden first in
     * both callbacks, so it clears after a success, a server error or a failure alike.
     */
    private void uploadFile() {
        // add another part within the multipart request
        MultipartBody.Part fileToUpload = UploadUtils.prepareFilePart("cv",path);
        RequestBody descriptionData = UploadUtils.createPartFromString(sessionManager.getUserData().pekerja_header.id);

        // finally, execute the request
        loadingView.show();
        retrofit.create(ServiceAPI.class).insertPekerjaCV(fileToUpload,descriptionData).enqueue(new Callback<PekerjaCvResponse>() {
            @Override
            public void onResponse(Call<PekerjaCvResponse> call, Response<PekerjaCvResponse> response) {
                loadingView.hide();
                if (response.isSuccessful()){
                    final UserData userData = sessionManager.getUserData();
                    PekerjaCvResponse cvModel = response.body();
                    // The server's returned value becomes the new pekerja_cv and is saved to the
                    // session before populateData re-reads it, which then shows the download
                    // button and green check.
                    userData.pekerja_cv = cvModel.value;
                    sessionManager.setUserData(userData);
                    populateData();
                }else{
                    // A non-2xx reply goes to handleErrorzResponse with its error body; transport
                    // failures go to handleFailureAPI in onFailure.
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<PekerjaCvResponse> call, Throwable t) {
                loadingView.hide();
                handleFailureAPI(t);
            }
        });

    }
    @Override
    public String getPageTitle() {
        return "Upload CV";
    }

    @Override
    public Bundle restoreEasyPickerState() {
        return null;
    }

    @Override
    public void saveEasyPickerState(Bundle easyPickerState) {

    }
}
