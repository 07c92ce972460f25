/*
 * Shows one job application's details, with a tracking area whose parts depend on the
 * application's status. onCreate reads the "id" and "type" extras and injects Retrofit, and each
 * onResume calls fetchData. A successful fetchData stores the job in data and runs populateData,
 * which chains fetchDataHistoryDetails for a logged-in user so that poulateDataHasilSoal can draw
 * the disclaimer, CV selection, both interview stages and the test list. The submit handlers read
 * the ids that rendering stored in id_iterview1, id_iterview2 and id_tgl, so they only send
 * meaningful values after a render. A successful disclaimer submit reloads the screen, while an
 * interview submit closes it.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.torleren.cepatkerja.app.data.entity.HasilInterivew2;
import com.torleren.cepatkerja.app.data.entity.HasilInterview1;
import com.torleren.cepatkerja.app.data.entity.HasilSeleksiCV;
import com.torleren.cepatkerja.app.data.entity.JadwalInterview2;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.JobHasilInfo;
import com.torleren.cepatkerja.app.data.entity.JobHeaderInfo;
import com.torleren.cepatkerja.app.data.entity.MasterGaji;
import com.torleren.cepatkerja.app.data.entity.MasterKota;
import com.torleren.cepatkerja.app.data.entity.MasterKualifikasi;
import com.torleren.cepatkerja.app.data.entity.MasterPendidikan;
import com.torleren.cepatkerja.app.data.entity.MasterUsia;
import com.torleren.cepatkerja.app.data.request.DisclamerTestLanjutanBody;
import com.torleren.cepatkerja.app.data.request.JadwalInterview1Body;
import com.torleren.cepatkerja.app.data.request.JadwalInterview2Body;
import com.torleren.cepatkerja.app.data.response.JobHasilResponse;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.DateUtils;
import com.torleren.cepatkerja.app.utils.FileUtils;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.GRadioGroup;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.TextBasicView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The toolbar comes from HasBasicToolbar and the alert and API error helpers from BaseActivity;
 * every network call in this class reports its errors through handleErrorzResponse or
 * handleFailureAPI.
 */
public class HistoryDetailActivity extends BaseActivity implements HasBasicToolbar {

