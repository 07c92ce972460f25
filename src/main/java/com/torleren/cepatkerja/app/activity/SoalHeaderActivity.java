/*
 * Shows the intro for a test module before it starts. It loads the module by the "id" extra
 * through ServiceAPI.soalTest and shows its name and time limit. On the start button it hands the
 * loaded response, as JSON, to SoalDetailActivity. The job and job header ids pass straight
 * through under the same extra keys that screen reads. Starting also closes this screen.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.response.SoalResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SoalHeaderActivity extends BaseActivity {

    String id_soal_header;
    String id_job;
    String id_job_header;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.nama_modul)
    TextView nama_modul;

    @BindView(R.id.point_1)
    TextView point_1;
    
    /**
     * Stays null until a successful response; mulai_test checks it before starting.
     */
    SoalResponse soalResponse;

    @Inject
    Retrofit retrofit;

    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal_header);
        ButterKnife.bind(this);
        ((Application)getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
        id_soal_header = getIntent().getStringExtra("id");
        id_job = getIntent().getStringExtra("id_job");
        id_job_header = getIntent().getStringExtra("id_job_heder");
        fetchData(id_soal_header);
    }

    private void fetchData(String id_soal){
        loading_view.show();
        retrofit.create(ServiceAPI.class).soalTest(id_soal).enqueue(new Callback<SoalResponse>() {
            @Override
            public void onResponse(Call<SoalResponse> call, Response<SoalResponse> response) {
                loading_view.hide();
                if(response.isSuccessful()){
                    // A successful response is expected to carry a body with a header; the next
                    // lines read it without a null check.
                    soalResponse = response.body();
                    nama_modul.setText(soalResponse.header.nama_modul);
                    // Shows waktu_pengerjaan as the raw string, the same one SoalDetailActivity
                    // later parses as h:m:s.
                    point_1.setText("Luangkan waktu untuk mengerjakan list test terlampir, luangkan waktu selama "+soalResponse.header.waktu_pengerjaan);
                }else{
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SoalResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    @OnClick(R.id.mulai_test)
    public void mulai_test(){
        // The response is null while loading or after a failed fetch, and the alert keeps the test
        // from starting without questions.
        if(soalResponse==null){
            showAlert("Soal Tidak Tersedia");
        }else {
            Intent intent = new Intent(this,SoalDetailActivity.class);
            // The whole response goes as one JSON string, which SoalDetailActivity parses back
            // with Gson.
            intent.putExtra("data",new Gson().toJson(soalResponse));
            intent.putExtra("id_job",id_job);
            // "id_job_heder" is the exact key SoalDetailActivity reads, so both spellings must
            // match.
            intent.putExtra("id_job_heder",id_job_header);
            startActivity(intent);
            finish();
        }

    }
}
