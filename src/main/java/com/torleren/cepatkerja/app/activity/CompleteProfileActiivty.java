/*
 * Guides a worker through a three-step profile form: personal details with a photo, then schooling
 * with optional career rows, then interests with skill checkboxes and free-text skills. Only the
 * step that the session's UserData shows as still empty is visible. On creation it binds views,
 * injects Retrofit, fills the fixed dropdowns from string arrays and requests master data. That
 * response is kept in `body` and supplies the province, city, salary and per-row lists. Each save
 * button checks its step in order and stops at the first failure before posting. The first two
 * saves write the reply into the session and recheck the step, while the last one restarts
 * MainActivity in a fresh task.
 */
package com.torleren.cepatkerja.app.activity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.MainActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.MasterBidangIndustri;
import com.torleren.cepatkerja.app.data.entity.MasterGaji;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiHeader;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiSub;
import com.torleren.cepatkerja.app.data.entity.MasterKeahlian;
import com.torleren.cepatkerja.app.data.entity.MasterKota;
import com.torleren.cepatkerja.app.data.entity.MasterLevelJabatan;
import com.torleren.cepatkerja.app.data.entity.MasterProvinsi;
import com.torleren.cepatkerja.app.data.entity.PekerjaKeahlian;
import com.torleren.cepatkerja.app.data.entity.PekerjaKeterampilan;
import com.torleren.cepatkerja.app.data.entity.PekerjaMinat;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.KarirBody;
import com.torleren.cepatkerja.app.data.request.PekerjaMinatBody;
import com.torleren.cepatkerja.app.data.request.PekerjaSchoolBody;
import com.torleren.cepatkerja.app.data.response.MasterDataReponse;
import com.torleren.cepatkerja.app.data.response.PekerjaDetailsResponse;
import com.torleren.cepatkerja.app.data.response.PekerjaMinatResponse;
import com.torleren.cepatkerja.app.data.response.PekerjaSchoolsResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.FileUtils;
import com.torleren.cepatkerja.app.utils.FileUtilsNew;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.utils.UploadUtils;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerSearchView;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.MultipleSelectionSpinner;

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

public class CompleteProfileActiivty extends BaseActivityWithToolbar implements HasBasicToolbar {

