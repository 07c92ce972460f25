/*
 * Loads one notification from the server and shows an action that depends on its type. onCreate
 * binds the views and injects the Retrofit instance, then fetchData requests the notification
 * named by the intent's "id" extra. populateData stores the result in val and reveals at most one
 * action button, plus the interview button for video calls. Every click handler reads val, so it
 * relies on a fetch having already succeeded; each handler opens another screen or posts the
 * chosen radio option, then closes this one.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.NotifictionInfo;
import com.torleren.cepatkerja.app.data.request.JadwalUlang2Body;
import com.torleren.cepatkerja.app.data.request.JadwalUlangBody;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NotificationDetailActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    /**
     * Assigned by NotificationDetailActivity_MembersInjector when onCreate calls inject; it is
     * still null until then, so no request may be built earlier.
     */
    @Inject
    Retrofit retrofit;
    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.traking_job)
    Button traking_job;
    @BindView(R.id.mulai_interview)
    Button mulai_interview;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    @BindView(R.id.rg_pilihan)
    RadioGroup rg_pilihan;
    @BindView(R.id.kirim_pilihan)
    Button kirim_pilihan;
    @BindView(R.id.job_details)
    Button job_details;

    SessionManager sessionManager;

    /**
     * The last notification returned by the server; null until populateData runs, and every click
     * handler dereferences it.
     */
    NotifictionInfo val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // bind must follow setContentView so the ids resolve, and injection must come before
        // fetchData, which calls retrofit.create.
        ButterKnife.bind(this);
        ((Application)this.getApplication()).obtain().inject(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        sessionManager = new SessionManager(this);
        // A missing or blank "id" extra is handled inside fetchData by falling back to the
        // session.
        fetchData(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The screen closes whenever it leaves the foreground, including when mulai_interview or
        // another handler starts an activity, so Back returns to the screen before this one.
        finish();
    }

    private void fetchData(String iddata) {
        // Fall back to the notification id stored in the session
        if (StringUtils.isBlank(iddata))
        iddata = sessionManager.getNotifID();
        loading_view.show();
        // The id goes out with the fixed arguments "no", 0 and "user"; Retrofit on Android
        // delivers these callbacks on the main thread, so they may touch views directly.
        retrofit.create(ServiceAPI.class).notificationId(iddata, "no", 0, "user").enqueue(new Callback<NotifictionInfo>() {
            @Override
            public void onResponse(Call<NotifictionInfo> call, Response<NotifictionInfo> response) {

                // The loader is hidden on both the success path and the failure path, so it never
                // stays on screen after a reply.
                loading_view.hide();
                if (response.isSuccessful()){
                    populateData(response.body());
                }else handleErrorzResponse(response.errorBody());
            }

            @Override
            public void onFailure(Call<NotifictionInfo> call, Throwable t) {

                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    private void populateData(NotifictionInfo value){
        this.val = value;
        // With a blank image URL the ImageView keeps the visibility set by the layout; when
        // loading fails, the same account icon used as placeholder is shown.
        if (!StringUtils.isBlank(value.image)) {
            image.setVisibility(View.VISIBLE);
            Picasso.get().load(value.image)
                    .placeholder(R.mipmap.baseline_account_circle_black_24)
                    .error(R.mipmap.baseline_account_circle_black_24)
                    .into(image);
        }
        title.setText(value.title);
        content.setText(value.deskripsi);
        // Expects a non-null type; the comparison ignores case, so "VideoCall" also matches.
        if (value.type.equalsIgnoreCase("videocall")){
            // Only the displayed text is replaced; val.deskripsi keeps the server value, which
            // mulai_interview opens as a URI.
            content.setText("Mulai Interview Conference Secara Langsung, Pastikan Koneksi Internet Anda Bagus");
            mulai_interview.setVisibility(View.VISIBLE);
        }
        // The videocall check above sits outside this chain, so its button can appear on its own;
        // this chain shows at most one of the other controls, and an unrecognised type shows none.
        if (value.type.equalsIgnoreCase("job"))
            traking_job.setVisibility(View.VISIBLE);
        else if (value.type.equalsIgnoreCase("pilihan") || value.type.equalsIgnoreCase("pilihan_interview_1") || value.type.equalsIgnoreCase("pilihan_seleksi_cv")){
            kirim_pilihan.setVisibility(View.VISIBLE);
            rg_pilihan.setVisibility(View.VISIBLE);
        }
        else if (value.type.equalsIgnoreCase("job_details"))
            job_details.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the label of the checked button, or "" when nothing is checked (id -1); for example,
     * a checked id that resolves to child index 1 yields that child's text.
     */
    public String getValueRadio(RadioGroup rg) {
        String data = "";
        if (rg.getCheckedRadioButtonId() != -1){
            int id= rg.getCheckedRadioButtonId();
            View radioButton = rg.findViewById(id);
            int radioId = rg.indexOfChild(radioButton);
            RadioButton btn = (RadioButton) rg.getChildAt(radioId);
            data = (String) btn.getText();
        }
        return data;
    }

    @OnClick(R.id.mulai_interview)
    public void mulai_interview(){
        // ACTION_VIEW hands the URI to whichever installed app handles it.
        Intent i = new Intent( Intent.ACTION_VIEW, Uri.parse(val.deskripsi));
        startActivity(i);
    }

    @OnClick(R.id.job_details)
        public void job_details(){
            loading_view.show();
            // On success the job is serialised to JSON under "data" for LokerDetailActivity, and
            // this screen then finishes.
            retrofit.create(ServiceAPI.class).getJobById(val.id_job).enqueue(new Callback<JobDetailInfo>() {
                @Override
                public void onResponse(Call<JobDetailInfo> call, Response<JobDetailInfo> response) {
                    loading_view.hide();
                    if (response.isSuccessful()){
                        Intent intent = new Intent(NotificationDetailActivity.this, LokerDetailActivity.class);
                        intent.putExtra("data", new Gson().toJson(response.body()));
                        startActivity(intent);
                        finish();
                    }else handleErrorzResponse(response.errorBody());
                }

                @Override
                public void onFailure(Call<JobDetailInfo> call, Throwable t) {
                    loading_view.hide();
                    handleFailureAPI(t);
                }
            });
    }

    @OnClick(R.id.kirim_pilihan)
    public void kirim_pilihan(){
        // An empty selection only shows an alert, and no request is sent.
        if (StringUtils.isBlank(getValueRadio(rg_pilihan))){
            showAlert("Pilihan tidak boleh kosong");
        }else{
            loading_view.show();
            // "pilihan" sends JadwalUlangBody(id, id_job_header, id_user, choice); the two other
            // choice types send JadwalUlang2Body, which adds id_job and the type itself.
            if (val.type.equalsIgnoreCase("pilihan")){
                retrofit.create(ServiceAPI.class).pilihanJadwalUlang(new JadwalUlangBody(
                        val.id,
                        val.id_job_header,
                        val.id_user,
                        getValueRadio(rg_pilihan)
                )).enqueue(new Callback<SuccesResponse>() {
                    @Override
                    public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                        loading_view.hide();
                        if (response.isSuccessful()){
                            // The server's message is shown as a toast, then the screen closes,
                            // because the choice has been recorded.
                            Toast.makeText(NotificationDetailActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                            finish();
                        }else handleErrorzResponse(response.errorBody());
                    }

                    @Override
                    public void onFailure(Call<SuccesResponse> call, Throwable t) {
                        loading_view.hide();
                        handleFailureAPI(t);
                    }
                });
            }else if (val.type.equalsIgnoreCase("pilihan_interview_1") || val.type.equalsIgnoreCase("pilihan_seleksi_cv")){
                retrofit.create(ServiceAPI.class).pilihanJadwalUlang2(new JadwalUlang2Body(
                        val.id,
                        val.id_user,
                        val.id_job,
                        val.id_job_header,
                        getValueRadio(rg_pilihan),
                        val.type
                )).enqueue(new Callback<SuccesResponse>() {
                    @Override
                    public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                        loading_view.hide();
                        if (response.isSuccessful()){
                            Toast.makeText(NotificationDetailActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                            finish();
                        }else handleErrorzResponse(response.errorBody());
                    }

                    @Override
                    public void onFailure(Call<SuccesResponse> call, Throwable t) {
                        loading_view.hide();
                        handleFailureAPI(t);
                    }
                });
            }
        }
    }

    @OnClick(R.id.traking_job)
    public void traking_job(){
        Intent intent = new Intent(this, HistoryDetailActivity.class);
        // The job header id, not the job id, is what HistoryDetailActivity receives as "id".
        intent.putExtra("id", val.id_job_header);
        startActivity(intent);
        finish();
    }

    @Override
    public String getPageTitle() {
        return "NOTIFICATION";
    }
}
