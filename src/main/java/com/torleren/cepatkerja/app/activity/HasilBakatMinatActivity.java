/*
 * Shows the worker's talent and interest test results, or a slider that starts the test when no
 * results exist. Each onResume calls fetchDataHasil, which requests the results by device id and
 * worker id. A successful reply is passed to populateData, which chooses between the results panel
 * and the slider. Because the fetch runs on every resume, returning from BakatMinatActivity
 * reloads the results. The Retrofit instance and sessionManager are both set in onCreate, before
 * the first onResume.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.response.HasilBakatMinatResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.DeviceUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import javax.inject.Inject;

import ng.max.slideview.SlideView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HasilBakatMinatActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    @BindView(R.id.minat_bakat_button)
    SlideView minat_bakat_button;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    @Inject
    Retrofit retrofit;
    /**
     * Created in onCreate; fetchDataHasil reads the worker id from the user data stored here.
     */
    SessionManager sessionManager;
    @BindView(R.id.con_hasil_test)
    LinearLayout con_hasil_test;
    @BindView(R.id.hasil_ke)
    TextView hasil_ke;
    @BindView(R.id.hasil_km)
    TextView hasil_km;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_bakat_minat);
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // Finishing the slide vibrates for 100 ms and then opens BakatMinatActivity; the slider is
        // only visible while results are missing.
        minat_bakat_button.setOnSlideCompleteListener(new SlideView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideView slideView) {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(100);
                startActivity(new Intent(HasilBakatMinatActivity.this,BakatMinatActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means results from a test just taken appear as
        // soon as the user comes back to this screen.
        fetchDataHasil();
    }

    private void fetchDataHasil() {
        loading_view.show();
        ServiceAPI request = retrofit.create(ServiceAPI.class);
        // The request identifies both the device, through DeviceUtils, and the worker by id.
        Call<HasilBakatMinatResponse> call = request.hasilBakatMinat(DeviceUtils.getDeviceUnique(this),
                sessionManager.getUserData().pekerja_header.id);
        call.enqueue(new Callback<HasilBakatMinatResponse>() {
            @Override
            public void onResponse(Call<HasilBakatMinatResponse> call, Response<HasilBakatMinatResponse> response) {
                // The spinner is hidden in both callbacks before the outcome is handled.
                loading_view.hide();
                if (response.isSuccessful()) {
                    populateData(response.body());
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<HasilBakatMinatResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    private void populateData(HasilBakatMinatResponse body) {
        // If either text is empty, the results are treated as missing; for example, a filled
        // hasil_ke with an empty hasil_km still hides the panel and shows the slider.
        if (body.hasil_ke.equalsIgnoreCase("") || body.hasil_km.equalsIgnoreCase("")) {
            con_hasil_test.setVisibility(View.GONE);
            minat_bakat_button.setVisibility(View.VISIBLE);
        } else {
            con_hasil_test.setVisibility(View.VISIBLE);
            minat_bakat_button.setVisibility(View.GONE);
            // API 24 and above use the two-argument fromHtml with compact mode, while older
            // versions only have the single-argument form; either way the HTML in each result is
            // rendered rather than shown as tags.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                hasil_ke.setText(Html.fromHtml(body.hasil_ke, Html.FROM_HTML_MODE_COMPACT));
            } else {
                hasil_ke.setText(Html.fromHtml(body.hasil_ke));
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                hasil_km.setText(Html.fromHtml(body.hasil_km, Html.FROM_HTML_MODE_COMPACT));
            } else {
                hasil_km.setText(Html.fromHtml(body.hasil_km));
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "Bakat Minat";
    }
}
