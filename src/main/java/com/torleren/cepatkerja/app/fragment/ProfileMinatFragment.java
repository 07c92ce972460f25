/*
 * Shows a job seeker's minat rows, the keahlian ticked under each, and keterampilan rows, and lets
 * the user edit them. onViewCreated calls populateData, which rebuilds locked rows from the user
 * data and master lists held by SessionManager. ubah_data unlocks them through setEnableForm, and
 * add_minat and add_keterampilan_khusus append editable rows. simpan_keterampilan_khusus reads
 * every row back, validates it and sends one Retrofit update. On success the server's lists
 * replace the stored user data and populateData redraws and relocks the form. retrofit must be
 * injected in onAttach before a save, and sessionManager exists only after onViewCreated.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseFragment;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiHeader;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiSub;
import com.torleren.cepatkerja.app.data.entity.MasterKeahlian;
import com.torleren.cepatkerja.app.data.entity.MasterLevelJabatan;
import com.torleren.cepatkerja.app.data.entity.PekerjaKeahlian;
import com.torleren.cepatkerja.app.data.entity.PekerjaKeterampilan;
import com.torleren.cepatkerja.app.data.entity.PekerjaMinat;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.PekerjaMinatBody;
import com.torleren.cepatkerja.app.data.response.MasterDataReponse;
import com.torleren.cepatkerja.app.data.response.PekerjaMinatResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerSearchView;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProfileMinatFragment extends BaseFragment {

    @BindView(R.id.simpan_keterampilan_khusus)
    Button simpan_keterampilan_khusus;
    @BindView(R.id.con_minat)
    LinearLayout con_minat;
    @BindView(R.id.con_keterampilan_khusus)
    LinearLayout con_keterampilan_khusus;
    @BindView(R.id.add_keterampilan_khusus)
    ImageView add_keterampilan_khusus;
    @BindView(R.id.add_minat)
    ImageView add_minat;
    @BindView(R.id.ck_minat)
    CheckBox ck_minat;
    @BindView(R.id.loading_view)
    LoadingView loading_view;

    /**
     * Null until onAttach runs the application's injector, so simpan_keterampilan_khusus cannot
     * run before attachment.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Created in onViewCreated, so every method that reads it assumes the view has already been
     * created.
     */
    SessionManager sessionManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_minat, container, false);
        // Binding before returning sets the annotated fields before onViewCreated, where
        // populateData uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ubah_data)
    public void ubah_data() {
        // Only unlocks the rows that already exist and shows the add and save controls; nothing is
        // reloaded, so unsaved edits stay on screen.
        setEnableForm(true);
        showAlert("Data Anda Telah Aktif Untuk Dirubah");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs a Context, and populateData right after it needs both this and the bound views.
        sessionManager = new SessionManager(getContext());
        populateData();
    }

    /**
     * Rebuilds both containers from the stored user data; clearing first keeps a second call,
     * after a save, from duplicating rows. The master lists feed every spinner's choices, and the
     * saved ids pick the selections.
     */
    private void populateData() {
        MasterDataReponse data = sessionManager.getMasterData();

        con_minat.removeAllViews();


        // The three lists are iterated without a null check, so stored user data must hold all of
        // them, even if empty.
        List<PekerjaMinat> pekerja_minats = sessionManager.getUserData().pekerja_minat;
        List<PekerjaKeahlian> pekerja_keahlians = sessionManager.getUserData().pekerja_keahlian;
        List<PekerjaKeterampilan> pekerja_keterampilans = sessionManager.getUserData().pekerja_keterampilan;

        for (PekerjaMinat minat : pekerja_minats) {
            View view = getLayoutInflater().inflate(R.layout.view_add_minat, null);
            ImageView delete = view.findViewById(R.id.delete);
            // The listener captures this row's own view, so a tap removes only that row; the
            // button stays hidden until setEnableForm(true).
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    con_minat.removeView(view);
                }
            });
            delete.setVisibility(View.GONE);

            FormInputSpinnerSearchView level_jabatan = view.findViewById(R.id.level_jabatan);

            List<String> id_list = new ArrayList<>();
            List<String> nama_list = new ArrayList<>();
            for (MasterLevelJabatan element : data.master_level_jabatan) {
                id_list.add(element.id);
                nama_list.add(element.nama);
            }
            // Names and ids are passed as parallel lists, so index i in both must come from the
            // same master entry, which the single loop above guarantees.
            level_jabatan.setAutoCompleteAllValue(nama_list, id_list);

            level_jabatan.setInputTextById(minat.id_level_jabatan);
            level_jabatan.setInputEnabled(false);

            FormInputSpinnerSearchView departement = view.findViewById(R.id.departement);

            List<String> id_list2 = new ArrayList<>();
            List<String> nama2_list = new ArrayList<>();
            for (MasterJobSpesialisasiHeader element : data.master_job_spesialisasi_header) {
                id_list2.add(element.id);
                nama2_list.add(element.nama);
            }
            departement.setAutoCompleteAllValue(nama2_list, id_list2);

            // A minat stores only its sub id, so the header is found through getIdDepartment; for
            // example, a sub "S1" whose id_header is "H2" selects "H2", and an unknown sub gives
            // "".
            departement.setInputTextById(getIdDepartment(minat.id_spesialisasi_sub));
            departement.setInputEnabled(false);

            FormInputSpinnerSearchView sub_department = view.findViewById(R.id.sub_department);
            LinearLayout con_keahlian = view.findViewById(R.id.con_keahlian);

            // sub_department gets its choices only here, filtered to subs whose id_header matches
            // the chosen header, case-insensitively; it then tries the saved sub id against that
            // filtered list.
            departement.setListener(new FormInputSpinnerView.SpinnerListener() {
                @Override
                public void onSpinnerSelected(String value) {

                    String id_header = departement.getInputId();

                    List<String> id_list3 = new ArrayList<>();
                    List<String> nama3_list = new ArrayList<>();
                    for (MasterJobSpesialisasiSub element : data.master_job_spesialisasi_sub) {
                        if (id_header.equalsIgnoreCase(element.id_header)) {
                            id_list3.add(element.id);
                            nama3_list.add(element.nama);
                        }
                    }
                    sub_department.setAutoCompleteAllValue(nama3_list, id_list3);
                    sub_department.setInputTextById(minat.id_spesialisasi_sub);
                }
            });

            sub_department.setInputEnabled(false);
            sub_department.setListener(new FormInputSpinnerView.SpinnerListener() {
                @Override
                public void onSpinnerSelected(String value) {
                    // Clearing first means switching sub replaces the checkboxes instead of adding
                    // to them.
                    con_keahlian.removeAllViews();
                    String id_sub = sub_department.getInputId();
                    for (MasterKeahlian element : data.master_keahlian) {
                        // Only keahlian linked to the chosen sub get a checkbox; the tag keeps the
                        // master id that the save reads back.
                        if (id_sub.equalsIgnoreCase(element.id_job_sepesialisasi_sub)) {
                            View view2 = getLayoutInflater().inflate(R.layout.view_add_keahlian, null);
                            CheckBox keahlian = view2.findViewById(R.id.kealian);
                            keahlian.setText(element.nama);
                            keahlian.setTag(element.id);
                            con_keahlian.addView(view2);
                            // The box is ticked if any saved keahlian anywhere has this id, not
                            // just one under this minat; a repeated id simply ticks it again.
                            for (PekerjaKeahlian pekerja_keahlian : pekerja_keahlians) {
                                if (pekerja_keahlian.id_keahlian.equalsIgnoreCase(element.id)) {
                                    keahlian.setChecked(true);
                                }

                            }
                            // Locked here, and setEnableForm later unlocks it by walking the
                            // container's children.
                            keahlian.setEnabled(false);

                        }
                    }
                }
            });
            con_minat.addView(view);
        }

        // Same pattern for keterampilan: each saved entry becomes a row with its two texts filled
        // in and locked, and its delete button hidden.
        con_keterampilan_khusus.removeAllViews();
        for (PekerjaKeterampilan keterampilan : pekerja_keterampilans) {
            View view = getLayoutInflater().inflate(R.layout.view_add_keterampilan, null);
            FormInputView keterampilan_khusus = view.findViewById(R.id.keterampilan);
            FormInputView keterampilan_desc = view.findViewById(R.id.keterampilan_desc);

            ImageView delete = view.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    con_keterampilan_khusus.removeView(view);
                }
            });
            delete.setVisibility(View.GONE);
            keterampilan_khusus.setInputText(keterampilan.keterampilan_khusus);
            keterampilan_desc.setInputText(keterampilan.deskripsi);

            keterampilan_khusus.setInputEnabled(false);
            keterampilan_desc.setInputEnabled(false);
            con_keterampilan_khusus.addView(view);
        }

        // Hides the add, save and agreement controls; because populateData also runs after a
        // successful save, a save always ends with the form locked.
        setEnableForm(false);

    }

    /**
     * Linear scan of the master subs; the first case-insensitive id match wins, and "" comes back
     * when nothing matches or the list is empty.
     */
    public String getIdDepartment(String id_sub) {
        MasterDataReponse data = sessionManager.getMasterData();

        String id = "";

        for (MasterJobSpesialisasiSub element : data.master_job_spesialisasi_sub) {
            if (element.id.equalsIgnoreCase(id_sub)) {
                id = element.id_header;
                break;
            }
        }
        return id;
    }

    /**
     * Works on whatever rows the containers hold right now, so rows added with add_minat or
     * add_keterampilan_khusus are locked or unlocked along with the saved ones.
     */
    private void setEnableForm(boolean status) {

        if (!status) {
            add_keterampilan_khusus.setVisibility(View.GONE);
            add_minat.setVisibility(View.GONE);
            ck_minat.setVisibility(View.GONE);
            simpan_keterampilan_khusus.setVisibility(View.GONE);
        } else {
            add_keterampilan_khusus.setVisibility(View.VISIBLE);
            add_minat.setVisibility(View.VISIBLE);
            ck_minat.setVisibility(View.VISIBLE);
            simpan_keterampilan_khusus.setVisibility(View.VISIBLE);
        }

        // Each child is looked up by the ids of view_add_minat, so this relies on con_minat
        // holding only rows inflated from that layout.
        for (int i = 0; i < con_minat.getChildCount(); i++) {
            FormInputSpinnerSearchView departement = con_minat.getChildAt(i).findViewById(R.id.departement);
            FormInputSpinnerSearchView sub_departement = con_minat.getChildAt(i).findViewById(R.id.sub_department);
            FormInputSpinnerSearchView level_jabatan = con_minat.getChildAt(i).findViewById(R.id.level_jabatan);
            LinearLayout con_keahlian = con_minat.getChildAt(i).findViewById(R.id.con_keahlian);

            departement.setInputEnabled(status);
            sub_departement.setInputEnabled(status);
            level_jabatan.setInputEnabled(status);

            // Each child is a view_add_keahlian wrapper, so the checkbox is found by id inside it.
            for (int j = 0; j < con_keahlian.getChildCount(); j++) {
                CheckBox checkbox = con_keahlian.getChildAt(j).findViewById(R.id.kealian);
                checkbox.setEnabled(status);
            }

            ImageView delete = con_minat.getChildAt(i).findViewById(R.id.delete);
            if (status)
                delete.setVisibility(View.VISIBLE);
            else
                delete.setVisibility(View.GONE);

        }

        // Same relying on layout: every child must come from view_add_keterampilan.
        for (int i = 0; i < con_keterampilan_khusus.getChildCount(); i++) {
            FormInputView keterampilan = con_keterampilan_khusus.getChildAt(i).findViewById(R.id.keterampilan);
            FormInputView keterampilan_desc = con_keterampilan_khusus.getChildAt(i).findViewById(R.id.keterampilan_desc);

            keterampilan.setInputEnabled(status);
            keterampilan_desc.setInputEnabled(status);

            ImageView delete = con_keterampilan_khusus.getChildAt(i).findViewById(R.id.delete);

            if (status)
                delete.setVisibility(View.VISIBLE);
            else
                delete.setVisibility(View.GONE);
        }
    }


    /**
     * Checks, in this order, that there is at least one minat row, that the agreement box is
     * ticked, and that each row has at least one ticked keahlian. The first failure shows an alert
     * and returns before any request.
     */
    @OnClick(R.id.simpan_keterampilan_khusus)
    public void simpan_keterampilan_khusus() {

        if (con_minat.getChildCount() <= 0) {
            showAlert("Minat mininal harus 1");
            return;
        }

        if (!ck_minat.isChecked()) {
            showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
            return;
        }

        List<PekerjaKeahlian> pekerjaKeahlianList = new ArrayList<>();
        List<PekerjaMinat> pekerjaMinatList = new ArrayList<>();
        List<PekerjaKeterampilan> pekerjaKeterampilanList = new ArrayList<>();

        for (int i = 0; i < con_minat.getChildCount(); i++) {
            FormInputSpinnerView departement = con_minat.getChildAt(i).findViewById(R.id.departement);
            FormInputSpinnerView sub_departement = con_minat.getChildAt(i).findViewById(R.id.sub_department);
            FormInputSpinnerView level_jabatan = con_minat.getChildAt(i).findViewById(R.id.level_jabatan);
            LinearLayout con_keahlian = con_minat.getChildAt(i).findViewById(R.id.con_keahlian);

            // The department is not sent; the server gets the sub id and level id, and the
            // department is found again from the sub when the screen reloads.
            PekerjaMinat minat = new PekerjaMinat(sub_departement.getInputId(), level_jabatan.getInputId(), "");
            pekerjaMinatList.add(minat);

            List<String> checks = new ArrayList<>();
            for (int j = 0; j < con_keahlian.getChildCount(); j++) {
                CheckBox ck_keahlian = con_keahlian.getChildAt(j).findViewById(R.id.kealian);
                if (ck_keahlian.isChecked()) {
                    checks.add(ck_keahlian.getTag().toString());
                    // Each ticked box adds one entry carrying its own id, this row's sub id and
                    // its label, so two rows with two ticks each give 2 minat and 4 keahlian
                    // entries.
                    PekerjaKeahlian pekerjaKeahlian = new PekerjaKeahlian(ck_keahlian.getTag().toString(), sub_departement.getInputId(), ck_keahlian.getText().toString());
                    pekerjaKeahlianList.add(pekerjaKeahlian);
                }

            }


            // Hit after this row's keahlian were already collected, but the return drops all the
            // local lists, so nothing partial is sent.
            if (checks.size() <= 0) {
                showAlert("Keahlian " + departement.getInputText() + ", " + sub_departement.getInputText() + " harus minimal 1 yang dimiliki");
                return;
            }

        }

        // Rows with a blank keterampilan name are skipped without an alert; a blank description is
        // sent as "".
        for (int i = 0; i < con_keterampilan_khusus.getChildCount(); i++) {
            FormInputView keterampilan = con_keterampilan_khusus.getChildAt(i).findViewById(R.id.keterampilan);
            FormInputView keterampilan_desc = con_keterampilan_khusus.getChildAt(i).findViewById(R.id.keterampilan_desc);

            if (!StringUtils.isBlank(keterampilan.getInputText())) {
                String deskripsi = !StringUtils.isBlank(keterampilan_desc.getInputText()) ? keterampilan_desc.getInputText() : "";
                PekerjaKeterampilan pekerjaKeterampilan = new PekerjaKeterampilan(keterampilan.getInputText(), deskripsi, "");
                pekerjaKeterampilanList.add(pekerjaKeterampilan);
            }

        }

        // The body is keyed by the pekerja_header id from the stored user data, alongside the
        // three lists built above.
        PekerjaMinatBody body =new PekerjaMinatBody(sessionManager.getUserData().pekerja_header.id, pekerjaMinatList,pekerjaKeterampilanList, pekerjaKeahlianList);

        //request update
        loading_view.show();
        ServiceAPI api = retrofit.create(ServiceAPI.class);
        api.updatePekerjaMinat(body)
                .enqueue(new Callback<PekerjaMinatResponse>() {
                    @Override
                    public void onResponse(Call<PekerjaMinatResponse> call, Response<PekerjaMinatResponse> response) {
                        // The loading view is hidden on both paths, success or failure, before
                        // anything else runs.
                        loading_view.hide();
                        // The three stored lists are swapped for the server's copies and saved, so
                        // populateData then shows exactly what the server holds; response.body()
                        // is read without a null check.
                        if (response.isSuccessful()) {
                            UserData userData = sessionManager.getUserData();
                            userData.pekerja_minat = response.body().minat;
                            userData.pekerja_keahlian = response.body().keahlian;
                            userData.pekerja_keterampilan = response.body().keterampilan;
                            sessionManager.setUserData(userData);
                            showAlert(response.body().message);
                            populateData();
                        } else {
                            // A non-2xx reply goes to the BaseFragment handler, and the form stays
                            // unlocked with its edits.
                            handleErrorzResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<PekerjaMinatResponse> call, Throwable t) {
                        loading_view.hide();
                        // Called for network or conversion failures; the form is left as it was.
                        handleFailureAPI(t);
                    }
                });


    }


    /**
     * Builds a row like populateData does, but nothing is preselected or locked, and the delete
     * button keeps whatever visibility the layout gives it.
     */
    @OnClick(R.id.add_minat)
    public void add_minat() {
        MasterDataReponse data = sessionManager.getMasterData();

        View view = getLayoutInflater().inflate(R.layout.view_add_minat, null);
        ImageView delete = view.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                con_minat.removeView(view);
            }
        });

        FormInputSpinnerSearchView level_jabatan = view.findViewById(R.id.level_jabatan);

        List<String> id_list = new ArrayList<>();
        List<String> nama_list = new ArrayList<>();
        for (MasterLevelJabatan element : data.master_level_jabatan) {
            id_list.add(element.id);
            nama_list.add(element.nama);
        }
        level_jabatan.setAutoCompleteAllValue(nama_list, id_list);

        FormInputSpinnerSearchView departement = view.findViewById(R.id.departement);

        List<String> id_list2 = new ArrayList<>();
        List<String> nama2_list = new ArrayList<>();
        for (MasterJobSpesialisasiHeader element : data.master_job_spesialisasi_header) {
            id_list2.add(element.id);
            nama2_list.add(element.nama);
        }
        departement.setAutoCompleteAllValue(nama2_list, id_list2);

        FormInputSpinnerSearchView sub_department = view.findViewById(R.id.sub_department);
        LinearLayout con_keahlian = view.findViewById(R.id.con_keahlian);

        // Unlike the saved rows, choosing a department here only lists its subs and does not
        // reselect a sub.
        departement.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String value) {

                String id_header = departement.getInputId();

                List<String> id_list3 = new ArrayList<>();
                List<String> nama3_list = new ArrayList<>();
                for (MasterJobSpesialisasiSub element : data.master_job_spesialisasi_sub) {
                    if (id_header.equalsIgnoreCase(element.id_header)) {
                        id_list3.add(element.id);
                        nama3_list.add(element.nama);
                    }

                }
                sub_department.setAutoCompleteAllValue(nama3_list, id_list3);
            }
        });

        // Checkboxes added here start unticked and enabled, so the user must tick at least one
        // before the save check passes.
        sub_department.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String value) {
                con_keahlian.removeAllViews();
                String id_sub = sub_department.getInputId();
                for (MasterKeahlian element : data.master_keahlian) {
                    if (id_sub.equalsIgnoreCase(element.id_job_sepesialisasi_sub)) {
                        View view2 = getLayoutInflater().inflate(R.layout.view_add_keahlian, null);
                        CheckBox keahlian = view2.findViewById(R.id.kealian);
                        keahlian.setText(element.nama);
                        keahlian.setTag(element.id);
                        con_keahlian.addView(view2);
                    }
                }
            }
        });
        con_minat.addView(view);
    }

    /**
     * An empty keterampilan row; if its name is left blank, the save skips it.
     */
    @OnClick(R.id.add_keterampilan_khusus)
    public void add_keterampilan_khusus() {
        View view = getLayoutInflater().inflate(R.layout.view_add_keterampilan, null);
        ImageView delete = view.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                con_keterampilan_khusus.removeView(view);
            }
        });
        con_keterampilan_khusus.addView(view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((Application) activity.getApplication()).obtain().inject(this);
    }
}