    /**
     * The views bound from here down are filled by populateData (job and company texts) or toggled
     * by poulateDataHasilSoal (tracking sections), so their ids must exist in
     * activity_history_details.
     */
    @BindView(R.id.address_customer)
    TextBasicView address_customer;
    @BindView(R.id.desc_perusahaan)
    TextBasicView desc_perusahaan;
    @BindView(R.id.nama_perusahaan)
    TextBasicView nama_perusahaan;
    @BindView(R.id.jenis_industri)
    TextBasicView jenis_industri;
    @BindView(R.id.jenis_kelamin)
    TextBasicView jenis_kelamin;
    @BindView(R.id.jenis_pekerjaan)
    TextBasicView jenis_pekerjaan;
    @BindView(R.id.pendidikan)
    TextBasicView pendidikan;
    @BindView(R.id.gaji)
    TextBasicView gaji;
    @BindView(R.id.usia)
    TextBasicView usia;
    @BindView(R.id.pengalaman_kerja)
    TextBasicView pengalaman_kerja;
    @BindView(R.id.tunjangan)
    TextBasicView tunjangan;
    @BindView(R.id.penempatan)
    TextBasicView penempatan;
    @BindView(R.id.job_desc_customer)
    TextBasicView job_desc_customer;
    @BindView(R.id.profile_customer_lengkap)
    TextBasicView profile_customer_lengkap;
    @BindView(R.id.job_desc)
    TextBasicView job_desc;
    @BindView(R.id.posisi)
    TextView posisi;
    @BindView(R.id.status_name)
    TextView status_name;
    @BindView(R.id.image_profile)
    CircleImageView image_profile;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    @BindView(R.id.disclamer_text)
    TextView disclamer_text;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.view_detail)
    LinearLayout view_detail;
    @BindView(R.id.con_disclamer)
    LinearLayout con_disclamer;
    @BindView(R.id.view_profile_customer)
    LinearLayout view_profile_customer;
    @BindView(R.id.view_trik_and_tips)
    LinearLayout view_trik_and_tips;
    @BindView(R.id.arraw_view_details)
    ImageView arraw_view_details;
    @BindView(R.id.favorite)
    ImageView favorite;
    @BindView(R.id.list_gudang_soal)
    LinearLayout list_gudang_soal;
    @BindView(R.id.a)
    RadioButton a;
    @BindView(R.id.a11)
    RadioButton a11;
    @BindView(R.id.b)
    RadioButton b;
    @BindView(R.id.c)
    RadioButton c;
    @BindView(R.id.d)
    RadioButton d;
    @BindView(R.id.a2)
    RadioButton a2;
    @BindView(R.id.b2)
    RadioButton b2;
    @BindView(R.id.c2)
    RadioButton c2;
    @BindView(R.id.con_interview_2)
    LinearLayout con_interview_2;
    @BindView(R.id.jadwal_intervew_2)
    LinearLayout jadwal_intervew_2;
    @BindView(R.id.jadwal_intervew_1)
    LinearLayout jadwal_intervew_1;
    @BindView(R.id.intrv_1_tgl1)
    TextView intrv_1_tgl1;
    @BindView(R.id.intrv_1_tempat1)
    TextView intrv_1_tempat1;
    @BindView(R.id.intrv_1_tgl2)
    TextView intrv_1_tgl2;
    @BindView(R.id.intrv_1_tempat2)
    TextView intrv_1_tempat2;
    @BindView(R.id.intrv_2_tgl)
    TextView intrv_2_tgl;
    @BindView(R.id.intrv_2_tempat)
    TextView intrv_2_tempat;
    @BindView(R.id.con_agenda_intervew1)
    LinearLayout con_agenda_intervew1;
    @BindView(R.id.con_agenda_intervew2)
    LinearLayout con_agenda_intervew2;
    @BindView(R.id.no_data_interview_1)
    TextView no_data_interview_1;
    @BindView(R.id.no_data_interview_2)
    TextView no_data_interview_2;
    @BindView(R.id.con_hasil_intrv1)
    LinearLayout con_hasil_intrv1;
    @BindView(R.id.itrvw1_keterangan)
    TextView itrvw1_keterangan;
    @BindView(R.id.itrvw1_status)
    TextView itrvw1_status;
    @BindView(R.id.con_hasil_intrv2)
    LinearLayout con_hasil_intrv2;
    @BindView(R.id.itrvw2_keterangan)
    TextView itrvw2_keterangan;
    @BindView(R.id.itrvw2_status)
    TextView itrvw2_status;
    @BindView(R.id.con_seleksi_cv)
    LinearLayout con_seleksi_cv;
    @BindView(R.id.no_data_seleksi_cv)
    TextView no_data_seleksi_cv;
    @BindView(R.id.scv_keterangan)
    TextView scv_keterangan;
    @BindView(R.id.scv_status)
    TextView scv_status;
    @BindView(R.id.con_tracking)
    LinearLayout con_tracking;
    @BindView(R.id.view_tracking_job)
    LinearLayout view_tracking_job;
    /**
     * Holds the view that was clicked last in image(), so onActivityResult knows which view
     * receives the picked bitmap; it stays null until one of those clicks happens.
     */
    ImageView image;
    /**
     * Filled by the injection call in onCreate; every request in this class goes through it, so
     * nothing may call fetchData before onCreate has run.
     */
    @Inject
    Retrofit retrofit;
    @BindView(R.id.con_foto)
    LinearLayout con_foto;

    /**
     * Its getUserData() decides between guest and logged-in behaviour: a null user hides the
     * salary and skips the application-tracking request.
     */
    SessionManager sessionManager;
    /**
     * Set only by a successful fetchData. The link handlers, fetchDataHistoryDetails,
     * kirim_interview_2 and the test rows all read its fields, so they depend on a response having
     * arrived.
     */
    JobDetailInfo data;
    /**
     * Replaced in onCreate by the "id" extra, which is null if the launching intent did not set
     * it. It is sent as the job header id by every request here.
     */
    String id_job_header="";
    String type="";
    /**
     * Shared click handler for the profile and foto views; the cast on the clicked view means both
     * must be ImageViews.
     */
    @OnClick({R.id.profile,R.id.foto})
    public void image(View view){
        image = (ImageView) view;
        Intent pictureActionIntent = new Intent(
                Intent.ACTION_GET_CONTENT);
        pictureActionIntent.setType("image/*");
        pictureActionIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 256 must match the check in onActivityResult, or the picked image is
        // ignored.
        startActivityForResult(
                Intent.createChooser(pictureActionIntent,
                        "Select Picture"), 256);
    }

    /**
     * This reads the MediaStore DATA column from the first row the content URI returns. No cursor,
     * no row or no such column gives null, which onActivityResult shows as unsupported.
     */
    private String getFilePathFromContentUri(Uri contentUri,
                                             ContentResolver contentResolver) {
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        // Only the DATA column is requested, so the returned row, if any, has a single column to
        // read.
        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null, null, null);
        if (cursor == null) return null;
        try {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // moveToFirst is false for an empty result and getColumnIndex gives -1 when the
            // provider does not expose DATA; either case yields null instead of throwing.
            filePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        } finally {
            // Closing in finally releases the cursor even when getString throws.
            cursor.close();
        }

        return filePath;
    }

    /**
     * Handles the picker result. A cancelled pick or another request code leaves the target view
     * unchanged; otherwise the resolved path is passed through FileUtils.decodeFile before being
     * checked and loaded.
     */
    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 256 && resultCode == RESULT_OK) {
            String filePath = getFilePathFromContentUri(data.getData(), getContentResolver());

            Bitmap bmImg = null;
            // The path returned by FileUtils.decodeFile, not the raw content path, is what gets
            // checked, decoded into a bitmap and stored in the tag.
            filePath = FileUtils.decodeFile(filePath, "001");
            // A blank result shows the "unsupported on this device" alert, and the view keeps its
            // previous image and tag.
            if(StringUtils.isBlank(filePath)){
                showAlert("Library tidak mendukung di device ini");
            }else{
                bmImg=BitmapFactory.decodeFile(filePath);
                image.setImageBitmap(bmImg);
                // The file path is kept on the view as its tag, next to the bitmap it shows.
                image.setTag(filePath);
            }

        }

    }

    @OnClick(R.id.back) public void back(){finish();}

    /**
     * Returns the text of the checked button, or "" when getCheckedRadioButtonId gives -1. The
     * nested lookup resolves back to the checked view itself, and the cast requires it to be a
     * direct RadioButton child of the group.
     */
    public String getRadioGrouValue(RadioGroup radiogroup){
        int selectedId = radiogroup.getCheckedRadioButtonId();
        if (selectedId != -1) {
            return (String) ((RadioButton)radiogroup.getChildAt(radiogroup.indexOfChild(radiogroup.findViewById(radiogroup.getCheckedRadioButtonId())))).getText();
        }else{
            return "";
        }
    }

    /**
     * Sends the disclaimer answer, which is the chosen button's text, for id_job_header. An empty
     * choice stops with an alert before any request, and a success reloads the screen through
     * fetchData, which also refreshes the tracking sections.
     */
    @OnClick(R.id.btn_disclamer)
    public void kirim_disclamer(){
        if(StringUtils.isBlank(getRadioGrouValue(radio_group))){
            showAlert("Pilihan tidak boleh kosong");
            return;
        }

        loading_view.show();
        // The loading view is hidden in both callbacks, so the spinner clears whether the call
        // succeeds, returns an HTTP error or fails to connect.
        retrofit.create(ServiceAPI.class).disclamertestlanjutan(new DisclamerTestLanjutanBody(id_job_header,getRadioGrouValue(radio_group))).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if(response.isSuccessful()){
                    Toast.makeText(HistoryDetailActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                    fetchData();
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
     * Opens data.url_tips_trick with whatever app handles ACTION_VIEW for that URI; it needs
     * fetchData to have succeeded first.
     */
    @OnClick({R.id.icon_viewtrikdantips,R.id.arraw_view_trik_dan_tips})
    public void arraw_view_trik_dan_tips(){
        Intent viewIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(data.url_tips_trick));
        startActivity(viewIntent);
    }

    /**
     * Same pattern as the tips link but with data.url_profile.
     */
    @OnClick({R.id.icon_view_profile_customer,R.id.arraw_view_profile_customer})
    public void arraw_view_profile_customer(){
        Intent viewIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(data.url_profile));
        startActivity(viewIntent);
    }

    /**
     * Both the icon and the arrow toggle view_detail between GONE and VISIBLE; INVISIBLE is
     * treated like VISIBLE and becomes GONE.
     */
    @OnClick({R.id.icon_view_details,R.id.arraw_view_details})
    public void arraw_view_details(){
        if(view_detail.getVisibility()==View.GONE){
            view_detail.setVisibility(View.VISIBLE);
        }else{
            view_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as arraw_view_details, applied to the tracking panel.
     */
    @OnClick({R.id.icon_view_tracking_job,R.id.arraw_view_tracking_job})
    public void arraw_view_tracking_job(){
        if(view_tracking_job.getVisibility()==View.GONE){
            view_tracking_job.setVisibility(View.VISIBLE);
        }else{
            view_tracking_job.setVisibility(View.GONE);
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in that layout,
     * and injection must come before fetchData uses retrofit. Loading is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_details);
        ButterKnife.bind(this);
        ((Application) getApplication())
                .obtain().inject(this);
        // The SessionManager is built here, so every later getUserData() check sees this instance.
        sessionManager = new SessionManager(this);
        id_job_header = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
    }

    /**
     * Loads the job by id_job_header. On success it replaces data and re-renders everything
     * through populateData; on an HTTP error or failure, data keeps its previous value.
     */
    private void fetchData(){
        loading_view.show();
        retrofit.create(ServiceAPI.class).getHistoryId(id_job_header).enqueue(new Callback<JobDetailInfo>() {
            @Override
            public void onResponse(Call<JobDetailInfo> call, Response<JobDetailInfo> response) {
                loading_view.hide();
                if(response.isSuccessful()){
                    data = response.body();
                    populateData();
                }else {
                    handleErrorzResponse(response.errorBody());
                }
            }
            @Override
            public void onFailure(Call<JobDetailInfo> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * Reloading on every resume refreshes the screen after returning from the picker, a test
     * screen or the result screen, not only at first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fetchData();
    }

    /**
     * Fills the job and company views from data. Each list field shows "-" when empty, otherwise
     * one entry per line, for example kota "Bandung","Depok" becomes "Bandung\nDepok".
     */
    private void populateData(){
        Picasso.get().load(data.path_logo)
                .placeholder(R.drawable.logo_solusi_kerja).into(image_profile);
        job_desc.setText(data.deksripsi);
        posisi.setText(data.title);
        jenis_kelamin.setText(data.jenis_kelamin);
        jenis_pekerjaan.setText(data.jenis);

        // The six list blocks below follow the same empty check then newline join; only the field
        // read differs (nama for education, benefits, qualifications and cities, range for age and
        // salary).
        if(data.pendidikan.size()<=0){
            pendidikan.setText("-");
        }else {
            List<String> pendidikan_string = new ArrayList<>();
            for (MasterPendidikan value:data.pendidikan) {
                pendidikan_string.add(value.nama);
            }
            pendidikan.setText(TextUtils.join("\n",pendidikan_string));
        }
        if(data.usia.size()<=0){
            usia.setText("-");
        }else {
            List<String> masterUsia = new ArrayList<>();
            for (MasterUsia value:data.usia) {
                masterUsia.add(value.range);
            }
            usia.setText(TextUtils.join("\n",masterUsia));
        }

        // A guest sees the login-required text instead of the salary, whatever data.gaji contains.
        if(sessionManager.getUserData()==null){
            gaji.setText("Harus Login");
        }else {
            if(data.gaji.size()<=0){
                gaji.setText("-");
            }else {
                List<String> master_gaji = new ArrayList<>();
                for (MasterGaji value:data.gaji) {
                    master_gaji.add(value.range);
                }
                gaji.setText(TextUtils.join("\n",master_gaji));
            }
        }
        if(data.kualifikasi.size()<=0){
            pengalaman_kerja.setText("-");
        }else {
            List<String> kualifikasi = new ArrayList<>();
            for (MasterKualifikasi value:data.kualifikasi
                    ) {
                kualifikasi.add(value.nama);
            }
            pengalaman_kerja.setText(TextUtils.join("\n",kualifikasi));
        }

        // Benefits are read as MasterKualifikasi items and show their nama, like the qualification
        // list.
        if(data.benefit.size()<=0){
            tunjangan.setText("-");
        }else {
            List<String> benefit = new ArrayList<>();
            for (MasterKualifikasi value:data.benefit
                    ) {
                benefit.add(value.nama);
            }
            tunjangan.setText(TextUtils.join("\n",benefit));
        }

        if(data.kota.size()<=0){
            penempatan.setText("-");
        }else {
            List<String> kota = new ArrayList<>();
            for (MasterKota value:data.kota
                    ) {
                kota.add(value.nama);
            }
            penempatan.setText(TextUtils.join("\n",kota));
        }
        nama_perusahaan.setText(data.cus_name);
        desc_perusahaan.setText(data.cus_desc);
        jenis_industri.setText(data.cus_bidang_industri);
        address_customer.setText(data.cus_address);
        job_desc_customer.setText(data.deksripsi);
        profile_customer_lengkap.setText(data.cus_desc);
        // The disclaimer sentence embeds data.title, so it follows whatever job was loaded last.
        disclamer_text.setText("Selamat kamu telah lulus test khusus untuk posisi "+data.title+", tahap selanjutnya kamu harus mengerjakan beberapa test psikologi standard sebagai bahan pertimbangan Client kami, apakah kamu bersedia untuk melanjutkan test lanjutan ?");

        // This is chained here instead of being called from onResume because the request needs
        // data.id, which only exists once the job detail has arrived. A guest has no application
        // to follow.
        if(sessionManager.getUserData()!=null) fetchDataHistoryDetails();
    }

    /**
     * Requires a logged-in user and loaded data, since it sends the user's pekerja_header.id and
     * data.id. populateData only calls it when a user exists.
     */
    private void fetchDataHistoryDetails(){
        loading_view.show();
        // The result replaces every tracking section at once through poulateDataHasilSoal.
        retrofit.create(ServiceAPI.class).getHistoryDetails(sessionManager.getUserData().pekerja_header.id,data.id).enqueue(new Callback<JobHasilResponse>() {
            @Override
            public void onResponse(Call<JobHasilResponse> call, Response<JobHasilResponse> response) {
                loading_view.hide();
                if(response.isSuccessful()){
                    poulateDataHasilSoal(response.body());
                }else {
                    handleErrorzResponse(response.errorBody());
                }
            }
            @Override
            public void onFailure(Call<JobHasilResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    boolean isFristOpen = true;
    /**
     * Sends the interview 1 answer. a or b accept one of the two offered dates, c sends "create"
     * and d sends "mengundurkan_diri"; nothing checked stops with an alert. A success closes the
     * screen instead of reloading it.
     */
    @OnClick({R.id.btn_kirim_interview_1})
    public void kirim_interview_1(){
        if(!a.isChecked()&&!b.isChecked()&&!c.isChecked()&&!d.isChecked()){
            showAlert("Piliha Tidak Boleh Kosong");
            return;
        }
        String terima="";
        // When a is checked its tag wins over b. The tags hold the date ids set in
        // poulateDataHasilSoal, so this needs a render in which the flag was "create".
        if(a.isChecked()||b.isChecked()){
            terima = "terima";
            if(a.isChecked()){
                id_tgl=a.getTag().toString();
            }else{
                if(b.isChecked()){
                    id_tgl=b.getTag().toString();
                }
            }
        }else{
            // For c or d, id_tgl is not reassigned and keeps whatever value it already held,
            // either "" or a date id from an earlier choice.
            if(c.isChecked()){
                terima = "create";
            }else if(d.isChecked()){
                terima = "mengundurkan_diri";
            }
        }

        loading_view.show();
        // id_iterview1 is the schedule id captured while rendering; the user id makes this handler
        // depend on a logged-in session.
        retrofit.create(ServiceAPI.class).interview1(new JadwalInterview1Body(id_iterview1,id_tgl,sessionManager.getUserData().pekerja_header.id,id_job_header,terima)).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if(response.isSuccessful()){
                    Toast.makeText(HistoryDetailActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                   finish();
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
     * Set from the first interview 2 schedule during rendering and sent back by kirim_interview_2;
     * it stays "" if no schedule arrived.
     */
    String id_iterview2="";
    /**
     * Same flow as interview 1 but with three choices: a2 "terima", b2 "reschedule" and c2
     * "mengundurkan_diri", checked in that order. It also sends data.id, so the job must be
     * loaded.
     */
    @OnClick({R.id.btn_kirim_interview_2})
    public void kirim_interview_2(){
        if(!a2.isChecked()&&!b2.isChecked()&&!c2.isChecked()){
            showAlert("Piliha Tidak Boleh Kosong");
            return;
        }
        String terima="";
        if(a2.isChecked()){
            terima = "terima";
        }else{
            if(b2.isChecked()){
                terima = "reschedule";
            }else if(c2.isChecked()){
                terima = "mengundurkan_diri";
            }
        }

        loading_view.show();
        // On success the activity finishes, so no refreshed status is drawn here.
        retrofit.create(ServiceAPI.class).interview2(new JadwalInterview2Body(id_iterview2,sessionManager.getUserData().pekerja_header.id,data.id,id_job_header,terima)).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if(response.isSuccessful()){
                    Toast.makeText(HistoryDetailActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                    finish();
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
     * Filled with the first interview 1 schedule id during rendering and read by
     * kirim_interview_1.
     */
    String id_iterview1="";
    /**
     * Filled only by kirim_interview_1 from the tag of a or b.
     */
    String id_tgl="";
    boolean isFristOpen2 = true;
    /**
     * Redraws the tracking area from one response. Each section is first reset to its "no data"
     * state, then the schedule block and then the result block may overwrite it, so a stage with a
     * result shows the result even when a schedule also exists.
     */
    private void poulateDataHasilSoal(JobHasilResponse response){
        List<JobHasilInfo> hasil_test = response.soal;
        JobHeaderInfo header = response.header;
        HasilSeleksiCV seleksi_cv = response.seleksi_cv;
        HasilInterivew2 hasil_interview_2 =response.hasil_interview2;
        List<JadwalInterview2> interview_2s = response.jadwal_interview2;
        List<JadwalInterview2> jadwal_interview1 = response.jadwal_interview1;
        HasilInterview1 hasil_interview_1 = response.hasil_interview1;

        //Disclamer
        if(header.status_apply.equalsIgnoreCase("apply")||header.status_apply.equalsIgnoreCase("pra_test_lanjutan")){
            // apply and pra_test_lanjutan show the disclaimer without tracking, stop_test_lanjutan
            // hides both, and every other status shows tracking only.
            con_disclamer.setVisibility(View.VISIBLE);
            con_tracking.setVisibility(View.GONE);
        }else{
            if(header.status_apply.equalsIgnoreCase("stop_test_lanjutan")){
                con_disclamer.setVisibility(View.GONE);
                con_tracking.setVisibility(View.GONE);
            }else{
                con_disclamer.setVisibility(View.GONE);
                con_tracking.setVisibility(View.VISIBLE);
            }
        }

        if(header.status_apply.equalsIgnoreCase("interview_2")){
            // This block only ever shows con_interview_2 and never hides it, so once shown it
            // stays visible on later reloads in the same activity.
            con_interview_2.setVisibility(View.VISIBLE);
        }

        // Defaults to "no data". A present CV result shows its note, and a lulus of "Y" in any
        // case reads "Lulus" while any other value reads "Tidak Lulus".
        no_data_seleksi_cv.setVisibility(View.VISIBLE);
        con_seleksi_cv.setVisibility(View.GONE);
        if(seleksi_cv!=null){
            no_data_seleksi_cv.setVisibility(View.GONE);
            con_seleksi_cv.setVisibility(View.VISIBLE);
            scv_keterangan.setText(seleksi_cv.keterangan);
            scv_status.setText(seleksi_cv.lulus.equalsIgnoreCase("Y")?"Lulus":"Tidak Lulus");
        }
        // Resetting all four interview 1 views on each render keeps a reload from leaving an
        // earlier state visible.
        con_agenda_intervew1.setVisibility(View.GONE);
        jadwal_intervew_1.setVisibility(View.GONE);
        no_data_interview_1.setVisibility(View.VISIBLE);
        con_hasil_intrv1.setVisibility(View.GONE);
        if(jadwal_interview1.size()>0){
            no_data_interview_1.setVisibility(View.GONE);
            // The first entry supplies the interview id. While the flag is "create" the first two
            // entries supply the two offered dates; otherwise only the first one is read.
            JadwalInterview2 jadwal_data1 = jadwal_interview1.get(0);
            id_iterview1=jadwal_data1.id;
            if(jadwal_data1.flag.equalsIgnoreCase("create")){
                JadwalInterview2 jadwal_data2 = jadwal_interview1.get(1);
                // The date ids go onto a and b as tags for kirim_interview_1 to send back; c and d
                // get fixed tags only.
                a.setTag(jadwal_data1.id_tgl);
                b.setTag(jadwal_data2.id_tgl);
                c.setTag("c");
                d.setTag("d");
                GRadioGroup interview_1_grup = new GRadioGroup(new RadioButton[]{a,b,c,d});

                con_agenda_intervew1.setVisibility(View.VISIBLE);
                jadwal_intervew_1.setVisibility(View.VISIBLE);
                // Both offered dates are shown, each formatted by DateUtils.convertStringDate and
                // followed by its place.
                intrv_1_tgl1.setText(DateUtils.convertStringDate(jadwal_data1.tanggal));
                intrv_1_tempat1.setText(jadwal_data1.tempat);

                intrv_1_tgl2.setText(DateUtils.convertStringDate(jadwal_data2.tanggal));
                intrv_1_tempat2.setText(jadwal_data2.tempat);
            }else{
                // Any flag other than "create" means a schedule was already answered, so the
                // chosen date and place are shown as the result text.
                con_agenda_intervew1.setVisibility(View.GONE);
                jadwal_intervew_1.setVisibility(View.GONE);
                no_data_interview_1.setVisibility(View.GONE);
                con_hasil_intrv1.setVisibility(View.VISIBLE);
                itrvw1_keterangan.setText(DateUtils.convertStringDate(jadwal_data1.tanggal)+",  "+jadwal_data1.tempat);
                // "terima" shows as "terima jadwal" and also reveals the photo section; any other
                // flag is shown as received.
                if(jadwal_data1.flag.equalsIgnoreCase("terima")){
                    itrvw1_status.setText(jadwal_data1.flag+" jadwal");
                    con_foto.setVisibility(View.VISIBLE);
                }else{
                    itrvw1_status.setText(jadwal_data1.flag);
                }
            }
        }
        // A recorded interview 1 result replaces whatever the schedule block showed. keputusan
        // "lulus" or "tidak_lulus" (in any case) picks the matching texts; any other value leaves
        // both texts at "Lulus".
        if(hasil_interview_1!=null){
            con_agenda_intervew1.setVisibility(View.GONE);
            jadwal_intervew_1.setVisibility(View.GONE);
            no_data_interview_1.setVisibility(View.GONE);
            con_hasil_intrv1.setVisibility(View.VISIBLE);

            String keterangan="Lulus";
            String keputusan="Lulus";
            if(hasil_interview_1.keputusan.equalsIgnoreCase("lulus")){
                keputusan="Lulus";
                keterangan="Selamat anda lulus inteview 1";
            }else{
                if(hasil_interview_1.keputusan.equalsIgnoreCase("tidak_lulus")){
                    keputusan="Tidak Lulus";
                    keterangan="Maaf Anda Tidak Lulus";
                }
            }
            itrvw1_keterangan.setText(keterangan);
            itrvw1_status.setText(keputusan);
        }

        // The same reset, schedule and result sequence for interview 2, except that only one date
        // is offered.
        con_agenda_intervew2.setVisibility(View.GONE);
        jadwal_intervew_2.setVisibility(View.GONE);
        no_data_interview_2.setVisibility(View.VISIBLE);
        con_hasil_intrv2.setVisibility(View.GONE);
        if(interview_2s.size()>0){
            no_data_interview_2.setVisibility(View.GONE);
            JadwalInterview2 jadwal_data = interview_2s.get(0);
            id_iterview2=jadwal_data.id;
            // With flag "create" the three choice buttons and the single date are shown; otherwise
            // the stored answer is shown as the result.
            if(jadwal_data.flag.equalsIgnoreCase("create")){
                a2.setTag("a2");
                b2.setTag("b2");
                c2.setTag("c2");

                GRadioGroup interview_2_grup = new GRadioGroup(new RadioButton[]{a2,b2,c2});

                con_agenda_intervew2.setVisibility(View.VISIBLE);
                jadwal_intervew_2.setVisibility(View.VISIBLE);
                intrv_2_tgl.setText(DateUtils.convertStringDate(jadwal_data.tanggal));
                intrv_2_tempat.setText(jadwal_data.tempat);
            }else{
                con_agenda_intervew2.setVisibility(View.GONE);
                jadwal_intervew_2.setVisibility(View.GONE);
                no_data_interview_2.setVisibility(View.GONE);
                con_hasil_intrv2.setVisibility(View.VISIBLE);

                // The result line is the formatted date, a comma and two spaces, then the place,
                // as in interview 1.
                itrvw2_keterangan.setText(DateUtils.convertStringDate(jadwal_data.tanggal)+",  "+jadwal_data.tempat);
                if(jadwal_data.flag.equalsIgnoreCase("terima")){
                    itrvw2_status.setText(jadwal_data.flag+" jadwal");
                }else{
                    itrvw2_status.setText(jadwal_data.flag);
                }
            }
        }

        // lulus "T" maps to "Tidak Lulus" and "P" to "Pending"; every other value, including an
        // unexpected one, shows "Lulus". The note text comes from the response as is.
        if(hasil_interview_2!=null){
            con_agenda_intervew2.setVisibility(View.GONE);
            jadwal_intervew_2.setVisibility(View.GONE);
            no_data_interview_2.setVisibility(View.GONE);
            con_hasil_intrv2.setVisibility(View.VISIBLE);

            String keputusan="Lulus";
            if(hasil_interview_2.lulus.equalsIgnoreCase("T")){
                keputusan="Tidak Lulus";
            }else{
                if(hasil_interview_2.lulus.equalsIgnoreCase("P")){
                    keputusan="Pending";
                }
            }
            itrvw2_keterangan.setText(hasil_interview_2.keterangan);
            itrvw2_status.setText(keputusan);
        }

        status_name.setText(header.status_name);
        // Once a row has made its start button visible, isShowed stops any later row from doing so
        // during this render.
        boolean isShowed = false;
        // Clearing first keeps repeated renders from stacking duplicate test rows.
        list_gudang_soal.removeAllViews();
        for (final JobHasilInfo item :hasil_test) {
            // Each module gets its own inflated row; inflating with no parent lets addView below
            // attach it.
            View view = getLayoutInflater().inflate(R.layout.view_gudang_soal_list, null);
            TextView nama_modul = view.findViewById(R.id.nama_modul);
            TextView tanggal_test = view.findViewById(R.id.tanggal_test);
            TextView hasil = view.findViewById(R.id.hasil);
            Button start_test = view.findViewById(R.id.start_test);
            hasil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a module that has a result opens HasilTestActivity; the item travels as
                    // a Gson JSON string under "data".
                    if(item.hasil!=null){
                        Intent intent = new Intent(HistoryDetailActivity.this,HasilTestActivity.class);
                        intent.putExtra("data",new Gson().toJson(item));
                        startActivity(intent);
                    }
                }
            });
            nama_modul.setText(item.nama_modul);
            if(item.hasil!=null){
                // A taken module shows its result date and a pass or fail label and hides the
                // start button by default.
                tanggal_test.setText(item.hasil.doc);
                hasil.setVisibility(View.VISIBLE);
                // Only "lulus" in any case reads "LULUS"; every other result value, "Tidak Lulus"
                // included, reads "GAGAL".
                hasil.setText(item.hasil.hasil.equalsIgnoreCase("lulus")?"LULUS":"GAGAL");
                start_test.setVisibility(View.GONE);
                if(!isShowed){
                    // A retake button appears for the first failed module whose id_job differs
                    // from this job, and only while the status is test_lanjutan.
                    if(item.hasil.hasil.equalsIgnoreCase("Tidak Lulus")&&!item.id_job.equalsIgnoreCase(data.id)&&header.status_apply.equalsIgnoreCase("test_lanjutan")){
                        start_test.setVisibility(View.VISIBLE);
                        isShowed = true;
                    }
                }
            }else{
                hasil.setVisibility(View.GONE);
                // The first untaken module gets the start button unless the status is
                // gagal_pratest, in which case it shows "-" and isShowed stays false.
                if(!isShowed){
                    if(header.status_apply.equalsIgnoreCase("gagal_pratest")){
                        hasil.setText("-");
                        hasil.setVisibility(View.VISIBLE);
                    }else{
                        start_test.setVisibility(View.VISIBLE);
                        isShowed = true;
                    }
                }else{
                    // Untaken modules after the one offered show "-" in place of a button.
                    hasil.setText("-");
                    hasil.setVisibility(View.VISIBLE);
                }
            }

            // The test screen receives the module's id_soal_header as "id", data.id as "id_job"
            // and id_job_header under the key "id_job_heder", spelled exactly as the receiver must
            // read it.
            start_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HistoryDetailActivity.this,SoalHeaderActivity.class);
                    intent.putExtra("id",item.id_soal_header);
                    intent.putExtra("id_job",data.id);
                    intent.putExtra("id_job_heder",id_job_header);
                    startActivity(intent);
                }
            });
            list_gudang_soal.addView(view);
        }
    }
}
