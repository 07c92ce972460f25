/*
 * Shows the worker's document list and marks which documents are already on record. The CV row
 * opens ProfileCvActivity; each other row opens UploadDocActivity with a type_key naming the
 * session entry and a type_text label. onResume re-reads the session each time the screen comes
 * back and reveals a row's marker when its entry holds a non-blank value, or for the CV, when
 * pekerja_cv is non-null. A download button opens a server address built from a string resource
 * and the worker header id.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ProfileDocActivity extends BaseActivityWithToolbar {
    private static final int FILE_REQUEST_CODE = 16;


    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Inject
    Retrofit retrofit;

    SessionManager sessionManager;
    /**
     * Status markers, one per document row; onResume makes each visible once its document is on
     * record and never hides one again.
     */
    @BindView(R.id.img_cv)
    ImageView img_cv;
    @BindView(R.id.img_upload_kk)
    ImageView img_upload_kk;
    @BindView(R.id.img_ktp)
    ImageView img_ktp;
    @BindView(R.id.img_npwp)
    ImageView img_npwp;
    @BindView(R.id.img_ijazah)
    ImageView img_ijazah;
    @BindView(R.id.img_vaksin)
    ImageView img_vaksin;
    @BindView(R.id.img_stnk)
    ImageView img_stnk;
    @BindView(R.id.img_sim)
    ImageView img_sim;
    @BindView(R.id.img_lainnya)
    ImageView img_lainnya;
    @BindView(R.id.img_lainnya2)
    ImageView img_lainnya2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_doc);
        // Views are bound and retrofit injected before the toolbar setup, which uses the bound
        // toolbar.
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // Replaced by a fresh instance in every onResume, which runs right after this.
        sessionManager = new SessionManager(this);
    }

    /**
     * The CV row opens its own upload screen instead of UploadDocActivity, and its marker follows
     * pekerja_cv rather than a data key.
     */
    @OnClick(R.id.upload_cv)
    public void upload_cv(){
        startActivity(new Intent(this, ProfileCvActivity.class));
    }

    /**
     * Each generic row passes the session key its document is stored under as type_key and a
     * display label as type_text; the key must match the one onResume checks, here path_kk in both
     * places, or the marker never appears.
     */
    @OnClick(R.id.upload_kk)
    public void upload_kk(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        intent.putExtra("type_key","path_kk");
        intent.putExtra("type_text","Kartu Keluarga (KK)");
        startActivity(intent);
    }
    @OnClick(R.id.upload_ktp)
    public void upload_ktp(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        intent.putExtra("type_key","path_ktp");
        intent.putExtra("type_text","KTP");
        startActivity(intent);
    }
    @OnClick(R.id.upload_npwp)
    public void upload_npwp(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        intent.putExtra("type_key","path_npwp");
        intent.putExtra("type_text","NPWP");
        startActivity(intent);
    }
    @OnClick(R.id.upload_izajah)
    public void upload_izajah(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        intent.putExtra("type_key","path_ijazah");
        intent.putExtra("type_text","Ijazah");
        startActivity(intent);
    }
    @OnClick(R.id.upload_vaksin)
    public void upload_vaksin(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        intent.putExtra("type_key","path_vaksin");
        intent.putExtra("type_text","Vaksin");
        startActivity(intent);
    }
    @OnClick(R.id.upload_sim)
    public void upload_sim(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        intent.putExtra("type_key","path_sim");
        intent.putExtra("type_text","SIM");
        startActivity(intent);
    }
    @OnClick(R.id.upload_stnk)
    public void upload_stnk(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        intent.putExtra("type_key","path_stnk");
        intent.putExtra("type_text","STNK");
        startActivity(intent);
    }
    @OnClick(R.id.upload_lainnya)
    public void upload_lainnya(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        intent.putExtra("type_key","path_lainnya");
        intent.putExtra("type_text","Lainnya");
        startActivity(intent);
    }
    @OnClick(R.id.upload_lainnya2)
    public void upload_lainnya2(){
        Intent intent = new Intent(this, UploadDocActivity.class);
        // The key for the second extra row is path_lainnya_2, with an underscore before the 2, and
        // onResume checks the same spelling.
        intent.putExtra("type_key","path_lainnya_2");
        intent.putExtra("type_text","Lainnya 2");
        startActivity(intent);
    }

    /**
     * Shown as the toolbar title set in onCreate.
     */
    @Override
    public String getPageTitle() {
        return "Upload Document";
    }

    /**
     * Runs after onCreate and again whenever the user returns from an upload screen, rebuilding
     * SessionManager and re-reading each entry, so the markers reflect whatever is in the session
     * by then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sessionManager = new SessionManager(this);
        // The CV marker tests the user data object for a non-null pekerja_cv; every other marker
        // tests the string under its data key with StringUtils.isBlank.
        if (sessionManager.getUserData().pekerja_cv != null){
            img_cv.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_kk"))){
            img_upload_kk.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_ktp"))){
            img_ktp.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_npwp"))){
            img_npwp.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_ijazah"))){
            img_ijazah.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_vaksin"))){
            img_vaksin.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_stnk"))){
            img_stnk.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_sim"))){
            img_sim.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_lainnya"))){
            img_lainnya.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(sessionManager.getDataKey("path_lainnya_2"))){
            img_lainnya2.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.download_button)
    public void download_button()
    {
        // Opens the download address, the url_download_lampiran setting followed by the worker
        // header id, in whatever app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_download_lampiran) + sessionManager.getUserData().pekerja_header.id)));
    }
}
