/*
 * Shows the signed-in worker's account page from the user data cached in SessionManager, or a
 * sign-in prompt when nothing is cached, and keeps that cache in step with the server through
 * Retrofit calls. populateData draws the name, email, photo, job-search switch and verification
 * label. Moving the switch posts the new status, and on success the returned header is written
 * back to the session and the page is drawn again. Each onResume fetches the header, the reference
 * count and the document paths again, which update the verification label and the dots beside the
 * profile, CV and reference entries. Every request shows the loading view and hides it in both
 * callbacks.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivity;
import com.torleren.cepatkerja.app.LoginActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.activity.referensi.ListReferensiActivity;
import com.torleren.cepatkerja.app.data.entity.PekerjaDocument;
import com.torleren.cepatkerja.app.data.entity.PekerjaHeader;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.EmailVerifikasiBody;
import com.torleren.cepatkerja.app.data.request.PekerjaHeaderBody;
import com.torleren.cepatkerja.app.data.response.PekerjaHeaderResponse;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.dialog.VerifikasiDialog;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccountActivity extends BaseActivity {
    /**
     * populateData swaps in a fresh SessionManager on every call, so later reads go through the
     * newest instance.
     */
    SessionManager sessionManager;
    @BindView(R.id.nama_user)
    TextView nama_user;
    @BindView(R.id.email_user)
    TextView email_user;
    @BindView(R.id.mencari_kerja)
    SwitchCompat mencari_kerja;
    @BindView(R.id.mencari_kerja_text)
    TextView mencari_kerja_text;
    @BindView(R.id.image_user)
    CircleImageView image_user;
    @BindDrawable(R.drawable.bg_circle)
    Drawable bg_circle;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    @BindView(R.id.verifikasi_email)
    TextView verifikasi_email;
    @BindView(R.id.con_login)
    ScrollView con_login;
    @BindView(R.id.con_not_login)
    LinearLayout con_not_login;
    @BindView(R.id.referensi_perusahaan)
    TextView referensi_perusahaan;
    @BindView(R.id.upload_cv)
    TextView upload_cv;
    @BindView(R.id.edit_profile)
    TextView edit_profile;
    @BindView(R.id.image_detail)
    ImageView image_detail;
    @BindView(R.id.varsion_name)
    TextView varsion_name;
    /**
     * Stays null until the application component's inject call in onCreate fills it.
     */
    @Inject
    Retrofit retrofit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Views must be bound before populateData writes to them.
        ButterKnife.bind(AccountActivity.this);
        sessionManager = new SessionManager(AccountActivity.this);
        ((Application) getApplication()).obtain().inject(this);
        // Runs before the switch listener is attached, so the first setChecked sends no request.
        // Later setChecked calls from populateData fire the listener only when the checked state
        // actually changes.
        populateData();

        mencari_kerja.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked sends 1 and unchecked sends 0, which matches the "1" that populateData
                // reads back as searching.
                sendDataSearch(b ? 1 : 0);
            }
        });
        varsion_name.setText("Version 1.1.4-(36)-release");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns, so edits made on screens opened from here,
        // such as the profile, documents or references, show up in the dots and label.
        getDataEmailVetifikasi();
    }

    @OnClick(R.id.edit_profile)
    public void edit_profile() {
        Intent intent = new Intent(this, CompleteProfileActiivty.class);
        startActivity(intent);
    }

    @OnClick(R.id.verifikasi_email)
    public void verifikasi_email() {
        // A user who is already verified gets no request; the tap does nothing.
        if (sessionManager.getUserData().pekerja_header.verified_email.equalsIgnoreCase("verified")) {
            return;
        }
        loading_view.show();
        // Sends the header id, the email and the display name built by StringUtils.getName.
        retrofit.create(ServiceAPI.class).setEmailVerfikasi(new EmailVerifikasiBody(sessionManager.getUserData().pekerja_header.id, sessionManager.getUserData().pekerja_header.email, StringUtils.getName(sessionManager.getUserData())))
                .enqueue(new Callback<SuccesResponse>() {
                    @Override
                    public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                        loading_view.hide();
                        if (response.isSuccessful()) {
                            // The server's own message is shown as a long toast. Bodies with a
                            // non-2xx status go to handleErrorzResponse instead.
                            Toast.makeText(AccountActivity.this, response.body().message, Toast.LENGTH_LONG).show();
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

    @OnClick(R.id.back_button)
    public void back_button() {
        finish();
    }


    private void sendDataSearch(int status_serach) {
        loading_view.show();
        // status_serach is 1 or 0, as chosen by the switch listener.
        retrofit.create(ServiceAPI.class).pekerjaHeaderUpdate(new PekerjaHeaderBody(sessionManager.getUserData().pekerja_header.id, status_serach))
                .enqueue(new Callback<PekerjaHeaderResponse>() {
                    @Override
                    public void onResponse(Call<PekerjaHeaderResponse> call, Response<PekerjaHeaderResponse> response) {
                        loading_view.hide();
                        if (response.isSuccessful()) {
                            // Reads the cached user again, replaces only its header with the
                            // server's copy, saves it and draws the page again. The details,
                            // school, interest and CV parts stay as they were.
                            UserData user = sessionManager.getUserData();
                            user.pekerja_header = response.body().value;
                            sessionManager.setUserData(user);
                            populateData();
                        } else {
                            handleErrorzResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<PekerjaHeaderResponse> call, Throwable t) {
                        loading_view.hide();
                        handleFailureAPI(t);
                    }
                });
    }

    private void populateData() {
        sessionManager = new SessionManager(AccountActivity.this);
        // With no cached user, only the sign-in container is shown and none of the fields are
        // filled.
        if (sessionManager.getUserData() == null) {
            con_not_login.setVisibility(View.VISIBLE);
            con_login.setVisibility(View.GONE);
        } else {
            con_login.setVisibility(View.VISIBLE);
            con_not_login.setVisibility(View.GONE);
            UserData userData = sessionManager.getUserData();
            nama_user.setText(StringUtils.getName(userData));
            email_user.setText(userData.pekerja_header.email);
            cekVerifikasiEmail();
            // The switch is on only when search_job equals "1", ignoring case. Any other value,
            // for example "0", leaves it off.
            mencari_kerja.setChecked(sessionManager.getUserData().pekerja_header.search_job.equalsIgnoreCase("1"));
            // The label text and its leading icon follow the switch state that was just set.
            if (mencari_kerja.isChecked()) {
                mencari_kerja_text.setText("Sedang Mencari Kerja");
                Drawable img = getResources().getDrawable(R.drawable.baseline_search_24);
                mencari_kerja_text.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else {
                mencari_kerja_text.setText("Tidak Mencari Kerja");
                Drawable img = getResources().getDrawable(R.drawable.baseline_search_off_24);
                mencari_kerja_text.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }

            // The photo loads only when details exist. The white account icon serves as both
            // placeholder and error image, and without details the view keeps whatever it already
            // shows.
            if (sessionManager.getUserData().pekerja_details != null) {
                Picasso.get().load(sessionManager.getUserData().pekerja_details.foto)
                        .error(R.mipmap.baseline_account_circle_white_48)
                        .placeholder(R.mipmap.baseline_account_circle_white_48).into(image_user);

            }

        }
    }

    private void cekVerifikasiEmail() {
        // Only "not_verified", ignoring case, gives the red send label. Any other value, including
        // "verified", gives the blue verified label.
        if (sessionManager.getUserData().pekerja_header.verified_email.equalsIgnoreCase("not_verified")) {
            verifikasi_email.setText("Kirim Verifikasi");
            verifikasi_email.setTextColor(Color.RED);
        } else {
            verifikasi_email.setText("Sudah Terverifikasi");
            verifikasi_email.setTextColor(Color.BLUE);
        }
    }

    private void getDataEmailVetifikasi() {
        if (sessionManager.getUserData() == null) {
            return;
        }
        // Already-verified users see their label at once; the request still runs for everyone,
        // since its reply also refreshes the completion dots.
        if (sessionManager.getUserData().pekerja_header.verified_email.equalsIgnoreCase("verified")) {
            verifikasi_email.setText("Sudah Terverifikasi");
            verifikasi_email.setTextColor(Color.BLUE);
        }
        loading_view.show();
        // The request is keyed by the cached header id.
        retrofit.create(ServiceAPI.class).getEmailVerfikasi(sessionManager.getUserData().pekerja_header.id)
                .enqueue(new Callback<PekerjaHeaderResponse>() {
                    @Override
                    public void onResponse(Call<PekerjaHeaderResponse> call, Response<PekerjaHeaderResponse> response) {
                        loading_view.hide();
                        // A reply that lands after sign-out finds no user and changes nothing.
                        if (sessionManager.getUserData() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // The header is saved before cekVerifikasiEmail and
                            // populateDataCompleteInput run, because both read from the session.
                            PekerjaHeader pekerjaHeader = response.body().value;
                            UserData userData = sessionManager.getUserData();
                            userData.pekerja_header = pekerjaHeader;
                            sessionManager.setUserData(userData);
                            cekVerifikasiEmail();
                            // The reference count and the document record come from the same reply
                            // as the header.
                            populateDataCompleteInput(response.body().referensi, response.body().doc);
                        } else {
                            handleErrorzResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<PekerjaHeaderResponse> call, Throwable t) {
                        loading_view.hide();
                        handleFailureAPI(t);
                    }
                });
    }

    @OnClick(R.id.tracking_lamaran)
    public void tracking_lamaran() {
        Intent intent = new Intent(this, TrackingProfileActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.jadwal_interview)
    public void jadwal_interview() {

    }

    @OnClick(R.id.save_job)
    public void save_job() {
        Intent intent = new Intent(this, FavoriteActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.share_cv)
    public void share_cv() {
        Intent intent = new Intent(AccountActivity.this, WebViewCVActivity.class);
        // For example, header id 42 gives base_url followed by "pdf/cvusers/42/0/user".
        intent.putExtra("url", getString(R.string.base_url) + "pdf/cvusers/" + sessionManager.getUserData().pekerja_header.id + "/0/user");
        intent.putExtra("extra_title", "CV");
        startActivity(intent);
    }

    @OnClick(R.id.bakat_minat)
    public void bakat_minat() {
        Intent intent = new Intent(this, HasilBakatMinatActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_akun)
    public void setting_akun() {
        Intent intent = new Intent(this, SettingAkunActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.sign_out)
    public void sign_out() {
        // Both user-data slots and the session are cleared before login starts; a refresh reply
        // that lands later finds no user and leaves them empty.
        sessionManager.setUserData(null);
        sessionManager.setUserData2(null);
        sessionManager.deleteSession();
        // NEW_TASK with CLEAR_TASK starts login in a fresh task, so Back cannot return to this
        // account page.
        finish();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    @OnClick(R.id.login_portal)
    public void login_portal() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Same task-clearing start as sign_out, but the cached session is left untouched.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.daftar_verifikasi)
    public void daftar_verifikasi() {
        VerifikasiDialog verifikasiDialog = new VerifikasiDialog();
        verifikasiDialog.show(getFragmentManager(), "VerifikasiDialog");
    }

    @OnClick(R.id.upload_cv)
    public void upload_cv() {
        Intent intent = new Intent(AccountActivity.this, ProfileDocActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.referensi_perusahaan)
    public void referensi_perusahaan() {
        Intent intent = new Intent(AccountActivity.this, ListReferensiActivity.class);
        startActivity(intent);
    }

    private void populateDataCompleteInput(int referensi, PekerjaDocument pekerjaDocument) {

        // A dot (bg_circle drawn on the right) marks the references entry when the count is zero
        // or below. For example, 0 shows the icon and the dot, while 3 shows only the icon.
        if (referensi <= 0) {
            referensi_perusahaan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.outline_webhook_24), null, ContextCompat.getDrawable(this, R.drawable.bg_circle), null);
        } else {
            referensi_perusahaan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.outline_webhook_24), null, null, null);
        }
        // The CV entry gets its dot first by default, so a null document record leaves it marked.
        upload_cv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.baseline_cloud_upload_24), null, ContextCompat.getDrawable(this, R.drawable.bg_circle), null);
        if (pekerjaDocument != null) {
            // The dot clears only when all seven of these paths are non-blank; path_lainnya and
            // path_lainnya_2 are not checked. For example, six filled paths with path_vaksin blank
            // keep the dot.
            if (StringUtils.isBlank(pekerjaDocument.path_ijazah) ||
                    StringUtils.isBlank(pekerjaDocument.path_kk)
                    || StringUtils.isBlank(pekerjaDocument.path_ktp)
                    || StringUtils.isBlank(pekerjaDocument.path_npwp)
                    || StringUtils.isBlank(pekerjaDocument.path_sim) ||
                    StringUtils.isBlank(pekerjaDocument.path_stnk)
                    || StringUtils.isBlank(pekerjaDocument.path_vaksin)
            ) {
                upload_cv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.baseline_cloud_upload_24), null, ContextCompat.getDrawable(this, R.drawable.bg_circle), null);
            } else {
                upload_cv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.baseline_cloud_upload_24), null, null, null);
            }
            // Saves all nine paths under keys of the same names, and only when a record came back.
            // Without one, the values stored earlier stay.
            sessionManager.setDataKey("path_kk", pekerjaDocument.path_kk);
            sessionManager.setDataKey("path_ktp", pekerjaDocument.path_ktp);
            sessionManager.setDataKey("path_npwp", pekerjaDocument.path_npwp);
            sessionManager.setDataKey("path_ijazah", pekerjaDocument.path_ijazah);
            sessionManager.setDataKey("path_vaksin", pekerjaDocument.path_vaksin);
            sessionManager.setDataKey("path_stnk", pekerjaDocument.path_stnk);
            sessionManager.setDataKey("path_sim", pekerjaDocument.path_sim);
            sessionManager.setDataKey("path_lainnya", pekerjaDocument.path_lainnya);
            sessionManager.setDataKey("path_lainnya_2", pekerjaDocument.path_lainnya_2);
        }

        UserData userData = sessionManager.getUserData();
        // The profile dot clears only when header, details, school and CV are all present and at
        // least one interest is listed.
        if (userData.pekerja_header != null && userData.pekerja_details != null && userData.pekerja_school != null && userData.pekerja_minat.size() > 0 && userData.pekerja_cv != null) {
            edit_profile.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.baseline_account_circle_black_24), null, null, null);
        } else {
            edit_profile.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.baseline_account_circle_black_24), null, ContextCompat.getDrawable(this, R.drawable.bg_circle), null);
        }
    }
}
