/*
 * Runs a timed test for one module. It reads the module and its questions from a JSON string
 * passed in the intent, shows one SoalView per question in con_list, and counts down the module's
 * time. On every tick the countdown saves the time left in the SessionManager, tied to the job
 * header and module, so reopening the same module continues from there. Answers go out through
 * kirim_data, either when the user confirms submit or when the countdown ends. Only a successful
 * response clears the saved time and closes the screen; an error restarts the countdown from the
 * saved time unless it had run out.
 */
package com.torleren.cepatkerja.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.HasilJawabanInfo;
import com.torleren.cepatkerja.app.data.entity.PertanyaanInfo;
import com.torleren.cepatkerja.app.data.request.TestBody;
import com.torleren.cepatkerja.app.data.response.SoalResponse;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.SoalView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SoalDetailActivity extends BaseActivity {


    /**
     * Set by the injector during onCreate; each send creates a ServiceAPI from it.
     */
    @Inject
    Retrofit retrofit;

    @BindView(R.id.nama_modul)
    TextView nama_modul;

    @BindView(R.id.count_down)
    TextView count_down;

    @BindView(R.id.con_list)
    LinearLayout con_list;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    /**
     * At most one countdown runs, because startTime cancels any earlier one before it creates a
     * new one.
     */
    CountDownTimer countDownTimer;

    /**
     * Parsed from the "data" extra; populateData, startTime and kirim_data all read its header and
     * question list.
     */
    SoalResponse soalResponse;

    /**
     * Both ids come from the intent and go into every TestBody; id_job_header is also part of the
     * session key for the saved time.
     */
    String id_job_header;
    String id_job;

    SessionManager sessionManager;

    /**
     * Set only by the countdown's onFinish. Once true, kirim_data sends unanswered questions
     * instead of stopping, and a failed send does not restart the countdown.
     */
    boolean waktu_habis = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal_details);
        // Views are bound and the Retrofit injected before populateData runs, since it fills the
        // bound views and starts a timer that may submit.
        ButterKnife.bind(this);
        ((Application)getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
        String data = getIntent().getStringExtra("data");

        id_job = getIntent().getStringExtra("id_job");
        id_job_header = getIntent().getStringExtra("id_job_heder");

        // Without data the screen closes at once, so the other methods can assume soalResponse is
        // set.
        if(!StringUtils.isBlank(data)){
            soalResponse = new Gson().fromJson(data,SoalResponse.class);
            populateData();

        }else{
            finish();
        }

    }

    private void populateData(){

        nama_modul.setText(soalResponse.header.nama_modul);
        // Clearing first keeps con_list holding only SoalViews, and kirim_data casts every child
        // to one.
        con_list.removeAllViews();

        // Numbers start at 1 and follow the list order, so the third question is shown as number
        // 3.
        int  no_urut = 1;
        for(PertanyaanInfo pertanyaanInfo:soalResponse.pertanyaan){
            SoalView soalView = new SoalView(this,null);
            soalView.iniPetanyaan(getLayoutInflater(),no_urut,pertanyaanInfo);
            con_list.addView(soalView);
            no_urut++;
        }
        startTime();
    }

    private void startTime(){
        // waktu_pengerjaan must have at least three ':'-separated numeric fields. Fewer fields
        // throw ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException. For
        // example, "01:30:00" gives h=1, m=30, s=0.
        String hour[] = soalResponse.header.waktu_pengerjaan.split(":");
        int h  = Integer.parseInt(hour[0]);
        int m  = Integer.parseInt(hour[1]);
        int s  = Integer.parseInt(hour[2]);

        // The full duration is the gap between now and now plus h, m and s; for "01:30:00" that is
        // 5,400,000 ms.
        long current = Calendar.getInstance().getTimeInMillis();

        Calendar after = Calendar.getInstance();
        after.add(Calendar.HOUR,h);
        after.add(Calendar.MINUTE,m);
        after.add(Calendar.SECOND,s);

        // A positive value saved in the session for this module of this application wins over the
        // full duration; it is reset to 0 only after a successful submit.
        long duration = after.getTimeInMillis() - current;
        // The key ties the saved time to one job header and module; with id_job_header "12" and
        // module id "7" it is "12/7".
        String modul = id_job_header + "/" + soalResponse.header.id;
        if(sessionManager.getTimeLeaft()>0 && modul.equals(sessionManager.getDataKey("time_left_modul"))) { // continue a countdown saved in the session
            duration = sessionManager.getTimeLeaft();
        }
        // Written after the check, so the times that onTick saves from now on are matched to this
        // module.
        sessionManager.setDataKey("time_left_modul", modul);

        // Cancelling first keeps a retry after a failed send from leaving two countdowns that both
        // write the saved time and both submit.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(duration, 1000) {

            public void onTick(long millisUntilFinished) {
                // Saving on every tick lets a new screen for the same module resume within about a
                // second of where this one stopped.
                sessionManager.setTimeLeaft(millisUntilFinished);
                // Splits the remaining time into hours, leftover minutes and leftover seconds;
                // 3,725,000 ms gives 1 h, 62-60=2 min and 3725-3720=5 s, shown through FORMAT as
                // "01:02:05".
                count_down.setText("" + String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                );
            }

            public void onFinish() {
                // The flag is set before kirim_data, so unanswered questions are sent rather than
                // blocking the submit.
                waktu_habis = true;
                kirim_data();
            }

        }.start();
    }

    /**
     * Each part is zero-padded to two digits; an hour count above 99 simply prints more digits.
     */
    private static final String FORMAT = "%02d:%02d:%02d";

    /**
     * The countdown ends with the screen; a new one goes on from the time saved in the session.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check matters because a successful submit sets countDownTimer to null before
        // finish.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * The empty body means the back button does nothing, so the test is left only by a successful
     * submit or by the countdown ending.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick(R.id.submit)
    public void submit(){
        // Only the positive button sends the answers; the negative one just closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage("Apakah anda yakin akan menyelesaikan soal ini, mohon cek kembali jawaban anda ?")
                .setPositiveButton("SELESAI", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        kirim_data();
                    }
                }).setNegativeButton("BATAL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create();

        alertDialog.show();
    }

    private void kirim_data(){
        List<HasilJawabanInfo> temp_jawaban = new ArrayList<>();
            // Children are read in display order, so the answers keep the question order.
            for (int a = 0; a < con_list.getChildCount(); a++) {
                SoalView soalView = (SoalView) con_list.getChildAt(a);
                // A null answer means the question is unanswered. Before time is up, the first
                // such question gets an error and focus and the whole submit stops with nothing
                // sent. Questions checked before it have already had their error hidden.
                if(soalView.getJawaban()==null){
                    if(waktu_habis){
                        // After time is up, an unanswered question is sent with "0", "0" and "S"
                        // in place of an answer.
                        temp_jawaban.add(new HasilJawabanInfo(soalView.getIdSoal(),"0","0","S"));
                    }else{
                        soalView.showError();
                        soalView.requestFocus();
                        soalView.requestFocut();
                        return;
                    }
                }else {
                    soalView.hideError();
                    temp_jawaban.add(soalView.getJawaban());
                }
            }

            // Builds one TestBody per answer. Each carries the same job header, job, module and
            // user ids, plus that answer's question id, answer id, value and status.
            List<TestBody> jawabanInfos = new ArrayList<>();
            for(HasilJawabanInfo hasilJawabanInfo:temp_jawaban){
                jawabanInfos.add(new TestBody(
                        id_job_header,
                        id_job,
                        soalResponse.header.id,
                        hasilJawabanInfo.id_soal,
                        sessionManager.getUserData().pekerja_header.id,
                        hasilJawabanInfo.id_jawaban,
                        hasilJawabanInfo.value,
                        hasilJawabanInfo.status_jawaban));
            }

            loading_view.show();
            // The countdown waits while the answers are sent, so that it cannot send them again.
            countDownTimer.cancel();
            // Retrofit on Android delivers these callbacks on the main thread, so they can touch
            // the views and the timer directly.
            retrofit.create(ServiceAPI.class).testJob(jawabanInfos).enqueue(new Callback<SuccesResponse>() {
                @Override
                public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                    loading_view.hide();
                    if(response.isSuccessful()){
                        Toast.makeText(SoalDetailActivity.this,"Data Berhasil Di Simpan",Toast.LENGTH_LONG).show();
                        // Resetting the saved time to 0 makes the next start of any module use its
                        // full duration.
                        sessionManager.setTimeLeaft(0);
                        countDownTimer.cancel();
                        countDownTimer = null;
                        finish();
                    }else{
                        // On an error or failure the screen stays open with its answers and,
                        // unless time is up, the countdown goes on from the time saved, so the
                        // user can submit again.
                        if(!waktu_habis) startTime();
                        handleErrorzResponse(response.errorBody());
                    }
                }

                @Override
                public void onFailure(Call<SuccesResponse> call, Throwable t) {
                    loading_view.hide();
                    // As with an error response, the countdown restarts unless time ran out, and
                    // the failure is then reported through handleFailureAPI.
                    if(!waktu_habis) startTime();
                    handleFailureAPI(t);
                }
            });
    }
}
