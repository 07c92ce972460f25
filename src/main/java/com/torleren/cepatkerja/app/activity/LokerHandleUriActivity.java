/*
 * Resolves an incoming link to a job. onCreate sets the layout, binds the views and injects
 * Retrofit, reads the id from the intent's data URI, and then fetches that job asynchronously
 * while the loading view is shown. The callback hides the loader on every outcome. Only a
 * successful response serializes the body with Gson, opens the detail screen with it and finishes
 * this activity. Error bodies and network failures go to the base class handlers, and this screen
 * stays open.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Opens a shared job link (url_share followed by the job id): loads the job and hands it to
 * LokerDetailActivity as JSON under "data", then closes.
 */
public class LokerHandleUriActivity extends BaseActivity {

    @Inject
    Retrofit retrofit;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loker_handle_uri);
        // Binding has to follow setContentView because the views are looked up in the content that
        // was just set. Injection has to come before retrofit is used below.
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        // The job id is the link's last path segment, e.g. ".../loker/12" gives "12".
        String id = getIntent().getData().getLastPathSegment();
        loading_view.show();
        // enqueue returns at once and the callbacks run later, so onCreate ends with the loader
        // still showing.
        retrofit.create(ServiceAPI.class).getJobById(id).enqueue(new Callback<JobDetailInfo>() {
            @Override
            public void onResponse(Call<JobDetailInfo> call, Response<JobDetailInfo> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    Intent intent = new Intent(LokerHandleUriActivity.this, LokerDetailActivity.class);
                    intent.putExtra("data", new Gson().toJson(response.body()));
                    startActivity(intent);
                    finish();
                } else handleErrorzResponse(response.errorBody());
            }

            @Override
            public void onFailure(Call<JobDetailInfo> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }
}
