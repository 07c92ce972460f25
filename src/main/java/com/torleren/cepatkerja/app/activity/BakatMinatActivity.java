/*
 * Shows a two-section questionnaire fetched from the server and submits the answers as two
 * requests in sequence. onCreate binds the views, injects retrofit, and starts fetchDataSoal,
 * which fills con_kecerdasan_emosional and con_kecerdasan_majemuk with numbered SoalView rows.
 * kirim checks that every row in the first container is answered and posts those answers.
 * sendBakatMinatMajemuk then checks and posts the second container, but only after the first post
 * has succeeded. After the second post succeeds, showAlertInfo prompts a signed-out user with a
 * dialog, and every path through it ends in finish().
 */
package com.torleren.cepatkerja.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.SoalBakatMinatResponse;
import com.torleren.cepatkerja.app.data.entity.HasilJawabanInfo;
import com.torleren.cepatkerja.app.data.entity.PertanyaanInfo;
import com.torleren.cepatkerja.app.data.request.TestBakatMinatBody;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.DeviceUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.SoalView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BakatMinatActivity extends BaseActivity implements HasBasicToolbar {
    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.con_kecerdasan_emosional)
    LinearLayout con_kecerdasan_emosional;

    @BindView(R.id.con_kecerdasan_majemuk)
    LinearLayout con_kecerdasan_majemuk;

    /**
     * Created in onCreate; throughout this class, a null from getUserData() is treated as a
     * signed-out user.
     */
    SessionManager sessionManager;

    /**
     * Filled by the inject call in onCreate, which must run before fetchDataSoal uses it.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Holds the signed-in user's pekerja_header.id, or the device identifier from DeviceUtils when
     * no user data exists.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bakat_minat);
        // The views must be bound before fetchDataSoal runs, because it shows loading_view
        // straight away.
        ButterKnife.bind(this);

        ((Application) getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
        // getUserData is called twice; the null check on the first call protects the dereference
        // in the second.
        id = sessionManager.getUserData() == null ? DeviceUtils.getDeviceUnique(this) : sessionManager.getUserData().pekerja_header.id;

        fetchDataSoal();
    }

    private void fetchDataSoal() {
        // Both callbacks hide loading_view before branching, so the indicator comes down whether
        // the call succeeds, fails, or errors.
        loading_view.show();
        retrofit.create(ServiceAPI.class).soalBakatminat().enqueue(new Callback<SoalBakatMinatResponse>() {
            @Override
            public void onResponse(Call<SoalBakatMinatResponse> call, Response<SoalBakatMinatResponse> response) {
                loading_view.hide();
                // Non-2xx replies go to handleErrorzResponse with the error body; network or
                // conversion failures reach onFailure and handleFailureAPI instead.
                if (response.isSuccessful()) {
                    populateDataSoal(response.body());
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SoalBakatMinatResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * Clears each container first so a repeat call does not duplicate rows. Numbering restarts at
     * 1 in each section: three emotional and two majemuk questions give rows 1, 2, 3 and 1, 2.
     * Both pertanyaan_ke and pertanyaan_km must be non-null lists, or the loop throws.
     */
    private void populateDataSoal(SoalBakatMinatResponse response) {
        con_kecerdasan_emosional.removeAllViews();
        int i = 1;
        for (PertanyaanInfo pertanyaan : response.pertanyaan_ke) {
            // The row is built in code, so no XML attribute set is passed.
            SoalView soalView = new SoalView(this, null);
            soalView.iniPetanyaan(getLayoutInflater(), i, pertanyaan);
            con_kecerdasan_emosional.addView(soalView);
            i++;
        }

        con_kecerdasan_majemuk.removeAllViews();
        int iik = 1;
        for (PertanyaanInfo pertanyaan : response.pertanyaan_km) {
            SoalView soalView = new SoalView(this, null);
            soalView.iniPetanyaan(getLayoutInflater(), iik, pertanyaan);
            con_kecerdasan_majemuk.addView(soalView);
            iik++;
        }
    }

    /**
     * Stops at the first unanswered row, shows an alert, and sends nothing. For example, if row 2
     * of 5 is blank, no request is made. Only the first container is checked here; the second is
     * checked later in sendBakatMinatMajemuk.
     */
    @OnClick(R.id.kirim) public void kirim(){
        List<HasilJawabanInfo> jawabanInfos = new ArrayList<>();
        for (int i =0; i < con_kecerdasan_emosional.getChildCount(); i++){
            SoalView soalView = (SoalView)con_kecerdasan_emosional.getChildAt(i);
            // A null from getJawaban means no answer was picked; getJawabanIndex supplies the
            // HasilJawabanInfo that is sent.
            if(soalView.getJawaban() == null){
                showAlert("Soal Harus Dijawab Semua");
                return;
            }
            jawabanInfos.add(soalView.getJawabanIndex());
        }

        List<TestBakatMinatBody> testBakatMinatBodyList = new ArrayList<>();
        for (HasilJawabanInfo jawabanInfo : jawabanInfos){
            // A signed-out user sends an empty user id together with the device identifier, so the
            // device identifier is the only link to the user.
            TestBakatMinatBody testBakatMinatBody = new TestBakatMinatBody(
                    sessionManager.getUserData() == null ? "" :sessionManager.getUserData().pekerja_header.id,
                    DeviceUtils.getDeviceUnique(this),
                    jawabanInfo.id_soal,
                    jawabanInfo.id_jawaban,
                    jawabanInfo.value,
                    jawabanInfo.status_jawaban
            );

            testBakatMinatBodyList.add(testBakatMinatBody);
        }

        loading_view.show();
        retrofit.create(ServiceAPI.class).bakaMinatEmosional(testBakatMinatBodyList).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()){
                    // The second section is validated only at this point. If it still has blank
                    // rows, the alert appears after the first section's answers have already been
                    // sent.
                    sendBakatMinatMajemuk();
                }else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SuccesResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * Repeats the first half of kirim for con_kecerdasan_majemuk, then posts the list to
     * bakaMinatMajemuk.
     */
    private void sendBakatMinatMajemuk() {
        List<HasilJawabanInfo> jawabanInfos = new ArrayList<>();
        for (int i =0; i < con_kecerdasan_majemuk.getChildCount(); i++){
            SoalView soalView = (SoalView)con_kecerdasan_majemuk.getChildAt(i);
            if(soalView.getJawaban() == null){
                showAlert("Soal Harus Dijawab Semua");
                return;
            }
            jawabanInfos.add(soalView.getJawabanIndex());
        }

        List<TestBakatMinatBody> testBakatMinatBodyList = new ArrayList<>();
        for (HasilJawabanInfo jawabanInfo : jawabanInfos){
            TestBakatMinatBody testBakatMinatBody = new TestBakatMinatBody(
                    sessionManager.getUserData() == null ? "" :sessionManager.getUserData().pekerja_header.id,
                    DeviceUtils.getDeviceUnique(this),
                    jawabanInfo.id_soal,
                    jawabanInfo.id_jawaban,
                    jawabanInfo.value,
                    jawabanInfo.status_jawaban
            );

            testBakatMinatBodyList.add(testBakatMinatBody);
        }

        loading_view.show();
        retrofit.create(ServiceAPI.class).bakaMinatMajemuk(testBakatMinatBodyList).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()){
                    // Shows the message field from the success body as a long toast, then hands
                    // over to showAlertInfo.
                    Toast.makeText(BakatMinatActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                    showAlertInfo();
                }else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SuccesResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * With no user data, a dialog asks the user to log in or register; pressing LOGIN or
     * cancelling the dialog both dismiss it and close the activity. A signed-in user leaves the
     * screen straight away.
     */
    private void showAlertInfo() {
        if (sessionManager.getUserData() == null) {
            new AlertDialog.Builder(this)
                    .setMessage("Untuk Mengetahui Hasil Test Bakat Dan Minat Anda Mohon untuk Login/Daftar, Hasil Test Anda Kami Simpan Dengan Baik.")
                    .setPositiveButton("LOGIN", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    finish();
                }
            }).create().show();
        } else {
            finish();
        }
    }
}
