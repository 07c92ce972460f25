/*
 * Shows and edits a job seeker's education and work-history profile, backed by user data and
 * master data kept in SessionManager. After injection and view binding, onViewCreated fills the
 * top dropdowns and calls populateData, which copies the stored school record into the fields,
 * rebuilds one read-only row per stored career entry, and locks the form. ubah_data unlocks it
 * through setEnableForm, and add_karir appends blank editable rows. simpan_pekerja_sholl
 * validates, builds a PekerjaSchoolBody with one KarirBody per row, and sends it through Retrofit.
 * On success it stores the returned records and calls populateData again to redraw the locked
 * form.
 */
package com.torleren.cepatkerja.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseFragment;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.MasterBidangIndustri;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiHeader;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiSub;
import com.torleren.cepatkerja.app.data.entity.MasterLevelJabatan;
import com.torleren.cepatkerja.app.data.entity.PekerjaKarir;
import com.torleren.cepatkerja.app.data.entity.PekerjaSchool;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.KarirBody;
import com.torleren.cepatkerja.app.data.request.PekerjaSchoolBody;
import com.torleren.cepatkerja.app.data.response.MasterDataReponse;
import com.torleren.cepatkerja.app.data.response.PekerjaSchoolsResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProfileShoolFragment extends BaseFragment {
    /**
     * Created in onViewCreated, so any method that reads user or master data must run after that
     * point.
     */
    SessionManager sessionManager;
    @BindView(R.id.pendidikan_terakhir)
    FormInputSpinnerView pendidikan_terakhir;
    @BindView(R.id.nama_institusi)
    FormInputView nama_institusi;
    @BindView(R.id.jurusan)
    FormInputView jurusan;
    @BindView(R.id.ipk)
    FormInputView ipk;
    @BindView(R.id.freshgraduate)
    FormInputSpinnerView freshgraduate;
    /**
     * Holds one inflated view_add_karir row per career entry; every read of career data walks its
     * children by index.
     */
    @BindView(R.id.con_karir)
    LinearLayout con_karir;
    @BindView(R.id.add_karir)
    ImageView add_karir;
    /**
     * The save check that needs at least one career row runs only while this container is VISIBLE.
     */
    @BindView(R.id.con_pengalaman)
    LinearLayout con_pengalaman;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    @BindView(R.id.simpan_pekerja_sholl)
    Button simpan_pekerja_sholl;
    /**
     * Set by the Dagger members injector during onAttach; simpan_pekerja_sholl builds its
     * ServiceAPI from it.
     */
    @Inject
    Retrofit retrofit;
    /**
     * Month labels used in every row's start and end month dropdowns; ButterKnife fills this in
     * onCreateView.
     */
    @BindArray(R.array.bulan)
    String[] BULAN;
    @BindArray(R.array.pendidikan_terakhir)
    String[] PENDIDIKAN_TERAKHIR;
    @BindArray(R.array.fres_graduate)
    String[] FRESH_GRADUATE;
    @BindView(R.id.ck_shool)
    CheckBox ck_shool;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((Application) activity.getApplication()).obtain().inject(this);
    }
    /**
     * Unlocks the header fields and every existing career row, and shows the add, save and
     * checkbox controls.
     */
    @OnClick(R.id.ubah_data)
    public void ubah_data(){
        setEnableForm(true);
        showAlert("Data Anda Telah Aktif Untuk Dirubah");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_shool, container, false);
        // Fills every @BindView and @BindArray field, which onViewCreated needs because it reads
        // the bound arrays.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionManager = new SessionManager(getContext());
        // The dropdown lists must be set before populateData writes the stored values into these
        // same spinners.
        pendidikan_terakhir.setAutoCompleteValue(Arrays.asList(PENDIDIKAN_TERAKHIR));
        freshgraduate.setAutoCompleteValue(Arrays.asList(FRESH_GRADUATE));
        populateData();
    }
    /**
     * Reads the stored school record and career list and rebuilds the form in read-only mode; it
     * also runs after each successful save so the screen shows what the server returned.
     */
    private void populateData() {
        PekerjaSchool pekerjaSchool = sessionManager.getUserData().pekerja_school;
        List<PekerjaKarir> pekerjaKarir =  sessionManager.getUserData().pekerja_karir;
        pendidikan_terakhir.setInputText(pekerjaSchool.pendidikan_terakhir);
        nama_institusi.setInputText(pekerjaSchool.nama_institusi);
        jurusan.setInputText(pekerjaSchool.jurusan);
        ipk.setInputText(pekerjaSchool.ipk);
        freshgraduate.setInputText(pekerjaSchool.fresh_graduate);
        // Choosing "YA" (any case) clears every career row and hides the experience section; any
        // other choice shows the section so rows can be added.
        freshgraduate.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String spinner) {
                if (freshgraduate.getInputText().equalsIgnoreCase("YA")){
                    con_karir.removeAllViews();
                    con_pengalaman.setVisibility(View.GONE);
                }else {
                    con_pengalaman.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs before the rows are rebuilt, so the row loop in setEnableForm reaches only the old
        // rows, which are removed just below; that is why each new row's fields are disabled one
        // by one.
        setEnableForm(false);
        // The experience section is shown here only when stored career entries exist; with an
        // empty list the section keeps its current visibility.
        if (pekerjaKarir.size()>0){
            con_pengalaman.setVisibility(View.VISIBLE);
            // Clears old rows first so a repeat call, such as after saving, does not show
            // duplicates.
            con_karir.removeAllViews();
            MasterDataReponse body = sessionManager.getMasterData();
            for (PekerjaKarir items:pekerjaKarir){
                View  inflate_karir = getLayoutInflater().inflate(R.layout.view_add_karir,null);
                FormInputView uraian = inflate_karir.findViewById(R.id.uraian);
                uraian.setInputText(items.uraian_pekerjaan);
                uraian.setInputEnabled(false);
                FormInputView nama_perusahaan = inflate_karir.findViewById(R.id.nama_perusahaan);
                nama_perusahaan.setInputText(items.nama_pt);
                nama_perusahaan.setInputEnabled(false);
                ImageView delete = inflate_karir.findViewById(R.id.delete);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        con_karir.removeView(inflate_karir);
                    }
                });
                // The delete handler is attached but hidden; setEnableForm(true) makes it visible
                // again.
                delete.setVisibility(View.GONE);
                FormInputSpinnerView bidang_industri = inflate_karir.findViewById(R.id.bidang_industri);

                // The id and name lists are filled in the same loop, so index i in both refers to
                // the same industry entry, as setAutoCompleteAllValue expects.
                List<String> id_bidang_industri = new ArrayList<>();
                List<String> nama_bidang_industri = new ArrayList<>();
                for (MasterBidangIndustri masterBidangIndustri:sessionManager.getMasterData().master_bidang_industri){
                    id_bidang_industri.add(masterBidangIndustri.id);
                    nama_bidang_industri.add(masterBidangIndustri.nama);
                }

                bidang_industri.setAutoCompleteAllValue(nama_bidang_industri,id_bidang_industri);
                // The stored industry id is passed in so the matching name from the master list
                // can be shown.
                bidang_industri.setInputTextById(items.id_bidang_industri);
                bidang_industri.setInputEnabled(false);
                FormInputSpinnerView ms_level_jabatan = inflate_karir.findViewById(R.id.jabatan);
                List<String> id_level_jabatan = new ArrayList<>();
                List<String> nama_level_jabatan = new ArrayList<>();
                for (MasterLevelJabatan masterLevelJabatan:sessionManager.getMasterData().master_level_jabatan){
                    id_level_jabatan.add(masterLevelJabatan.id);
                    nama_level_jabatan.add(masterLevelJabatan.nama);
                }
                ms_level_jabatan.setAutoCompleteAllValue(nama_level_jabatan,id_level_jabatan);
                ms_level_jabatan.setInputTextById(items.id_jabatan);
                ms_level_jabatan.setInputEnabled(false);
                FormInputSpinnerView departement = inflate_karir.findViewById(R.id.departement);
                List<String> idDepartement = new ArrayList<>();
                List<String> namaDepartement = new ArrayList<>();
                for (MasterJobSpesialisasiHeader masterJobSpesialisasiHeader:body.master_job_spesialisasi_header){
                    idDepartement.add(masterJobSpesialisasiHeader.id);
                    namaDepartement.add(masterJobSpesialisasiHeader.nama);
                }
                departement.setAutoCompleteAllValue(namaDepartement,idDepartement);
                // Career entries store only the sub-specialisation id, so the department (header)
                // id is looked up from master data to preselect the parent dropdown.
                String id_header_spesialisasi = getIdDepartment(items.id_spesialisasi_sub);
                departement.setInputTextById(id_header_spesialisasi);
                departement.setInputEnabled(false);
                FormInputSpinnerView sub_department = inflate_karir.findViewById(R.id.sub_department);
                LinearLayout con_keahlian= inflate_karir.findViewById(R.id.con_keahlian);
                // This listener is registered after the department was preselected above. When it
                // fires, it rebuilds the sub-department list and reselects this entry's stored sub
                // id.
                departement.setListener(new FormInputSpinnerView.SpinnerListener() {
                    @Override
                    public void onSpinnerSelected(String spinner) {
                        String id_header_spesialisasi = departement.getInputId();
                        List<String> idSub = new ArrayList<>();
                        List<String> namaSub = new ArrayList<>();
                        for (MasterJobSpesialisasiSub masterJobSpesialisasiSub:body.master_job_spesialisasi_sub){
                            // Only sub-specialisations whose id_header matches the chosen
                            // department id, ignoring case, are offered.
                            if (id_header_spesialisasi.equalsIgnoreCase(masterJobSpesialisasiSub.id_header)){
                                idSub.add(masterJobSpesialisasiSub.id);
                                namaSub.add(masterJobSpesialisasiSub.nama);
                            }
                        }
                        sub_department.setAutoCompleteAllValue(namaSub,idSub);
                        sub_department.setInputTextById(items.id_spesialisasi_sub);

                    }
                });
                sub_department.setInputEnabled(false);
                // Dates are stored as month text, a space, then year text, the same format
                // simpan_pekerja_sholl builds. So after the split, index 0 holds the month and
                // index 1 holds the year.
                String[] bulan_tahun_awal = items.tahun_awal.split(" ");
                String[] bulan_tahun_akhir = items.tahun_akhir.split(" ");

                FormInputView tahun_awal = inflate_karir.findViewById(R.id.tahun_awal);
                tahun_awal.setInputEnabled(false);
                // The year goes into the free-text field and the month, at index 0, goes into the
                // month dropdown below.
                tahun_awal.setInputText(bulan_tahun_awal[1]);
                FormInputView tahun_akrhir= inflate_karir.findViewById(R.id.tahun_akhir);
                tahun_akrhir.setInputEnabled(false);
                tahun_akrhir.setInputText(bulan_tahun_akhir[1]);

                FormInputSpinnerView bulan_awal= inflate_karir.findViewById(R.id.bulan_awal);
                // The month list must be set on the dropdown before the stored month text is
                // written into it.
                bulan_awal.setAutoCompleteValue(Arrays.asList(BULAN));
                bulan_awal.setInputEnabled(false);
                bulan_awal.setInputText(bulan_tahun_awal[0]);
                FormInputSpinnerView bulan_akhir= inflate_karir.findViewById(R.id.bulan_akhir);
                bulan_akhir.setAutoCompleteValue(Arrays.asList(BULAN));
                bulan_akhir.setInputEnabled(false);
                bulan_akhir.setInputText(bulan_tahun_akhir[0]);
                // The row is added only after all its fields are filled and locked, so a
                // half-built row is never in the container.
                con_karir.addView(inflate_karir);
            }
        }
    }

    /**
     * Toggles editability of the whole form. true enables the header fields and shows add, save
     * and the checkbox; false disables and hides them. The same flag is then applied to every
     * field and delete icon in each current career row.
     */
    public void setEnableForm(boolean b){
        pendidikan_terakhir.setInputEnabled(b);
        nama_institusi.setInputEnabled(b);
        jurusan.setInputEnabled(b);
        ipk.setInputEnabled(b);
        freshgraduate.setInputEnabled(b);
        if (!b){
            add_karir.setVisibility(View.GONE);
            simpan_pekerja_sholl.setVisibility(View.GONE);
            ck_shool.setVisibility(View.GONE);
        }else {
            add_karir.setVisibility(View.VISIBLE);
            simpan_pekerja_sholl.setVisibility(View.VISIBLE);
            ck_shool.setVisibility(View.VISIBLE);
        }

        // Only rows already in con_karir are affected; rows added later through add_karir start
        // editable whatever the current mode is.
        for (int i = 0 ; i < con_karir.getChildCount(); i ++){
            FormInputView nama_perusahaan= con_karir.getChildAt(i).findViewById(R.id.uraian);
            nama_perusahaan.setInputEnabled(b);
            nama_perusahaan= con_karir.getChildAt(i).findViewById(R.id.nama_perusahaan);
            nama_perusahaan.setInputEnabled(b);
            FormInputView tahun_awal= con_karir.getChildAt(i).findViewById(R.id.tahun_awal);
            tahun_awal.setInputEnabled(b);
            FormInputView tahun_akhir= con_karir.getChildAt(i).findViewById(R.id.tahun_akhir);
            tahun_akhir.setInputEnabled(b);
            FormInputSpinnerView departement = con_karir.getChildAt(i).findViewById(R.id.departement);
            departement.setInputEnabled(b);
            FormInputSpinnerView sub_department = con_karir.getChildAt(i).findViewById(R.id.sub_department);
            sub_department.setInputEnabled(b);
            FormInputSpinnerView bidang_industri = con_karir.getChildAt(i).findViewById(R.id.bidang_industri);
            bidang_industri.setInputEnabled(b);
            FormInputSpinnerView jabatan = con_karir.getChildAt(i).findViewById(R.id.jabatan);
            jabatan.setInputEnabled(b);

            FormInputSpinnerView bulan_awal= con_karir.getChildAt(i).findViewById(R.id.bulan_awal);
            bulan_awal.setInputEnabled(b);
            FormInputSpinnerView bulan_akhir= con_karir.getChildAt(i).findViewById(R.id.bulan_akhir);
            bulan_akhir.setInputEnabled(b);
            ImageView delete = con_karir.getChildAt(i).findViewById(R.id.delete);
            if (b){
                delete.setVisibility(View.VISIBLE);
            }else {
                delete.setVisibility(View.GONE);
            }
        }



    }
    /**
     * Validates in a fixed order and stops at the first failure, showing an error and focusing
     * that field. The order is institution, major, GPA, the career-row count when experience is
     * visible, the checkbox, then each row's company, start year and end year. Only after every
     * check passes is the request sent.
     */
    @OnClick(R.id.simpan_pekerja_sholl)
    public void simpan_pekerja_sholl(){
        if (StringUtils.isBlank(nama_institusi.getInputText())) {
            nama_institusi.showError("Field tidak boleh kosong");
            nama_institusi.setFocusOnView();
            return;
        }
        if (StringUtils.isBlank(jurusan.getInputText())) {
            jurusan.showError("Field tidak boleh kosong");
            jurusan.setFocusOnView();
            return;
        }
        if (StringUtils.isBlank(ipk.getInputText())) {
            ipk.showError("Field tidak boleh kosong");
            ipk.setFocusOnView();
            return;
        }
        // When fresh graduate is "YA" the section is hidden, so an empty career list is allowed;
        // otherwise at least one row is required.
        if (con_pengalaman.getVisibility()==View.VISIBLE){
            if (con_karir.getChildCount() <=0){
                showAlert("Pengalaman harus minimal 1");
                return;
            }

        }
        if (!ck_shool.isChecked()){
            showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
            return;
        }
        List<KarirBody> karir_body_list = new ArrayList<>();
        // Rows are sent in the order they appear in con_karir; a blank field in any row stops the
        // whole save before the request is sent.
        for (int i = 0 ; i <con_karir.getChildCount() ; i ++){
            FormInputView nama_perusahaan= con_karir.getChildAt(i).findViewById(R.id.nama_perusahaan);
            FormInputView tahun_awal= con_karir.getChildAt(i).findViewById(R.id.tahun_awal);
            FormInputView tahun_akhir= con_karir.getChildAt(i).findViewById(R.id.tahun_akhir);
            FormInputSpinnerView bidang_industri = con_karir.getChildAt(i).findViewById(R.id.bidang_industri);
            FormInputSpinnerView jabatan = con_karir.getChildAt(i).findViewById(R.id.jabatan);
            FormInputSpinnerView bulan_awal= con_karir.getChildAt(i).findViewById(R.id.bulan_awal);
            FormInputSpinnerView bulan_akhir= con_karir.getChildAt(i).findViewById(R.id.bulan_akhir);
            FormInputSpinnerView sub_departement= con_karir.getChildAt(i).findViewById(R.id.sub_department);
            FormInputView uraian= con_karir.getChildAt(i).findViewById(R.id.uraian);
            if (StringUtils.isBlank(nama_perusahaan.getInputText())) {
                nama_perusahaan.showError("Field tidak boleh kosong");
                nama_perusahaan.setFocusOnView();
                return;
            }
            if (StringUtils.isBlank(tahun_awal.getInputText())) {
                tahun_awal.showError("Field tidak boleh kosong");
                tahun_awal.setFocusOnView();
                return;
            }
            if (StringUtils.isBlank(tahun_akhir.getInputText())) {
                tahun_akhir.showError("Field tidak boleh kosong");
                tahun_akhir.setFocusOnView();
                return;
            }
            // Dropdowns send their selected ids, not their labels. Dates are rebuilt as month,
            // space, year so populateData can split them again. Only the sub-department id is
            // sent, and its department is recovered later through getIdDepartment.
            KarirBody karirBody = new KarirBody(sessionManager.getUserData().pekerja_header.id,
                    nama_perusahaan.getInputText(),bidang_industri.getInputId(),jabatan.getInputId(),
                    bulan_awal.getInputText()+" "+tahun_awal.getInputText(),bulan_akhir.getInputText()+" "+tahun_akhir.getInputText()
                    ,sub_departement.getInputId(),uraian.getInputText());
            karir_body_list.add(karirBody);
        }

        PekerjaSchoolBody pekerjaSchoolBody = new PekerjaSchoolBody(sessionManager.getUserData().pekerja_header.id,
                pendidikan_terakhir.getInputText(),nama_institusi.getInputText(),jurusan.getInputText(),ipk.getInputText(),
                freshgraduate.getInputText(),karir_body_list);
        // The loading view is hidden again in both onResponse and onFailure.
        loading_view.show();
        ServiceAPI serviceAPI = retrofit.create(ServiceAPI.class);
        serviceAPI.updatePekerjaSchool(pekerjaSchoolBody).enqueue(new Callback<PekerjaSchoolsResponse>() {
            @Override
            public void onResponse(Call<PekerjaSchoolsResponse> call, Response<PekerjaSchoolsResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()){
                    UserData userData = sessionManager.getUserData();
                    // The server's school and career records replace the local copies and are
                    // saved before populateData redraws from the session.
                    userData.pekerja_school = response.body().school;
                    userData.pekerja_karir= response.body().karir;
                    sessionManager.setUserData(userData);
                    showAlert(response.body().message);
                    populateData();
                }else {
                    // Non-2xx responses pass their error body to the base fragment's handler; the
                    // stored user data is left unchanged.
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<PekerjaSchoolsResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });

    }
    @OnClick(R.id.add_karir)
    public void add_karir(){
        MasterDataReponse body = sessionManager.getMasterData();
        View  inflate = getLayoutInflater().inflate(R.layout.view_add_karir,null);
        ImageView delete = inflate.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                con_karir.removeView(inflate);
            }
        });
        FormInputSpinnerView bidang_industri = inflate.findViewById(R.id.bidang_industri);

        List<String> id_bidang_industri = new ArrayList<>();
        List<String> nama_bidang_industri = new ArrayList<>();
        for (MasterBidangIndustri masterBidangIndustri:body.master_bidang_industri){
            id_bidang_industri.add(masterBidangIndustri.id);
            nama_bidang_industri.add(masterBidangIndustri.nama);
        }
        bidang_industri.setAutoCompleteAllValue(nama_bidang_industri,id_bidang_industri);
        FormInputSpinnerView ms_level_jabatan = inflate.findViewById(R.id.jabatan);
        List<String> id_level_jabatan = new ArrayList<>();
        List<String> nama_level_jabatan = new ArrayList<>();
        for (MasterLevelJabatan masterLevelJabatan:body.master_level_jabatan){
            id_level_jabatan.add(masterLevelJabatan.id);
            nama_level_jabatan.add(masterLevelJabatan.nama);
        }
        ms_level_jabatan.setAutoCompleteAllValue(nama_level_jabatan,id_level_jabatan);
        FormInputSpinnerView departement = inflate.findViewById(R.id.departement);
        List<String> idDepartement = new ArrayList<>();
        List<String> namaDepartement = new ArrayList<>();
        for (MasterJobSpesialisasiHeader masterJobSpesialisasiHeader:body.master_job_spesialisasi_header){
            idDepartement.add(masterJobSpesialisasiHeader.id);
            namaDepartement.add(masterJobSpesialisasiHeader.nama);
        }
        departement.setAutoCompleteAllValue(namaDepartement,idDepartement);
        FormInputSpinnerView sub_department = inflate.findViewById(R.id.sub_department);
        LinearLayout con_keahlian= inflate.findViewById(R.id.con_keahlian);
        // The sub-department list stays empty until a department is chosen. Each new choice
        // replaces the list with the subs whose id_header matches the chosen id, ignoring case.
        departement.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String spinner) {
                String id_header_spesialisasi = departement.getInputId();
                List<String> idSub = new ArrayList<>();
                List<String> namaSub = new ArrayList<>();
                for (MasterJobSpesialisasiSub masterJobSpesialisasiSub:body.master_job_spesialisasi_sub){
                    if (id_header_spesialisasi.equalsIgnoreCase(masterJobSpesialisasiSub.id_header)){
                        idSub.add(masterJobSpesialisasiSub.id);
                        namaSub.add(masterJobSpesialisasiSub.nama);
                    }
                }
                sub_department.setAutoCompleteAllValue(namaSub,idSub);

            }
        });

        FormInputSpinnerView bulan_awal= inflate.findViewById(R.id.bulan_awal);
        bulan_awal.setAutoCompleteValue(Arrays.asList(BULAN));
        FormInputSpinnerView bulan_akhir= inflate.findViewById(R.id.bulan_akhir);
        bulan_akhir.setAutoCompleteValue(Arrays.asList(BULAN));
        con_karir.addView(inflate);
    }
    /**
     * Scans the stored sub-specialisations for the first id matching the argument, ignoring case,
     * and returns its id_header; it returns an empty string if none matches. For example, if sub
     * "12" has header "3", an argument of "12" gives "3".
     */
    public String getIdDepartment(String id_sub_deprtement) {
        for (MasterJobSpesialisasiSub masterJobSpesialisasiSubs : sessionManager.getMasterData().master_job_spesialisasi_sub) {
            if (masterJobSpesialisasiSubs.id.equalsIgnoreCase(id_sub_deprtement))
                return masterJobSpesialisasiSubs.id_header;
        }
        return "";
    }
}
