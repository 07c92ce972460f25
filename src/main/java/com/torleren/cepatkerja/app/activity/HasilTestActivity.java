/*
 * Shows a single test result handed over by the caller. onCreate reads the "data" intent extra as
 * JSON and converts it into a JobHasilInfo with Gson. Only when the extra is present and not blank
 * does it call populateData, which fills in the category, module, passing grade, score and pass
 * status. With no extra, these views are left unset.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.JobHasilInfo;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.TextBasicView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class HasilTestActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    /**
     * Set only when the extra is present; populateData reads it without a null check, so it must
     * be called only after parsing succeeds.
     */
    JobHasilInfo data;
    SessionManager sessionManager;
    @BindView(R.id.kateogi_soal)
    TextBasicView kateogi_soal;
    @BindView(R.id.modul)
    TextBasicView modul;
    @BindView(R.id.passingrade)
    TextBasicView passingrade;
    @BindView(R.id.nilai)
    TextView nilai;
    @BindView(R.id.status)
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_test);
        ButterKnife.bind(this);
        sessionManager=new SessionManager(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // Callers must put the JobHasilInfo as a JSON string under the key "data".
        String dataString=getIntent().getStringExtra("data");
        if(!StringUtils.isBlank(dataString))
        {
            data=new Gson().fromJson(dataString,JobHasilInfo.class);
            populateData();
        }
    }

    private void populateData() {
        kateogi_soal.setText(data.kategori);
        modul.setText(data.nama_modul);
        passingrade.setText(data.fassing_grade);
        nilai.setText(data.hasil.nilai);
        // Any letter case of "lulus" shows "LULUS"; every other value, such as "gagal", shows
        // "TIDAK LULUS".
        status.setText(data.hasil.hasil.equalsIgnoreCase("lulus")?"LULUS":"TIDAK LULUS");
    }

    @Override
    public String getPageTitle() {
        return "Hasil Test";
    }
}