    /**
     * Filled by the inject call in onCreate and null before it, so no request may be built
     * earlier. Each request below creates its ServiceAPI from this instance.
     */
    @Inject
    Retrofit retrofit;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.profile)
    CircleImageView profile;

    @BindView(R.id.nama_institusi)
    FormInputView nama_institusi;

    @BindView(R.id.no_ktp)
    FormInputView no_ktp;
    @BindView(R.id.tempat_lahir)
    FormInputView tempat_lahir;
    @BindView(R.id.tgl_lahir)
    TextView tgl_lahir;
    @BindView(R.id.tinggi_badan)
    FormInputView tinggi_badan;
    @BindView(R.id.berat_badan)
    FormInputView berat_badan;
    @BindView(R.id.alamat)
    FormInputView alamat;

    @BindView(R.id.jurusan)
    FormInputView jurusan;
    @BindView(R.id.ipk)
    FormInputView ipk;
    @BindView(R.id.linkedin)
    FormInputView linkedin;
    @BindView(R.id.kenapa_req_saya)
    FormInputView kenapa_req_saya;

    @BindView(R.id.pendidikan_terakhir)
    FormInputSpinnerView pendidikan_terakhir;
    @BindView(R.id.jenis_kelamin)
    FormInputSpinnerView jenis_kelamin;
    @BindView(R.id.freshgraduate)
    FormInputSpinnerView freshgraduate;
    @BindView(R.id.kendaraan)
    FormInputSpinnerView kendaraan;
    @BindView(R.id.provinsi)
    FormInputSpinnerView provinsi;
    @BindView(R.id.kota)
    FormInputSpinnerView kota;
    @BindView(R.id.sallary)
    FormInputSpinnerView sallary;

    @BindView(R.id.sim)
    MultipleSelectionSpinner sim;

    @BindView(R.id.con_karir)
    LinearLayout con_karir;

    @BindView(R.id.con_pengalaman)
    LinearLayout con_pengalaman;

    @BindView(R.id.con_minat)
    LinearLayout con_minat;

    @BindView(R.id.con_keterampilan_khusus)
    LinearLayout con_keterampilan_khusus;

    /**
     * The three step panes; popuplateActiveText keeps exactly one of them VISIBLE and sets the
     * other two to GONE.
     */
    @BindView(R.id.v_pekerja_detail)
    View v_pekerja_detail;

    @BindView(R.id.v_pekerja_sekolah)
    View v_pekerja_sekolah;

    @BindView(R.id.v_pekerja_minat)
    View v_pekerja_minat;

    /**
     * Agreement boxes, one per step; each save method refuses to post until its own box is ticked,
     * and this is the last check it makes.
     */
    @BindView(R.id.ck_detail)
    CheckBox ck_detail;

    @BindView(R.id.ck_shool)
    CheckBox ck_shool;

    @BindView(R.id.ck_minat)
    CheckBox ck_minat;

    /**
     * Step labels; the current step's label gets grey_90 and the other two get grey_20.
     */
    @BindView(R.id.tv_data_detail)
    TextView tv_data_detail;
    @BindView(R.id.tv_data_sekolah)
    TextView tv_data_sekolah;
    @BindView(R.id.tv_data_minat)
    TextView tv_data_minat;


    /**
     * Master data from fetchDataMaster, null until its successful response arrives; add_karir and
     * add_minat return early while it is null, and every dropdown listener reads its lists from
     * here. The two later save methods declare a local variable of the same name, which hides this
     * field inside them.
     */
    MasterDataReponse body;
    /**
     * Assigned in popuplateActiveText, which onCreate reaches before any button can be tapped, so
     * the save methods and their callbacks can read the session through it.
     */
    SessionManager sessionManager;

    /**
     * Request code handed to ImagePicker and matched in onActivityResult; a result with any other
     * code is ignored by this screen.
     */
    private static final int CAMERA_REQUEST = 256;

    /**
     * Given as the item list to each career row's bulan_awal and bulan_akhir; the chosen text is
     * later joined with the typed year.
     */
    @BindArray(R.array.bulan)
    String[] BULAN;

    @BindArray(R.array.jenis_kelamin)
    String[] JENIS_KELAMIN;

    @BindArray(R.array.sim)
    String[] SIM;

    @BindArray(R.array.fres_graduate)
    String[] FRESH_GRADUATE;

    @BindArray(R.array.pendidikan_terakhir)
    String[] PENDIDIKAN_TERAKHIR;

    @BindArray(R.array.kendaraan)
    String[] KENDARAAN;

    /**
     * Returns null instead of a title string.
     */
    @Override
    public String getPageTitle() {
        return null;
    }

    /**
     * Label colour for steps that are not current.
     */
    @BindColor(R.color.grey_20)
    int grey_20;

    /**
     * Label colour for the current step.
     */
    @BindColor(R.color.grey_90)
    int grey_90;

    /**
     * Order matters: the layout must be set before ButterKnife binds views, arrays and colours.
     * Injection must happen before populateData, because fetchDataMaster uses retrofit at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile);
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        populateData();
    }


    /**
     * Picks the step from the first part of the profile still absent. No details means step one.
     * Details but no school means step two. Non-empty keahlian and minat lists mean the profile is
     * complete and ViewProfileActivity opens. Otherwise step three is shown. Example: details and
     * school set, pekerja_minat empty, so the last branch shows the interest pane. Save callbacks
     * call this again after writing the session, which moves the form forward one step.
     */
    public void popuplateActiveText() {
        // A new SessionManager is made on every call, so the UserData just stored by a save
        // callback is what gets read.
        sessionManager = new SessionManager(this);
        UserData userData = sessionManager.getUserData();
        if (userData.pekerja_details == null) {
            tv_data_detail.setTextColor(grey_90);
            tv_data_sekolah.setTextColor(grey_20);
            tv_data_minat.setTextColor(grey_20);
            v_pekerja_detail.setVisibility(View.VISIBLE);
            v_pekerja_sekolah.setVisibility(View.GONE);
            v_pekerja_minat.setVisibility(View.GONE);
        } else if (userData.pekerja_school == null) {
            tv_data_detail.setTextColor(grey_20);
            tv_data_sekolah.setTextColor(grey_90);
            tv_data_minat.setTextColor(grey_20);
            v_pekerja_detail.setVisibility(View.GONE);
            v_pekerja_sekolah.setVisibility(View.VISIBLE);
            v_pekerja_minat.setVisibility(View.GONE);
        } else if (userData.pekerja_keahlian.size() > 0 && userData.pekerja_minat.size() > 0) {
            startActivity(new Intent(this, ViewProfileActivity.class));
            // Finishing here drops this screen from the back stack, so returning from the profile
            // view does not reopen the form.
            finish();

        } else {
            tv_data_detail.setTextColor(grey_20);
            tv_data_sekolah.setTextColor(grey_20);
            tv_data_minat.setTextColor(grey_90);
            v_pekerja_detail.setVisibility(View.GONE);
            v_pekerja_sekolah.setVisibility(View.GONE);
            v_pekerja_minat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up everything that needs no network first, then starts the master-data request; the
     * province, salary and row lists wait for that response.
     */
    private void populateData() {
        popuplateActiveText();
        // The fixed lists come from resource arrays bound by ButterKnife, so this only works after
        // bind has run in onCreate.
        jenis_kelamin.setAutoCompleteValue(Arrays.asList(JENIS_KELAMIN));
        freshgraduate.setAutoCompleteValue(Arrays.asList(FRESH_GRADUATE));
        pendidikan_terakhir.setAutoCompleteValue(Arrays.asList(PENDIDIKAN_TERAKHIR));
        kendaraan.setAutoCompleteValue(Arrays.asList(KENDARAAN));
        sim.setItems(SIM);
        // Answering "YA" in any letter case removes every career row and hides the experience
        // section. Any other answer shows it again. simpan_pekerja_sholl requires at least one
        // career row only while that section is visible, so this choice decides whether experience
        // is mandatory.
        freshgraduate.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String value) {
                String fresh_graduate = freshgraduate.getInputText();
                if (fresh_graduate.equalsIgnoreCase("YA")) {
                    // Rows are removed, not just hidden, because the save loop walks every child
                    // of con_karir and would otherwise still send them.
                    con_karir.removeAllViews();
                    con_pengalaman.setVisibility(View.GONE);
                } else {
                    con_pengalaman.setVisibility(View.VISIBLE);
                }
            }
        });

        fetchDataMaster();
    }

    /**
     * Shows the loading view and sends the request asynchronously. Both the response and failure
     * paths hide it again. Retrofit runs these callbacks on the Android main thread, so they may
     * touch views directly.
     */
    private void fetchDataMaster() {
        loading_view.show();
        Call<MasterDataReponse> call = retrofit.create(ServiceAPI.class).getMasterData();
        call.enqueue(new Callback<MasterDataReponse>() {
            @Override
            public void onResponse(Call<MasterDataReponse> call, Response<MasterDataReponse> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    poulateDataMaster(response.body());
                } else {
                    // A non-2xx reply never reaches poulateDataMaster, so `body` stays null and
                    // the add-row buttons keep doing nothing.
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<MasterDataReponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * The field must be assigned first: the province listener and the add_minat call at the end
     * read it, and add_minat returns immediately while it is null.
     */
    private void poulateDataMaster(MasterDataReponse body) {
        this.body = body;
        // Ids and names are built as index-aligned lists, then passed names first and ids second.
        // Example: a province with id "7" that comes first in the response puts its nama at index
        // 0 of the names and "7" at index 0 of the ids.
        List<String> valueProvinsi = new ArrayList<>();
        List<String> valueProvinsiName = new ArrayList<>();
        for (MasterProvinsi masterProvinsi : body.master_provinsi) {
            valueProvinsi.add(masterProvinsi.id);
            valueProvinsiName.add(masterProvinsi.nama);
        }
        provinsi.setAutoCompleteAllValue(valueProvinsiName, valueProvinsi);
        // Each province choice rebuilds the city list from that province's id, so the cities
        // always follow the current province.
        provinsi.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String value) {
                populateDataKota(provinsi.getInputId());
            }
        });

        List<String> valueSallary = new ArrayList<>();
        List<String> valueSallaryName = new ArrayList<>();
        for (MasterGaji masterGaji : body.master_gaji) {
            valueSallary.add(masterGaji.id);
            valueSallaryName.add(masterGaji.range);
        }
        sallary.setAutoCompleteAllValue(valueSallaryName, valueSallary);


        // Seeds step three with one interest row and one skill row as soon as the master data
        // exists; the interest row cannot be built earlier.
        add_minat();
        add_keterampilan_khusus();
    }

    /**
     * Scans every city and keeps those whose id_provinsi equals the given id, ignoring letter
     * case. Example: for id "12", a city with id_provinsi "12" is kept and one with "13" is
     * skipped. If no city matches, the city list is set to two empty lists.
     */
    private void populateDataKota(String idProvinsi) {
        List<String> value = new ArrayList<>();
        List<String> valueName = new ArrayList<>();
        for (MasterKota masterKota : body.master_kota) {
            if (masterKota.id_provinsi.equalsIgnoreCase(idProvinsi)) {
                value.add(masterKota.id);
                valueName.add(masterKota.nama);
            }
        }
        kota.setAutoCompleteAllValue(valueName, value);
    }


    /**
     * Opens the image picker with cropping. The picked file comes back through onActivityResult
     * under CAMERA_REQUEST.
     */
    @OnClick(R.id.profile)
    public void profile() {
        ImagePicker.with(this)
                .crop()
                .start(CAMERA_REQUEST);
    }

    /**
     * Resolves a content URI to a file path by querying only the MediaStore DATA column. It reads
     * that column from the first row, then closes the cursor before returning the string.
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

    /**
     * Reacts only to a successful result for CAMERA_REQUEST. It turns the returned URI into a
     * path, passes that path with "001" to FileUtils.decodeFile, and uses the returned path. A
     * blank result shows an alert and leaves the photo unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Uri mImageCaptureUri = data.getData();
            String path = FileUtilsNew.getPathFromUri(this, mImageCaptureUri);
            String dirPath = FileUtils.decodeFile(path, "001");
            if (StringUtils.isBlank(dirPath)) {
                showAlert("Library tidak mendukung di device ini");
            } else {
                Bitmap bmp = BitmapFactory.decodeFile(dirPath);
                profile.setImageBitmap(bmp);
                // The tag is the only record of the chosen photo: simpan_pekerja_details refuses
                // to continue while it is null and uploads the file at this path.
                profile.setTag(dirPath);
            }
        }
    }


    @OnClick(R.id.tgl_lahir)
    public void tgl_lahir(View view) {
        onCalenderShow((TextView) view);
    }

    /**
     * Shows a DatePicker inside an AlertDialog, with its calendar view turned off. OK writes the
     * chosen date into the given TextView.
     */
    private void onCalenderShow(final TextView Caltxt) {
        AlertDialog.Builder calenderBuilder = new AlertDialog.Builder(this);
        final DatePicker dpView = new DatePicker(this, null, android.R.style.Theme_Holo_Dialog_NoActionBar);
        dpView.setCalendarViewShown(false);
        calenderBuilder.setView(dpView);

        calenderBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Calendar mCalendar = Calendar.getInstance();
                    // DatePicker months and Calendar months both count from zero, so the month
                    // passes straight through. Picking 5 March 1995 sets month 2, which formats as
                    // "1995-03-05".
                    mCalendar.set(dpView.getYear(), dpView.getMonth(), dpView.getDayOfMonth());
                    // Locale.US fixes the digits and English month abbreviations whatever the
                    // device locale is. The tag keeps the yyyy-MM-dd form for the request, and the
                    // text shows e.g. "05 Mar 1995".
                    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    SimpleDateFormat mUIFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    String selectedDate = mFormat.format(mCalendar.getTime());
                    // The save method sends this tag, not the visible text, so the two must be set
                    // together.
                    Caltxt.setTag(selectedDate);
                    Caltxt.setText(mUIFormat.format(mCalendar.getTime()));
                } catch (Exception e) {
                    // If building or formatting the date throws, the dialog closes and the field
                    // keeps its earlier value.
                    dialog.dismiss();
                }
            }
        });
        calenderBuilder.show();
    }


    /**
     * Checks the fields in a fixed order and shows only the first problem. Order: photo, no_ktp
     * empty, no_ktp shorter than 16 characters, tempat_lahir, tgl_lahir text, tinggi_badan,
     * berat_badan, alamat, then the agreement box. Field errors show on the field and focus it;
     * the rest use an alert. Gender, vehicle, licence, province, city, salary, LinkedIn and
     * kenapa_req_saya are sent without any check.
     */
    @OnClick(R.id.simpan_pekerja_details)
    public void simpan_pekerja_details() {
        //handle error
        if (profile.getTag() == null) {
            showAlert("Photo Profile Tidak Boleh Kosong");
            return;
        }
        if (StringUtils.isBlank(no_ktp.getInputText())) {
            no_ktp.showError("Field Tidak Boleh Kosong");
            no_ktp.setFocusOnView();
            return;
        }
        // Only a lower bound: a 15-character entry stops here, while 16 or more characters pass
        // this check.
        if (no_ktp.getInputText().length() < 16) {
            no_ktp.showError("No KTP harus 16 Digit");
            no_ktp.setFocusOnView();
            return;
        }
        if (StringUtils.isBlank(tempat_lahir.getInputText())) {
            tempat_lahir.showError("Field Tidak Boleh Kosong");
            tempat_lahir.setFocusOnView();
            return;
        }
        if (StringUtils.isBlank(tgl_lahir.getText().toString())) {
            showAlert("Tanggal Lahir Tidak Boleh Kosong");
            return;
        }
        if (StringUtils.isBlank(tinggi_badan.getInputText())) {
            tinggi_badan.showError("Field Tidak Boleh Kosong");
            tinggi_badan.setFocusOnView();
            return;
        }
        if (StringUtils.isBlank(berat_badan.getInputText())) {
            berat_badan.showError("Field Tidak Boleh Kosong");
            berat_badan.setFocusOnView();
            return;
        }
        if (StringUtils.isBlank(alamat.getInputText())) {
            alamat.showError("Field Tidak Boleh Kosong");
            alamat.setFocusOnView();
            return;
        }
        if (ck_detail.isChecked() == false) {
            showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
            return;
        }
        loading_view.show();
        // The photo is sent as a file part named "photo", read from the path kept in the profile
        // tag. Every other value becomes a plain string part.
        MultipartBody.Part profile_photo = UploadUtils.prepareFilePart("photo", profile.getTag().toString());
        // The worker is identified by the pekerja_header id from the stored session.
        RequestBody id_pekerja_head = UploadUtils.createPartFromString(sessionManager.getUserData().pekerja_header.id);
        RequestBody no_ktp_final = UploadUtils.createPartFromString(no_ktp.getInputText());
        RequestBody jenis_kelamin_final = UploadUtils.createPartFromString(jenis_kelamin.getInputText());
        RequestBody tmpt_lahir = UploadUtils.createPartFromString(tempat_lahir.getInputText());
        RequestBody tinggi = UploadUtils.createPartFromString(tinggi_badan.getInputText());
        RequestBody berat = UploadUtils.createPartFromString(berat_badan.getInputText());
        RequestBody kendaraan_final = UploadUtils.createPartFromString(kendaraan.getInputText());
        RequestBody sim_final = UploadUtils.createPartFromString(sim.getSelectedItemsAsString());
        // Sends the yyyy-MM-dd tag set by the date dialog, not the displayed date.
        RequestBody tgl_lahir_final = UploadUtils.createPartFromString(tgl_lahir.getTag().toString());
        // Province, city and salary send the chosen ids rather than their display names.
        RequestBody provinsi_final = UploadUtils.createPartFromString(provinsi.getInputId());
        RequestBody kota_final = UploadUtils.createPartFromString(kota.getInputId());
        RequestBody alamat_final = UploadUtils.createPartFromString(alamat.getInputText());
        RequestBody sallary_final = UploadUtils.createPartFromString(sallary.getInputId());
        RequestBody linkedin_final = UploadUtils.createPartFromString(linkedin.getInputText());
        RequestBody kenapa_req_saya_final = UploadUtils.createPartFromString(kenapa_req_saya.getInputText());

        // Arguments go by position, so their order must follow insertPekerjaDetails' parameter
        // order; the birth date sits after the birth place here, not where its part was built.
        Call<PekerjaDetailsResponse> call = retrofit.create(ServiceAPI.class).insertPekerjaDetails(profile_photo,
                id_pekerja_head,
                no_ktp_final,
                jenis_kelamin_final,
                tmpt_lahir,
                tgl_lahir_final,
                tinggi,
                berat,
                kendaraan_final,
                sim_final,
                provinsi_final,
                kota_final,
                alamat_final,
                sallary_final,
                linkedin_final,
                kenapa_req_saya_final
        );

        call.enqueue(new Callback<PekerjaDetailsResponse>() {
            @Override
            public void onResponse(Call<PekerjaDetailsResponse> call, Response<PekerjaDetailsResponse> response) {
                loading_view.hide();
                // On success the returned value becomes pekerja_details in the session before
                // popuplateActiveText runs, so the recheck now sees details and shows the school
                // step.
                if (response.isSuccessful()) {
                    UserData userData = sessionManager.getUserData();
                    userData.pekerja_details = response.body().value;
                    sessionManager.setUserData(userData);
                    Toast.makeText(CompleteProfileActiivty.this, response.body().message, Toast.LENGTH_LONG).show();
                    popuplateActiveText();
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<PekerjaDetailsResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }


    /**
     * Adds one career row to con_karir. Its industry, position and department lists are filled
     * from the master data. Picking a department fills that row's sub_department list, and the
     * month dropdowns get BULAN. simpan_pekerja_sholl later reads the rows by child index.
     */
    @OnClick(R.id.add_karir)
    public void add_karir() {
        // The row's lists come from the master data; none is added until it has arrived.
        if (body == null) return;
        final View karir = getLayoutInflater().inflate(R.layout.view_add_karir, null);
        ImageView delete = karir.findViewById(R.id.delete);

        // The listener captures this row's own view, so it removes exactly that row wherever it
        // sits in the list.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                con_karir.removeView(karir);
            }
        });

        FormInputSpinnerView bidang_industri = karir.findViewById(R.id.bidang_industri);
        List<String> bidang_industri_val = new ArrayList<>();
        List<String> bidang_industri_name = new ArrayList<>();
        for (MasterBidangIndustri masterBidangIndustri : body.master_bidang_industri) {
            bidang_industri_val.add(masterBidangIndustri.id);
            bidang_industri_name.add(masterBidangIndustri.nama);
        }
        bidang_industri.setAutoCompleteAllValue(bidang_industri_name, bidang_industri_val);

        FormInputSpinnerView jabatan = karir.findViewById(R.id.jabatan);
        List<String> jabatan_val = new ArrayList<>();
        List<String> jabatan_name = new ArrayList<>();
        for (MasterLevelJabatan masterLevelJabatan : body.master_level_jabatan) {
            jabatan_val.add(masterLevelJabatan.id);
            jabatan_name.add(masterLevelJabatan.nama);
        }
        jabatan.setAutoCompleteAllValue(jabatan_name, jabatan_val);

        FormInputSpinnerView departement = karir.findViewById(R.id.departement);
        List<String> departement_val = new ArrayList<>();
        List<String> departement_name = new ArrayList<>();
        for (MasterJobSpesialisasiHeader masterJobSpesialisasiHeader : body.master_job_spesialisasi_header) {
            departement_val.add(masterJobSpesialisasiHeader.id);
            departement_name.add(masterJobSpesialisasiHeader.nama);
        }
        departement.setAutoCompleteAllValue(departement_name, departement_val);

        FormInputSpinnerView sub_department = karir.findViewById(R.id.sub_department);
        LinearLayout con_keahlian = karir.findViewById(R.id.con_keahlian);

        // Each department choice rebuilds the sub list from subs whose id_header matches the
        // chosen id, ignoring case. Example: choosing header "3" keeps subs with id_header "3" and
        // drops the rest. The listener works on this row's own views only.
        departement.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String value) {
                String id_header = departement.getInputId();
                List<String> sub_department_val = new ArrayList<>();
                List<String> sub_department_name = new ArrayList<>();
                for (MasterJobSpesialisasiSub masterJobSpesialisasiSub : body.master_job_spesialisasi_sub) {
                    if (id_header.equalsIgnoreCase(masterJobSpesialisasiSub.id_header)) {
                        sub_department_val.add(masterJobSpesialisasiSub.id);
                        sub_department_name.add(masterJobSpesialisasiSub.nama);
                    }
                }
                sub_department.setAutoCompleteAllValue(sub_department_name, sub_department_val);
            }
        });

        FormInputSpinnerView bulan_awal = karir.findViewById(R.id.bulan_awal);
        bulan_awal.setAutoCompleteValue(Arrays.asList(BULAN));

        FormInputSpinnerView bulan_akhir = karir.findViewById(R.id.bulan_akhir);
        bulan_akhir.setAutoCompleteValue(Arrays.asList(BULAN));

        // Rows are appended, so their child index follows the order they were added minus any
        // deleted ones.
        con_karir.addView(karir);
    }


    /**
     * Checks the school fields, then experience, then the agreement box. Next it checks each
     * career row in order, and the first empty company or year stops the whole save with nothing
     * sent. Otherwise it posts one PekerjaSchoolBody holding every row.
     */
    @OnClick(R.id.simpan_pekerja_sholl)
    public void simpan_pekerja_sholl() {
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
        // The experience requirement depends on the section's visibility, which the freshgraduate
        // listener sets. With the section visible and no rows, the save stops here.
        if (con_pengalaman.getVisibility() == View.VISIBLE && con_karir.getChildCount() <= 0) {
            showAlert("Pengalaman harus minimal 1");
            return;
        }
        if (ck_shool.isChecked() == false) {
            showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
            return;
        }

        List<KarirBody> karirBodies = new ArrayList<>();
        for (int r = 0; r < con_karir.getChildCount(); r++) {
            final FormInputView nama_perusahaan = con_karir.getChildAt(r).findViewById(R.id.nama_perusahaan);
            final FormInputView tahun_awal = con_karir.getChildAt(r).findViewById(R.id.tahun_awal);
            final FormInputView tahun_akhir = con_karir.getChildAt(r).findViewById(R.id.tahun_akhir);
            final FormInputSpinnerView bidang_industri = con_karir.getChildAt(r).findViewById(R.id.bidang_industri);
            final FormInputSpinnerView jabatan = con_karir.getChildAt(r).findViewById(R.id.jabatan);
            final FormInputSpinnerView bulan_awal = con_karir.getChildAt(r).findViewById(R.id.bulan_awal);
            final FormInputSpinnerView bulan_akhir = con_karir.getChildAt(r).findViewById(R.id.bulan_akhir);
            final FormInputSpinnerView sub_department = con_karir.getChildAt(r).findViewById(R.id.sub_department);
            final FormInputView uraian = con_karir.getChildAt(r).findViewById(R.id.uraian);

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

            // Start and end dates are sent as the month text, a space, then the typed year.
            // Example: month entry X and year 2019 give "X 2019". Dropdown fields send their ids,
            // text fields their text.
            karirBodies.add(new KarirBody(sessionManager.getUserData().pekerja_header.id,
                    nama_perusahaan.getInputText(),
                    bidang_industri.getInputId(),
                    jabatan.getInputId(),
                    bulan_awal.getInputText() + " " + tahun_awal.getInputText(),
                    bulan_akhir.getInputText() + " " + tahun_akhir.getInputText(),
                    sub_department.getInputId(),
                    uraian.getInputText()));

        }

        // A local `body` that hides the master-data field within this method; the stored master
        // data is not touched.
        PekerjaSchoolBody body = new PekerjaSchoolBody(sessionManager.getUserData().pekerja_header.id,
                pendidikan_terakhir.getInputText(),
                nama_institusi.getInputText(),
                jurusan.getInputText(),
                ipk.getInputText(),
                freshgraduate.getInputText(),
                karirBodies
        );

        loading_view.show();
        Call<PekerjaSchoolsResponse> pekerjaSchoolsResponseCall = retrofit.create(ServiceAPI.class).insertPekerjaSchool(body);
        pekerjaSchoolsResponseCall.enqueue(new Callback<PekerjaSchoolsResponse>() {
            @Override
            public void onResponse(Call<PekerjaSchoolsResponse> call, Response<PekerjaSchoolsResponse> response) {
                loading_view.hide();
                // On success the returned school and karir replace those in the session, and the
                // recheck moves on to the interest step.
                if (response.isSuccessful()) {
                    UserData userData = sessionManager.getUserData();
                    userData.pekerja_school = response.body().school;
                    userData.pekerja_karir = response.body().karir;
                    sessionManager.setUserData(userData);
                    Toast.makeText(CompleteProfileActiivty.this, response.body().message, Toast.LENGTH_LONG).show();
                    popuplateActiveText();
                } else {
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


    /**
     * Adds one interest row with searchable level, department and sub-department lists from the
     * master data. Choosing a sub-department fills con_keahlian with one checkbox per matching
     * skill, and simpan_keterampilan_khusus reads those boxes.
     */
    @OnClick(R.id.add_minat)
    public void add_minat() {
        // The row's lists come from the master data; none is added until it has arrived.
        if (body == null) return;
        final View minat = getLayoutInflater().inflate(R.layout.view_add_minat, null);
        ImageView delete = minat.findViewById(R.id.delete);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                con_minat.removeView(minat);
            }
        });

        FormInputSpinnerSearchView level_jabatan = minat.findViewById(R.id.level_jabatan);
        List<String> level_jabatan_val = new ArrayList<>();
        List<String> lebel_jabatan_name = new ArrayList<>();
        for (MasterLevelJabatan masterLevelJabatan : body.master_level_jabatan) {
            level_jabatan_val.add(masterLevelJabatan.id);
            lebel_jabatan_name.add(masterLevelJabatan.nama);
        }
        level_jabatan.setAutoCompleteAllValue(lebel_jabatan_name, level_jabatan_val);

        FormInputSpinnerSearchView departement = minat.findViewById(R.id.departement);
        List<String> departement_val = new ArrayList<>();
        List<String> departement_name = new ArrayList<>();
        for (MasterJobSpesialisasiHeader masterJobSpesialisasiHeader : body.master_job_spesialisasi_header) {
            departement_val.add(masterJobSpesialisasiHeader.id);
            departement_name.add(masterJobSpesialisasiHeader.nama);
        }
        departement.setAutoCompleteAllValue(departement_name, departement_val);

        FormInputSpinnerSearchView sub_department = minat.findViewById(R.id.sub_department);
        LinearLayout con_keahlian = minat.findViewById(R.id.con_keahlian);

        // Same id_header filter as in add_karir, here scoped to this interest row's own
        // sub_department list.
        departement.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String value) {
                String id_header = departement.getInputId();
                List<String> sub_department_val = new ArrayList<>();
                List<String> sub_department_name = new ArrayList<>();
                for (MasterJobSpesialisasiSub masterJobSpesialisasiSub : body.master_job_spesialisasi_sub) {
                    if (id_header.equalsIgnoreCase(masterJobSpesialisasiSub.id_header)) {
                        sub_department_val.add(masterJobSpesialisasiSub.id);
                        sub_department_name.add(masterJobSpesialisasiSub.nama);
                    }
                }
                sub_department.setAutoCompleteAllValue(sub_department_name, sub_department_val);
            }
        });

        // Clears the row's checkboxes first, so changing the sub-department does not keep skills
        // from the earlier choice. It then adds one box for each keahlian whose
        // id_job_sepesialisasi_sub matches the chosen id, ignoring case.
        sub_department.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String value) {
                con_keahlian.removeAllViews();
                String id_sub_department = sub_department.getInputId();
                for (MasterKeahlian masterKeahlian : body.master_keahlian) {
                    if (id_sub_department.equalsIgnoreCase(masterKeahlian.id_job_sepesialisasi_sub)) {
                        View view_keahlian = getLayoutInflater().inflate(R.layout.view_add_keahlian, null);
                        CheckBox checkBox = view_keahlian.findViewById(R.id.kealian);
                        checkBox.setText(masterKeahlian.nama);
                        // The skill id lives in the tag and the name in the text; the save method
                        // sends both from these two places.
                        checkBox.setTag(masterKeahlian.id);
                        con_keahlian.addView(view_keahlian);
                    }
                }
            }
        });

        con_minat.addView(minat);
    }


    /**
     * Adds a free-text skill row whose delete button removes only that row. It needs no master
     * data, so unlike add_minat it has no null check on `body`.
     */
    @OnClick(R.id.add_keterampilan_khusus)
    public void add_keterampilan_khusus() {
        final View keterampilan_khusus = getLayoutInflater().inflate(R.layout.view_add_keterampilan, null);
        ImageView delete = keterampilan_khusus.findViewById(R.id.delete);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                con_keterampilan_khusus.removeView(keterampilan_khusus);
            }
        });

        con_keterampilan_khusus.addView(keterampilan_khusus);
    }


    /**
     * Needs at least one interest row and the agreement box. Every interest row must then have at
     * least one ticked skill, or the save stops with nothing sent. Free-text skill rows with a
     * blank name are skipped. On success the three lists are stored in the session and
     * MainActivity opens.
     */
    @OnClick(R.id.simpan_keterampilan_khusus)
    public void simpan_keterampilan_khusus() {
        if (con_minat.getChildCount() <= 0) {
            showAlert("Minat mininal harus 1");
            return;
        }
        if (ck_minat.isChecked() == false) {
            showAlert("Mohon Ceklist Ketentuan Yang Ada Di Bawah");
            return;
        }

        List<PekerjaKeahlian> pekerja_keahlian = new ArrayList<>();
        List<PekerjaMinat> pekerja_minat = new ArrayList<>();
        List<PekerjaKeterampilan> pekerja_keterampilan = new ArrayList<>();



        for (int h = 0; h < con_minat.getChildCount(); h++) {
            FormInputSpinnerSearchView departement = con_minat.getChildAt(h).findViewById(R.id.departement);
            FormInputSpinnerSearchView sub_department = con_minat.getChildAt(h).findViewById(R.id.sub_department);
            FormInputSpinnerSearchView level_jabatan = con_minat.getChildAt(h).findViewById(R.id.level_jabatan);
            LinearLayout con_keahlian = con_minat.getChildAt(h).findViewById(R.id.con_keahlian);
            // The interest entry is added before its skills are checked; if that row then fails,
            // the method returns and all built lists are thrown away.
            pekerja_minat.add(new PekerjaMinat(sub_department.getInputId(), level_jabatan.getInputId(), ""));
            List<String> check_keahian = new ArrayList<>();
            for (int f = 0; f < con_keahlian.getChildCount(); f++) {
                CheckBox keahlian = con_keahlian.getChildAt(f).findViewById(R.id.kealian);
                if (keahlian.isChecked()) {
                    check_keahian.add(keahlian.getTag().toString());
                    // Skills from all rows go into one flat list; each entry carries its row's
                    // sub_department id, so the rows stay apart there.
                    pekerja_keahlian.add(new PekerjaKeahlian(keahlian.getTag().toString(),
                            sub_department.getInputId(),
                            keahlian.getText().toString()));
                }
            }
            // Example: with two rows where only the first has a ticked box, the alert names the
            // second row's department and sub-department text, and no request is sent.
            if (check_keahian.size() <= 0) {
                showAlert("Keahlian " + departement.getInputText() + ", " + sub_department.getInputText() + " harus minimal 1 yang dimiliki");
                return;
            }
        }

        for (int p = 0; p < con_keterampilan_khusus.getChildCount(); p++) {
            FormInputView keterampilan = con_keterampilan_khusus.getChildAt(p).findViewById(R.id.keterampilan);
            FormInputView keterampilan_desc = con_keterampilan_khusus.getChildAt(p).findViewById(R.id.keterampilan_desc);
            // A row with no skill name is left out; an empty description is sent as "". Example:
            // two rows, one blank, give a list of one entry.
            if (!StringUtils.isBlank(keterampilan.getInputText())) {
                String value = keterampilan.getInputText();
                String desc = "";
                if (!StringUtils.isBlank(keterampilan_desc.getInputText())) {
                    desc = keterampilan_desc.getInputText();
                }
                pekerja_keterampilan.add(new PekerjaKeterampilan(value, desc, ""));
            }
        }

        // A local `body` that hides the master-data field here as well; the master data stays as
        // it was.
        PekerjaMinatBody body = new PekerjaMinatBody(sessionManager.getUserData().pekerja_header.id,
                pekerja_minat,
                pekerja_keterampilan,
                pekerja_keahlian
        );

        loading_view.show();
        Call<PekerjaMinatResponse> pekerjaMinatResponseCall = retrofit.create(ServiceAPI.class).insertPekerjaMinat(body);
        pekerjaMinatResponseCall.enqueue(new Callback<PekerjaMinatResponse>() {
            @Override
            public void onResponse(Call<PekerjaMinatResponse> call, Response<PekerjaMinatResponse> response) {
                loading_view.hide();
                // The returned minat, keahlian and keterampilan replace the session copies before
                // leaving. Any screen that reads the session later then treats the profile as
                // complete.
                if (response.isSuccessful()) {
                    UserData userData = sessionManager.getUserData();
                    userData.pekerja_minat = response.body().minat;
                    userData.pekerja_keahlian = response.body().keahlian;
                    userData.pekerja_keterampilan = response.body().keterampilan;
                    sessionManager.setUserData(userData);
                    Toast.makeText(CompleteProfileActiivty.this, response.body().message, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(CompleteProfileActiivty.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from
                    // MainActivity cannot return to this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<PekerjaMinatResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }


}
