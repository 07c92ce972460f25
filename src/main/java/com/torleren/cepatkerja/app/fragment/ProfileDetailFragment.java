/*
 * Shows and edits a worker's personal details. On view creation it fills the spinners from string
 * arrays and from master data held by SessionManager, then populateData() copies the stored
 * pekerja_details into the form and locks it. ubah_data() unlocks the form, and the save button's
 * visibility then doubles as the edit-mode flag that the photo and birth-date handlers check.
 * Saving validates the fields in a fixed order, builds multipart parts from the inputs and view
 * tags, and sends them through the injected Retrofit. On success it writes the returned details
 * back into the session and reloads the form, which locks it again.
 */
package com.torleren.cepatkerja.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseFragment;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.MasterGaji;
import com.torleren.cepatkerja.app.data.entity.MasterKota;
import com.torleren.cepatkerja.app.data.entity.MasterProvinsi;
import com.torleren.cepatkerja.app.data.entity.PekerjaDetails;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.response.MasterDataReponse;
import com.torleren.cepatkerja.app.data.response.PekerjaDetailsResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.FileUtils;
import com.torleren.cepatkerja.app.utils.FileUtilsNew;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.utils.UploadUtils;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.MultipleSelectionSpinner;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProfileDetailFragment extends BaseFragment {

    @BindView(R.id.profile)
    CircleImageView profile;


    /**
     * Filled by the members injector during onAttach; simpan_pekerja_details() uses it to create
     * the ServiceAPI.
     */
    @Inject
    Retrofit retrofit;

    @BindView(R.id.no_ktp)
    FormInputView no_ktp;

    @BindView(R.id.alamat)
    FormInputView alamat;

    @BindView(R.id.sallary)
    FormInputSpinnerView sallary;

    @BindView(R.id.provinsi)
    FormInputSpinnerView provinsi;

    @BindView(R.id.kota)
    FormInputSpinnerView kota;

    /**
     * The text holds the displayed date and the tag holds the value sent on save; populateData()
     * and the date picker always set both together.
     */
    @BindView(R.id.tgl_lahir)
    TextView tgl_lahir;
    @BindView(R.id.jenis_kelamin)
    FormInputSpinnerView jenis_kelamin;

    @BindView(R.id.tempat_lahir)
    FormInputView tempat_lahir;

    @BindView(R.id.tinggi_badan)
    FormInputView tinggi_badan;

    @BindView(R.id.berat_badan)
    FormInputView berat_badan;

    @BindView(R.id.kendaraan)
    FormInputSpinnerView kendaraan;


    @BindView(R.id.linkedin)
    FormInputView linkedin;

    /**
     * Drives the SIM number rows in con_sim: its selections decide how many number inputs exist
     * and what their titles say.
     */
    @BindView(R.id.sim)
    MultipleSelectionSpinner sim;


    @BindView(R.id.simpan_pekerja_details)
    Button simpan_pekerja_details;

    /**
     * Stored worker details, reassigned by every populateData() call; populateDataKota() reads its
     * id_kota.
     */
    PekerjaDetails data;
    /**
     * Salary, province and city lists read from the session; populateDataKota() filters its city
     * list.
     */
    MasterDataReponse body;
    /**
     * Created in onViewCreated, so populateData() and the save callback can only run after that.
     */
    SessionManager sessionManager;

    @BindArray(R.array.jenis_kelamin)
    String[] JENIS_KELAMIN;

    @BindArray(R.array.sim)
    String[] SIM;

    @BindArray(R.array.kendaraan)
    String[] KENDARAAN;


    /**
     * Background for tgl_lahir and sim while the form is editable; edit_frame_disable is used
     * while it is locked.
     */
    @BindDrawable(R.drawable.edit_frame)
    Drawable edit_frame;
    @BindDrawable(R.drawable.edit_frame_disable)
    Drawable edit_frame_disable;

    @BindView(R.id.kenapa_req_saya)
    FormInputView kenapa_req_saya;

    /**
     * Holds one inflated view_input_no_sim row per selected SIM type; its visibility also decides
     * whether save collects SIM numbers.
     */
    @BindView(R.id.con_sim)
    LinearLayout con_sim;

    /**
     * Must be checked before save proceeds; it is shown only in edit mode.
     */
    @BindView(R.id.ck_detail)
    CheckBox ck_detail;



    @BindView(R.id.agama)
    FormInputSpinnerView agama;

    /**
     * Fixed options for the agama spinner, set in onViewCreated; ST_PERNIKAHAN below plays the
     * same role for marital status.
     */
    public final String[] AGAMA = {"Islam", "Protestan", "Khatolik", "Hindu", "Budha", "Konghucu"};

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.status_pernikahan)
    FormInputSpinnerView status_pernikahan;

    public final String[] ST_PERNIKAHAN = {"Tidak Kawin", "Kawin", "Kawin Anak 1", "Kawin Anak 2", "Kawin Anak 3"};

    @Override
    public void onAttach(Activity activity) {
        // Injection happens here, before onCreateView, so retrofit is set before any view handler
        // can use it.
        super.onAttach(activity);
        ((Application) activity.getApplication()).obtain().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_details, container, false);
        // Binding fills every @BindView, @BindArray and @BindDrawable member, and onViewCreated
        // relies on them right after.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ubah_data)
    public void ubah_data(){
        // Unlocking also shows the save button and checkbox, which turns on the photo and date
        // handlers.
        setEnableForm(true);
        showAlert("Data Anda Telah Aktif Untuk Dirubah");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionManager = new SessionManager(getContext());
        jenis_kelamin.setAutoCompleteValue(Arrays.asList(JENIS_KELAMIN));
        kendaraan.setAutoCompleteValue(Arrays.asList(KENDARAAN));
        agama.setAutoCompleteValue(Arrays.asList(AGAMA));
        status_pernikahan.setAutoCompleteValue(Arrays.asList(ST_PERNIKAHAN));

        sim.setItems(SIM);
        // Called when the user confirms the SIM selection; the rows are rebuilt from scratch, so
        // numbers typed into earlier rows are discarded.
        sim.setListener(new MultipleSelectionSpinner.Listener() {
            @Override
            public void onPemformOke() {
                con_sim.setVisibility(View.GONE);
                // The count is taken before the loop because getChildCount() shrinks with each
                // removal; for 3 rows the loop removes indexes 2, 1 and 0.
                int childCount = con_sim.getChildCount();
                // This removes every old row, last first. One input per selected SIM is then
                // appended.
                for (int i = 0; i < childCount; i++) {
                    con_sim.removeViewAt(con_sim.getChildCount()-1);
                }

                for (String simType : sim.getSelectedStrings()) {
                    // The container is hidden above and shown again only inside this loop, so
                    // selecting no SIM type leaves it GONE and save then skips SIM numbers.
                    con_sim.setVisibility(View.VISIBLE);
                    View view = getLayoutInflater().inflate(R.layout.view_input_no_sim, null);
                    FormInputView no_sim = view.findViewById(R.id.number);
                    no_sim.setTitle("Input Nomor SIM "+simType);
                    con_sim.addView(view);
                }
            }
        });
        populateData();
    }

    @OnClick(R.id.profile)
    public void profile() {
        // Save-button visibility is the edit-mode flag set by setEnableForm(), so the photo can
        // only be changed while editing.
        if (simpan_pekerja_details.getVisibility() == View.VISIBLE) {
            // Request code 256 must match the check in onActivityResult(), which handles the
            // cropped image.
            ImagePicker.with(this)
                    .crop() // Crop image
                    .start(256);
        }
    }


    /**
     * Resolves a content URI to a file path by querying its MediaStore DATA column and reading the
     * first row.
     */
    private String getFilePathFromContentUri(Uri contentUri,
                                             ContentResolver contentResolver) {
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null, null, null);
        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or from a cancelled picker, are ignored here.
        if (requestCode == 256 && resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            String path = FileUtilsNew.getPathFromUri(getActivity(), fileUri);

            // A blank result from FileUtils.decodeFile is treated as unsupported, and the current
            // photo and tag stay unchanged.
            String photoPath = FileUtils.decodeFile(path, "001");
            if (StringUtils.isBlank(photoPath)) showAlert("Library tidak mendukung di device ini");
            else {
                profile.setImageBitmap(BitmapFactory.decodeFile(photoPath));
                // The tag carries the photo path to simpan_pekerja_details(), which builds the
                // photo part from it, or from an empty string when no photo was chosen.
                profile.setTag(photoPath);
            }
        }
    }

    @OnClick(R.id.tgl_lahir)
    public void tgl_lahir(View view) {
        if (simpan_pekerja_details.getVisibility() == View.VISIBLE) onCalenderShow((TextView) view);
    }

    /**
     * Shows a spinner-style DatePicker in a dialog; OK writes the chosen date to the given
     * TextView in two forms.
     */
    private void onCalenderShow(TextView tanggal_lahir) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final DatePicker input = new DatePicker(getContext(), null, android.R.style.Theme_Holo_Dialog_NoActionBar);
        input.setCalendarViewShown(false);
        builder.setView(input);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker months and Calendar months are both zero-based, so getMonth()
                    // passes straight through; the time of day keeps the current time but is never
                    // formatted.
                    calendar.set(input.getYear(), input.getMonth(), input.getDayOfMonth());
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    SimpleDateFormat formatters = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    // The tag keeps the yyyy-MM-dd value sent on save and the text shows dd MMM
                    // yyyy; picking 7 March 1995 gives tag 1995-03-07 and text 07 Mar 1995.
                    tanggal_lahir.setTag(formatter.format(calendar.getTime()));
                    tanggal_lahir.setText(formatters.format(calendar.getTime()));
                }catch (Exception e){
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Rebuilds the city spinner with only the cities whose id_provinsi matches the given id,
     * ignoring case, then reselects the stored data.id_kota; it needs body and data already set by
     * populateData().
     */
    private void populateDataKota(String idProvinsi) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
            for (MasterKota pv : body.master_kota) {
                if (pv.id_provinsi.equalsIgnoreCase(idProvinsi)) {
                    ids.add(pv.id);
                    names.add(pv.nama);
                }
            }
        kota.setAutoCompleteAllValue(names,ids);
        kota.setInputTextById(data.id_kota);


    }

    private void populateData() {
        // Master data is read from SessionManager here; no request is made.
        body = sessionManager.getMasterData();
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Names and ids are added in the same order, so each name stays paired with its id by
        // position.
        for (MasterGaji mg : body.master_gaji) {
            ids.add(mg.id);
            names.add(mg.range);
        }
        sallary.setAutoCompleteAllValue(names,ids);

        ids = new ArrayList<>();
          names = new ArrayList<>();
        for (MasterProvinsi pv : body.master_provinsi) {
            ids.add(pv.id);
            names.add(pv.nama);
        }
        provinsi.setAutoCompleteAllValue(names,ids);
        provinsi.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String id) {
                populateDataKota(provinsi.getInputId());
            }
        });

        // data is assigned before the province is set below, because populateDataKota(), called
        // from the province listener, reads data.id_kota.
        data = sessionManager.getUserData().pekerja_details;


        Picasso.get().load(data.foto).into(profile);
        jenis_kelamin.setInputText(data.jenis_kelamin);
        tempat_lahir.setInputText(data.tempat_lahir);
        // Both the text and the tag take the stored date string as it is; the picker later
        // replaces them with the display form and the yyyy-MM-dd form.
        tgl_lahir.setText(data.tanggal_lahir);
        tgl_lahir.setTag(data.tanggal_lahir);
        alamat.setInputText(data.alamat_lengkap);
        sallary.setInputTextById(data.sallary);
        provinsi.setInputTextById(data.id_provinsi);

        tinggi_badan.setInputText(data.tinggi_badan);
        berat_badan.setInputText(data.berat_badan);
        kendaraan.setInputText(data.kedaraan);
        agama.setInputText(data.agama);
        status_pernikahan.setInputText(data.status_pernikahan);
        linkedin.setInputText(data.link_linkedin);
        kenapa_req_saya.setInputText(data.kenapa_rek_saya);


        // The stored SIM types are split on ", ", so "A, C" becomes [A, C], and the same array
        // orders the number rows below.
        String[] strings = data.sim.split(", ");
        sim.setSelection(strings);


        no_ktp.setInputText(data.no_ktp);



        // Number rows are rebuilt only when stored numbers exist; otherwise con_sim keeps its
        // current rows and visibility.
        if(!StringUtils.isBlank(data.nomor_sim))
        {
            con_sim.setVisibility(View.VISIBLE);
            // Numbers are stored joined with ";" and matched to SIM types by position: types [A,
            // C] with "123;456" give row A the value 123 and row C the value 456.
            String[] split = data.nomor_sim.split(";");
            con_sim.removeAllViews();
            int a = 0;
            for (String simType : strings) {

                View view = getLayoutInflater().inflate(R.layout.view_input_no_sim, null);
                FormInputView no_sim = view.findViewById(R.id.number);
                no_sim.setTitle("Input Nomor SIM "+simType);
                no_sim.setInputText(split[a]);
                con_sim.addView(view);
                a++;
            }
        }

        // Every load ends locked, including the reload after a successful save.
        setEnableForm(false);
    }

    /**
     * Toggles every input, including each SIM number row currently in con_sim, and switches the
     * save button, the checkbox and the tgl_lahir and sim backgrounds between edit and locked
     * states. Rows added after this call are not updated by it.
     */
    public void setEnableForm(boolean enable) {
        alamat.setInputEnabled(enable);
        tempat_lahir.setInputEnabled(enable);
        jenis_kelamin.setInputEnabled(enable);
        sallary.setInputEnabled(enable);
        provinsi.setInputEnabled(enable);
        kota.setInputEnabled(enable);
        tinggi_badan.setInputEnabled(enable);
        berat_badan.setInputEnabled(enable);
        kendaraan.setInputEnabled(enable);
        sim.setEnabled(enable);
        no_ktp.setInputEnabled(enable);
        linkedin.setInputEnabled(enable);
        kenapa_req_saya.setInputEnabled(enable);
        agama.setInputEnabled(enable);
        status_pernikahan.setInputEnabled(enable);
        for (int i = 0; i < con_sim.getChildCount(); i++) {
            View view = con_sim.getChildAt(i);
            FormInputView no_sim = view.findViewById(R.id.number);
            no_sim.setInputEnabled(enable);

        }

        if (enable) {
            simpan_pekerja_details.setVisibility(View.VISIBLE);
            ck_detail.setVisibility(View.VISIBLE);
            tgl_lahir.setBackground(edit_frame);
            sim.setBackground(edit_frame);
        } else {
            simpan_pekerja_details.setVisibility(View.GONE);
            ck_detail.setVisibility(View.GONE);
            tgl_lahir.setBackground(edit_frame_disable);
            sim.setBackground(edit_frame_disable);
        }
    }

    @OnClick(R.id.simpan_pekerja_details)
    public void simpan_pekerja_details() {
        if (StringUtils.isBlank(no_ktp.getInputText())) {
            no_ktp.showError("Field Tidak Boleh Kosong");
            no_ktp.setFocusOnView();
        } else if (no_ktp.getInputText().length() < 16) {
            no_ktp.showError("No KTP harus 16 Digit");
            no_ktp.setFocusOnView();
        } else if (StringUtils.isBlank(tempat_lahir.getInputText())) {
            tempat_lahir.showError("Field Tidak Boleh Kosong");
            tempat_lahir.setFocusOnView();
        } else if (StringUtils.isBlank(tgl_lahir.getText().toString())) {
            showAlert("Tanggal Lahir Tidak Boleh Kosong");
        } else if (StringUtils.isBlank(tinggi_badan.getInputText())) {
            tinggi_badan.showError("Field Tidak Boleh Kosong");
            tinggi_badan.setFocusOnView();
        } else if (StringUtils.isBlank(berat_badan.getInputText())) {
            berat_badan.showError("Field Tidak Boleh Kosong");
            berat_badan.setFocusOnView();
        } else {
            List<String> nomor_sim = new ArrayList<>();
            // SIM numbers are collected only while con_sim is visible; any blank row shows its
            // error and ends the save.
            if (con_sim.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < con_sim.getChildCount(); i++) {
                    View view = con_sim.getChildAt(i);
                    FormInputView no_sim = view.findViewById(R.id.number);
                    if (StringUtils.isBlank(no_sim.getInputText())) {
                        no_sim.showError("Field Tidak Boleh Kosong");
                        return;
                    }

                    nomor_sim.add(no_sim.getInputText());
                }
            }
            if (StringUtils.isBlank(alamat.getInputText())) {
                alamat.showError("Field Tidak Boleh Kosong");
                alamat.setFocusOnView();
            }else if(!ck_detail.isChecked()){
                showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
            }

            else {



                loading_view.show();
                // With no picked photo the tag is null, and an empty path is passed to
                // prepareFilePart.
                MultipartBody.Part filePart = UploadUtils.prepareFilePart("photo", profile.getTag() == null ? "" : profile.getTag().toString());

                RequestBody id_pekerja_header = UploadUtils.createPartFromString(sessionManager.getUserData().pekerja_header.id);
                RequestBody no_ktps = UploadUtils.createPartFromString(no_ktp.getInputText());
                RequestBody jenis_kelamins = UploadUtils.createPartFromString(jenis_kelamin.getInputText());
                RequestBody tempat_lahirs = UploadUtils.createPartFromString(tempat_lahir.getInputText());
                RequestBody tinggi_badans = UploadUtils.createPartFromString(tinggi_badan.getInputText());
                RequestBody berat_badans = UploadUtils.createPartFromString(berat_badan.getInputText());
                RequestBody kendaraans = UploadUtils.createPartFromString(kendaraan.getInputText());
                RequestBody sims = UploadUtils.createPartFromString(sim.getSelectedItemsAsString());
                // Joined with ";", the same separator populateData() splits on, so the numbers
                // round-trip in row order.
                RequestBody nomor_sims = UploadUtils.createPartFromString(String.join(";", nomor_sim));
                // The tag, not the display text, supplies the date, in yyyy-MM-dd form after a
                // picker selection.
                RequestBody tanggal_lahiys = UploadUtils.createPartFromString(tgl_lahir.getTag().toString());
                RequestBody provinsi_req = UploadUtils.createPartFromString(provinsi.getInputId());
                RequestBody kota_req = UploadUtils.createPartFromString(kota.getInputId());
                RequestBody alamat_req = UploadUtils.createPartFromString(alamat.getInputText());
                RequestBody sallary_req = UploadUtils.createPartFromString(sallary.getInputId());
                RequestBody agama_req = UploadUtils.createPartFromString(agama.getInputText());
                RequestBody status_pernikahan_req = UploadUtils.createPartFromString(status_pernikahan.getInputText());
                RequestBody linkedins = UploadUtils.createPartFromString(linkedin.getInputText());
                RequestBody kenapa_req = UploadUtils.createPartFromString(kenapa_req_saya.getInputText());

                // Arguments are positional, so their order must follow the
                // insertPekerjaDetailsUpdate declaration rather than the order the parts were
                // built in; enqueue runs the call asynchronously and returns at once.
                retrofit.create(ServiceAPI.class).insertPekerjaDetailsUpdate(filePart, id_pekerja_header, no_ktps, jenis_kelamins, tempat_lahirs, tanggal_lahiys, tinggi_badans, berat_badans, kendaraans, sims, provinsi_req, kota_req, alamat_req, sallary_req, linkedins, kenapa_req, nomor_sims, agama_req, status_pernikahan_req).enqueue(new Callback<PekerjaDetailsResponse>() {
                    @Override
                    public void onResponse(Call<PekerjaDetailsResponse> call, Response<PekerjaDetailsResponse> response) {
                        loading_view.hide();
                        if (response.isSuccessful()) {
                            // The session copy is updated first, so the populateData() call below
                            // reloads the form from the returned details.
                            UserData userData = sessionManager.getUserData();
                            userData.pekerja_details = response.body().value;
                            sessionManager.setUserData(userData);
                            showAlert(response.body().message);
                            populateData();
                        } else
                            handleErrorzResponse(response.errorBody());
                    }

                    @Override
                    public void onFailure(Call<PekerjaDetailsResponse> call, Throwable t) {
                        // The loading view is hidden on both paths before any error is reported.
                        loading_view.hide();
                        handleFailureAPI(t);
                    }
                });
            }
        }
    }
}
