/*
 * Phone verification screen. It makes a four-digit code locally and asks the backend to deliver it
 * through requestOTPWa, sending the pending user's phone, name and id plus the Firebase messaging
 * token. It then compares what the user types against that local code. A successful request swaps
 * the channel chooser for the code entry panel and starts a two-minute countdown, after which
 * resending is offered. A correct code promotes the pending user data to the active session and
 * opens either the main screen or profile completion. Both send buttons and the resend button send
 * the same code.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.raycoarana.codeinputview.CodeInputView;
import com.raycoarana.codeinputview.OnCodeCompleteListener;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.MainActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.OTPBodyEmail;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import java.security.SecureRandom;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VerificationNumberActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    /**
     * Firebase messaging token sent with every OTP request; it keeps its initial value until
     * getToken completes, and stays that way if that task fails.
     */
    String token = "";
    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    @BindView(R.id.nomor_ponsel)
    TextView nomor_ponsel;
    @BindView(R.id.count_down)
    TextView count_down;
    @BindView(R.id.code_input)
    CodeInputView code_input;
    @BindView(R.id.kirim_ulang)
    Button kirim_ulang;
    SessionManager sessionManager;
    /**
     * Expected OTP, set once in onCreate to 1000 + nextInt(9000), so it lies in 1000..9999.
     * Nothing changes it afterwards, so a resend delivers the same code.
     */
    int code_ver = 0;
    /**
     * Held so startTimmer can cancel a running countdown and onDestroy can stop it.
     */
    CountDownTimer countDownTimer;
    @Inject
    Retrofit retrofit;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    @BindView(R.id.text_wa)
    TextView text_wa;
    @BindView(R.id.text_email)
    TextView text_email;
    @BindView(R.id.container_pilih_otp)
    LinearLayout container_pilih_otp;
    @BindView(R.id.container_otp)
    LinearLayout container_otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verivication_number);
        // Binding must come before any view field is touched below.
        ButterKnife.bind(this);
        ((Application)getApplication()).createNetworkModule();
        ((Application)getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // Token generation is switched on before getToken is called a few lines below.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // four-digit OTP code
        code_ver = new SecureRandom().nextInt( 9000) + 1000;
        // Both labels show the pending user's phone number, so getUserData2 must be non-null when
        // this screen opens.
        text_wa.setText("Kirim OTP ke " + sessionManager.getUserData2().pekerja_header.phone_number);
        text_email.setText("Kirim OTP ke " + sessionManager.getUserData2().pekerja_header.phone_number);
        // The loading view stays up until the token task completes, and is hidden on success and
        // failure alike.
        loading_view.show();

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                loading_view.hide();
                if (!task.isSuccessful()) {
                    handleFailureAPI(task.getException());
                    return;
                }
                token = task.getResult();
            }
        });
        code_input.addOnCompleteListener(new OnCodeCompleteListener() {
            @Override
            public void onCompleted(String code) {
                // The typed code is compared with the decimal text of code_ver. For code_ver 4821,
                // only "4821" proceeds; any other entry shows the error and leaves the input
                // cleared for another try.
                if(code.equalsIgnoreCase(String.valueOf(code_ver))){
                    startMentuActivity();
                }else{
                    // The input is made editable again and emptied, so the user can retype without
                    // leaving the screen.
                    code_input.setEditable(true);
                    code_input.setError("Code Verifikasi Salah");
                    code_input.setCode("");
                }
            }
        });
    }

    @OnClick(R.id.ganti_nomor_handphone)
    public void ganti_nomor_handphone(){
        startActivity(new Intent(this, GantiPhoneActivity.class));
        // Finishing removes this screen, so back from the phone change screen does not return
        // here.
        finish();
    }
    @OnClick(R.id.via_email)
    public void via_email(){
        // Fills nomor_ponsel and sends the code through the same request as via_wa.
        nomor_ponsel.setText(sessionManager.getUserData2().pekerja_header.phone_number);
        verificationCodeWa(String.valueOf(code_ver));
    }
    @OnClick(R.id.via_wa)
    public void via_wa(){
        nomor_ponsel.setText(sessionManager.getUserData2().pekerja_header.phone_number);
        verificationCodeWa(String.valueOf(code_ver));
    }

    public void startMentuActivity(){
        // Moves the pending user data into the active session slot and clears the pending slot.
        // Any later send from this screen would then fail to read getUserData2.
        sessionManager.setUserData(sessionManager.getUserData2());
        sessionManager.setUserData2(null);
        UserData userData = sessionManager.getUserData();
        // The main screen opens only when details and school are present and the keahlian and
        // minat lists are non-empty; otherwise the user must complete the profile.
        if(userData.pekerja_details != null && userData.pekerja_keahlian.size() > 0 && userData.pekerja_minat.size() > 0 && userData.pekerja_school != null){
            Intent home = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to
            // verification.
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
        }else{
            Intent complete = new Intent(this, CompleteProfileActiivty.class);
            complete.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(complete);
        }
    }

    @Override
    public String getPageTitle() {
        return "Verification Number";
    }

    @OnClick(R.id.kirim_ulang)
    public void kirim_ulang(){
        // Resend sends the unchanged code_ver again.
        verificationCodeEmail(String.valueOf(code_ver));
    }

    private void startTimmer(){
        // Resending is hidden while the countdown runs; onFinish shows it again.
        count_down.setVisibility(View.VISIBLE);
        kirim_ulang.setVisibility(View.GONE);
        // A new request restarts the countdown instead of running a second one beside it.
        if (countDownTimer != null) countDownTimer.cancel();
        // Two minutes in total, ticking once a second.
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Example: 95000 ms left gives 95 s, so 95 / 60 = 1 and 95 % 60 = 35, which shows
                // "01:35".
                String time = String.format("%02d:%02d", seconds % 3600 / 60, seconds % 60);
                count_down.setText(time);
            }

            public void onFinish() {
                count_down.setVisibility(View.GONE);
                kirim_ulang.setVisibility(View.VISIBLE);
                count_down.setText("00:00");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching views after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public void verificationCodeEmail(String code_string){
        loading_view.show();
        ServiceAPI service = retrofit.create(ServiceAPI.class);
        // The request body reads the pending user data, so this works only before
        // startMentuActivity clears it.
        Call<SuccesResponse> request = service.requestOTPWa(new OTPBodyEmail(code_string, sessionManager.getUserData2().pekerja_header.phone_number, token, StringUtils.getName(sessionManager.getUserData2()), sessionManager.getUserData2().pekerja_header.id));
        request.enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                // The countdown starts on any HTTP response, even an error status, but not when
                // the call fails outright in onFailure.
                startTimmer();
                if (response.isSuccessful()) {
                    // Swaps the channel chooser for the code entry panel.
                    container_pilih_otp.setVisibility(View.GONE);
                    container_otp.setVisibility(View.VISIBLE);
                    // Shows the server's message text from the success body.
                    Toast.makeText(VerificationNumberActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                } else {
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

    public void verificationCodeWa(String code_string){
        loading_view.show();
        ServiceAPI service = retrofit.create(ServiceAPI.class);
        // Builds the same request as verificationCodeEmail, and has the same precondition on
        // getUserData2.
        Call<SuccesResponse> request = service.requestOTPWa(new OTPBodyEmail(code_string, sessionManager.getUserData2().pekerja_header.phone_number, token, StringUtils.getName(sessionManager.getUserData2()), sessionManager.getUserData2().pekerja_header.id));
        request.enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                startTimmer();
                if (response.isSuccessful()) {
                    container_pilih_otp.setVisibility(View.GONE);
                    container_otp.setVisibility(View.VISIBLE);
                    Toast.makeText(VerificationNumberActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                } else {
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

}
