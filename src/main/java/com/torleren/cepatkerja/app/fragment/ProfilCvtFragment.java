/*
 * Shows whether the session user has a CV on record, lets the user open it, and uploads a new PDF
 * in its place. upload_pdf checks the terms checkbox and starts a one-file PDF picker.
 * onActivityResult stores the picked path in path and calls uploadFile, whose reply is written to
 * the session user data before populateData redraws the indicator. populateData also creates
 * sessionManager, so it must run in onViewCreated before download_cv or an upload can read the
 * session.
 */
package com.torleren.cepatkerja.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torleren.cepatkerja.app.BaseFragment;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.response.PekerjaCvResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.utils.UploadUtils;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProfilCvtFragment extends BaseFragment {

    /**
     * Set in onAttach. uploadFile builds its ServiceAPI from it.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Used by populateData: done_outline_img when a CV exists, close_img when it does not.
     */
    @BindDrawable(R.drawable.baseline_done_outline_24)
    Drawable done_outline_img;

    @BindDrawable(R.drawable.baseline_close_24)
    Drawable close_img;

    @BindView(R.id.download_cv)
    Button download_cv;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.image_is_exist)
    ImageView image_is_exist;

    @BindView(R.id.upload_pdf)
    ImageView upload_pdf;

    @BindView(R.id.ceklist)
    CheckBox ceklist;


    /**
     * Last picked file path. onActivityResult sets it just before uploadFile reads it.
     */
    String path = "";
    private final static int gallery = 12;
    /**
     * Created in populateData, which needs a Context. Each populateData call replaces it.
     */
    SessionManager sessionManager;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_cv, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((Application) activity.getApplication()).obtain().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        populateData();
    }

    /**
     * The button is visible only when populateData found a pekerja_cv, so path_file comes from a
     * CV that was present at that time. The URL goes to whatever app handles ACTION_VIEW.
     */
    @OnClick(R.id.download_cv)
    public void download_cv(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sessionManager.getUserData().pekerja_cv.path_file)));
    }


    @OnClick(R.id.upload_pdf)
    public void upload_pdf(){

        // If the checkbox is not ticked, an alert is shown and no picker starts.
        if (!ceklist.isChecked()){
            showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
            return;
        }



        // The extras ask the picker for at most one file with a pdf suffix. Request code 1024 is
        // the one onActivityResult matches.
        Intent intent = new Intent(getContext(), NormalFilePickActivity.class);
        intent.putExtra("MaxNumber", 1);
        intent.putExtra("Suffix", new String[] {"pdf"});
        startActivityForResult(intent, 1024);

    }



    private final static int FILE_REQUEST_CODE = 0x10;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other codes and cancelled picks are ignored, and an empty result list also
        // does nothing.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            ArrayList<NormalFile> docPaths = data.getParcelableArrayListExtra("ResultPickFILE");
            if (docPaths.size() > 0) {
                // Only the first picked file is used. A blank path shows an alert and leaves path
                // unchanged.
                String pickedPath = docPaths.get(0).getPath();
                if (StringUtils.isBlank(pickedPath)){
                    showAlert("Library tidak support pada device anda.");
                } else {
                    path = pickedPath;
                    uploadFile();
                }
            }

        }
    }




    /**
     * Sends the file at path as a part named "cv", with the session user's header id as a text
     * part. The loading view stays shown until either callback hides it.
     */
    private void uploadFile() {
        MultipartBody.Part file = UploadUtils.prepareFilePart("cv", path);
        RequestBody id_header = UploadUtils.createPartFromString(sessionManager.getUserData().pekerja_header.id);
        loadingView.show();


        retrofit.create(ServiceAPI.class).insertPekerjaCV(file, id_header).enqueue(new Callback<PekerjaCvResponse>() {
            @Override
            public void onResponse(Call<PekerjaCvResponse> call, Response<PekerjaCvResponse> response) {
                loadingView.hide();
                if (response.isSuccessful()) {
                    // The returned CV replaces pekerja_cv in the stored user data, so download_cv
                    // and later populateData calls see it.
                    UserData data = sessionManager.getUserData();
                    data.pekerja_cv = response.body().value;
                    sessionManager.setUserData(data);
                    // The CV is kept in the session even when the tab has been left meanwhile.
                    if (isAdded()) populateData();
                } else {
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




    /**
     * A non-null pekerja_cv shows the download button and a green check. A null one hides the
     * button and shows a red close icon.
     */
    private void populateData(){
        sessionManager = new SessionManager(getContext());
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
}
