/*
 * Shows one job posting, passed in as JSON, and lets a signed-in worker apply for it. onCreate
 * parses the "data" extra, fills the detail views, adds one radio button per placement city and
 * starts loading the pre-test into soalResponse. submit checks login, profile completeness and the
 * chosen city, then sends a validation call. After that it either applies at once when there is no
 * pre-test header, or shows PreTestDialog and applies with the answers. Each network call shows
 * loading_view until its callback hides it.
 */
package com.torleren.cepatkerja.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivity;
import com.torleren.cepatkerja.app.LoginActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.HasilJawabanInfo;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.MasterGaji;
import com.torleren.cepatkerja.app.data.entity.MasterKota;
import com.torleren.cepatkerja.app.data.entity.MasterKualifikasi;
import com.torleren.cepatkerja.app.data.entity.MasterPendidikan;
import com.torleren.cepatkerja.app.data.entity.MasterUsia;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.JobApplyBody;
import com.torleren.cepatkerja.app.data.request.TestBody;
import com.torleren.cepatkerja.app.data.response.SoalResponse;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.dialog.PreTestDialog;
import com.torleren.cepatkerja.app.utils.DateUtils;
import com.torleren.cepatkerja.app.utils.StringUtils;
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

public class LokerDetailActivity extends BaseActivity implements HasBasicToolbar {

  /**
   * Injected in onCreate after view binding; every server call builds ServiceAPI from it.
   */
  @Inject Retrofit retrofit;
  @BindView(R.id.jenis_pekerjaan) TextBasicView jenis_pekerjaan;
  @BindView(R.id.penempatan) TextBasicView penempatan;
  @BindView(R.id.job_desc) TextBasicView job_desc;
  @BindView(R.id.tanggal) TextBasicView tanggal;
  @BindView(R.id.posisi) TextView posisi;
  @BindView(R.id.jenis_kelamin) TextBasicView jenis_kelamin;
  @BindView(R.id.pendidikan) TextBasicView pendidikan;
  @BindView(R.id.usia) TextBasicView usia;
  @BindView(R.id.gaji) TextBasicView gaji;
  @BindView(R.id.pengalaman_kerja) TextBasicView pengalaman_kerja;
  @BindView(R.id.tunjangan) TextBasicView tunjangan;
  @BindView(R.id.nama_perusahaan) TextBasicView nama_perusahaan;
  @BindView(R.id.desc_perusahaan) TextBasicView desc_perusahaan;
  @BindView(R.id.jenis_industri) TextBasicView jenis_industri;
  @BindView(R.id.loading_view) LoadingView loading_view;
  @BindView(R.id.radio_group_kota) RadioGroup radio_group_kota;
  @BindView(R.id.favorite) ImageView favorite;
  @BindView(R.id.image_profile) CircleImageView image_profile;
  @BindDrawable(R.drawable.custom_radio_button) Drawable custom_radio_button;

  SessionManager sessionManager;
  /**
   * Set from the intent extra; onCreate finishes the activity when the extra is blank, so the
   * other methods expect it to be non-null.
   */
  JobDetailInfo data;
  /**
   * Null until fetchDataPreTest succeeds. submit treats null as "not loaded yet" and a null header
   * as "no pre-test for this job".
   */
  SoalResponse soalResponse;

  @OnClick(R.id.back) public void back() {
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loker_details);

    // Binding comes before populateData, which writes into the bound views and adds children to
    // radio_group_kota.
    ButterKnife.bind(this);
    ((Application) getApplication()).obtain().inject(this);
    sessionManager = new SessionManager(this);

    // A blank or missing extra closes the screen at once instead of showing empty details.
    String json = getIntent().getStringExtra("data");
    if(!StringUtils.isBlank(json)) {
      data = new Gson().fromJson(json, JobDetailInfo.class);
      populateData();
    } else {
      finish();
    }
  }

  @OnClick(R.id.share_button) public void share_button() {
    // The job id is appended directly after R.string.url_share, so that string must end with
    // whatever separator the link needs. For example, id 12 gives the share URL followed
    // immediately by "12".
    String sendText = "Hai Posisi "+posisi.getText().toString()+" ini cocok untuk kamu loh, silahkan buka link ini : "+getString(R.string.url_share)+data.id;
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "KERJA +");
    sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
    startActivity(Intent.createChooser(sendIntent, "Share Menggunakan"));
  }

  @OnClick(R.id.submit) public void submit() {
    // The checks run in order: login, then personal details, school, and skills and interests. The
    // first one that fails shows its dialog and stops the apply.
    if(sessionManager.getUserData() == null) {
      showAlertWithAction("Hai kawan, terima kasih kamu telah memilih posisi "+data.title+", Mohon Login Terlebih Dahulu", new Intent(LokerDetailActivity.this, LoginActivity.class), "LOGIN", "BATAL");
      return;
    }
    UserData userData = sessionManager.getUserData();
    if(userData.pekerja_details == null) {
      showAlertWithAction("Hai kawan, terima kasih kamu telah memilih posisi "+data.title+", Yuk isi data pribadimu.", new Intent(LokerDetailActivity.this, CompleteProfileActiivty.class), "COMPLETE PROFILE", "BATAL");
      return;
    }
    if(userData.pekerja_school == null) {
      showAlertWithAction("Hai kawan, terima kasih kamu telah memilih posisi "+data.title+", Yuk isi data pribadimu.", new Intent(LokerDetailActivity.this, CompleteProfileActiivty.class), "COMPLETE PROFILE", "BATAL");
      return;
    }
    // At least one skill and one interest are needed before the worker can apply.
    if(userData.pekerja_keahlian.size() <= 0 || userData.pekerja_minat.size() <= 0) {
      showAlertWithAction("Hai kawan, terima kasih kamu telah memilih posisi "+data.title+", Yuk isi data pribadimu.", new Intent(LokerDetailActivity.this, CompleteProfileActiivty.class), "COMPLETE PROFILE", "BATAL");
      return;
    }
    if (radio_group_kota.getCheckedRadioButtonId() == -1) {
      showAlert("Pilih terlebih dahulu Kota Penempatan");
      return;
    }
    // The checked id is the city's list position, set in populateData. The button is found by that
    // id and fetched again by index, and its tag holds the city id, which is sent as "0" when
    // there is no tag.
    int selectedId = radio_group_kota.getCheckedRadioButtonId();
    RadioButton radioButton = radio_group_kota.findViewById(selectedId);
    int idx = radio_group_kota.indexOfChild(radioButton);
    RadioButton r = (RadioButton) radio_group_kota.getChildAt(idx);
    loading_view.show();
    // This validation call sends the same JobApplyBody that applyJob later sends; the flow
    // continues only on a successful response.
    retrofit.create(ServiceAPI.class).applyJobValidate(new JobApplyBody(sessionManager.getUserData().pekerja_header.id, data.id, r.getTag() == null ? "0" : r.getTag().toString())).enqueue(new Callback<SuccesResponse>() {
      @Override public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
        loading_view.hide();
        if(!response.isSuccessful()) {
          handleErrorzResponse(response.errorBody());
          return;
        }
        // Until the pre-test has arrived nothing is applied: it is asked for again, and the user
        // submits once it is there.
        if(soalResponse == null) {
          fetchDataPreTest();
          return;
        }
        if(soalResponse.header == null) {
          applyJob(new ArrayList<>());
          return;
        }
        // The dialog returns the answers through the listener; an empty answer list applies
        // nothing.
        PreTestDialog dialog = PreTestDialog.newInstance(soalResponse, data.title);
        dialog.setListener(new PreTestDialog.Listener() {
          @Override public void onFinis(List<HasilJawabanInfo> jawabans) {
            if(jawabans.size() <= 0)  return;
            applyJob(jawabans);
          }
        });
        dialog.show(getFragmentManager(), "PreTestDialog");
      }

      @Override public void onFailure(Call<SuccesResponse> call, Throwable t) {
        loading_view.hide();
        handleFailureAPI(t);
      }
    });
  }


  /**
   * Reads the selected city from the radio group again, the same way submit does.
   */
  private void applyJob(List<HasilJawabanInfo> jawaban) {
    RadioButton r = null;
    if (radio_group_kota.getCheckedRadioButtonId() != -1) {
      int selectedId = radio_group_kota.getCheckedRadioButtonId();
      RadioButton radioButton = radio_group_kota.findViewById(selectedId);
      int idx = radio_group_kota.indexOfChild(radioButton);
      r = (RadioButton) radio_group_kota.getChildAt(idx);
    }
    loading_view.show();
    retrofit.create(ServiceAPI.class).applyJob(new JobApplyBody(sessionManager.getUserData().pekerja_header.id, data.id, r.getTag() == null ? "0" : r.getTag().toString())).enqueue(new Callback<SuccesResponse>() {
      @Override public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
        loading_view.hide();
        if(response.isSuccessful()) {
          // A non-empty answer list means a pre-test was taken. The server's message becomes the
          // header id under which the answers are posted.
          if(jawaban.size() > 0) {
            sendTestSoal(response.body().message, jawaban);
          } else {
            Toast.makeText(LokerDetailActivity.this, "Hai kawan, terima kasih kamu telah memilih posisi "+data.title, Toast.LENGTH_LONG).show();
            finish();
          }
        } else {
          handleErrorzResponse(response.errorBody());
        }
      }

      @Override public void onFailure(Call<SuccesResponse> call, Throwable t) {
        loading_view.hide();
        handleFailureAPI(t);
      }
    });
  }

  /**
   * Builds one TestBody per answer, each sharing the header id, job id, pre-test header id and
   * worker id. For example, three answers produce a three-element list sent in a single testJob
   * call.
   */
  private void sendTestSoal(String id_header, List<HasilJawabanInfo> jawaban) {
    List<TestBody> list = new ArrayList<>();
    for(HasilJawabanInfo el : jawaban) {
      list.add(new TestBody(
              id_header, data.id, soalResponse.header.id,
              el.id_soal, sessionManager.getUserData().pekerja_header.id,
              el.id_jawaban, el.value, el.status_jawaban
      ));
    }
    loading_view.show();
    retrofit.create(ServiceAPI.class).testJob(list).enqueue(new Callback<SuccesResponse>() {
      @Override public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
        loading_view.hide();
        if(response.isSuccessful()) {
          // The confirmation toast is shown before the follow-up prompt, which repeats the same
          // text.
          Toast.makeText(LokerDetailActivity.this, "Terima kasih, lamaran mu telah kami terima, silahkan tunggu max. 45 hari semenjak lamaranmu kamu kirim", Toast.LENGTH_LONG).show();
          popupPilihanTestLanjutan(id_header);
        } else {
          handleErrorzResponse(response.errorBody());
        }
      }

      @Override public void onFailure(Call<SuccesResponse> call, Throwable t) {
        loading_view.hide();
        handleFailureAPI(t);
      }
    });
  }

  /**
   * YA opens HistoryDetailActivity with the header id and type "soal" but leaves this screen open.
   * Tidak or cancelling the dialog finishes this screen.
   */
  private void popupPilihanTestLanjutan(String id_header) {
    new AlertDialog.Builder(LokerDetailActivity.this)
            .setMessage("Terima kasih, lamaran mu telah kami terima, silahkan tunggu max. 45 hari semenjak lamaranmu kamu kirim, Apakah anda ingin mengerjakan test lanjutan?")
            .setPositiveButton("YA", new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(LokerDetailActivity.this, HistoryDetailActivity.class);
                intent.putExtra("id", id_header);
                intent.putExtra("type", "soal");
                startActivity(intent);
                dialog.dismiss();
              }
            })
            .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
              }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
              @Override public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                finish();
              }
            })
            .create().show();
  }

  private void populateData() {
    // Guards against a call made before data has been parsed.
    if(data == null)  return;
    if(!StringUtils.isBlank(data.path_logo)) {
      Picasso.get().load(data.path_logo).placeholder(R.drawable.logo_solusi_kerja).into(image_profile);
    }
    job_desc.setText(data.deksripsi);
    // Both dates go through DateUtils.convertStringDate and are joined as "start s/d end".
    tanggal.setText(DateUtils.convertStringDate(data.input_date)+" s/d "+DateUtils.convertStringDate(data.expired_date));
    posisi.setText(data.title);
    jenis_kelamin.setText(data.jenis_kelamin);
    jenis_pekerjaan.setText(data.jenis);
    // Each list is joined one entry per line, or shown as "-" when empty. For example, the names
    // "SMA" and "D3" become "SMA\nD3".
    if(data.pendidikan.size() > 0) {
      List<String> string = new ArrayList<>();
      for(MasterPendidikan el : data.pendidikan) {
        string.add(el.nama);
      }
      pendidikan.setText(TextUtils.join("\n", string));
    } else {
      pendidikan.setText("-");
    }
    if(data.usia.size() > 0) {
      List<String> string = new ArrayList<>();
      for(MasterUsia el : data.usia) {
        string.add(el.range);
      }
      usia.setText(TextUtils.join("\n", string));
    } else {
      usia.setText("-");
    }
    // Salary ranges are shown only when a user is logged in at the moment populateData runs.
    if(sessionManager.getUserData() == null) {
      gaji.setText("Harus Login");
    } else {
      if (data.gaji.size() > 0) {
        List<String> string = new ArrayList<>();
        for (MasterGaji el : data.gaji) {
          string.add(el.range);
        }
        gaji.setText(TextUtils.join("\n", string));
      } else {
        gaji.setText("-");
      }
    }
    if(data.kualifikasi.size() > 0) {
      List<String> string = new ArrayList<>();
      for (MasterKualifikasi el : data.kualifikasi) {
        string.add(el.nama);
      }
      pengalaman_kerja.setText(TextUtils.join("\n", string));
    } else {
      pengalaman_kerja.setText("-");
    }
    if(data.benefit.size() > 0) {
      List<String> string = new ArrayList<>();
      for (MasterKualifikasi el : data.benefit) {
        string.add(el.nama);
      }
      tunjangan.setText(TextUtils.join("\n", string));
    } else {
      tunjangan.setText("-");
    }
    // Each city becomes a radio button whose id is its index (0, 1, 2, …) and whose tag is the
    // city id. submit and applyJob rely on this to read the chosen city.
    if(data.kota.size() > 0) {
      List<String> string = new ArrayList<>();
      int position = 0;
      for (MasterKota el : data.kota) {
        string.add(el.nama);
        RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.view_radio_button_kota, null);
        radioButton.setId(position);
        radioButton.setText(el.nama);
        radioButton.setTag(el.id);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixel values, not dp.
        params.setMargins(15, 15, 15, 15);
        radioButton.setLayoutParams(params);
        radio_group_kota.addView(radioButton);
        position++;
      }
      penempatan.setText(TextUtils.join("\n", string));
    } else {
      penempatan.setText("-");
    }
    nama_perusahaan.setText(data.cus_name);
    desc_perusahaan.setText(data.cus_desc);
    jenis_industri.setText(data.cus_bidang_industri);
    // The pre-test fetch starts as soon as the details are shown, so soalResponse may already be
    // set when submit's validation succeeds.
    fetchDataPreTest();
  }

  /**
   * Changes the margins only when the view's layout params support margins; otherwise it does
   * nothing.
   */
  public static void setMargins (View v, int l, int t, int r, int b) {
    if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      p.setMargins(l, t, r, b);
      v.requestLayout();
    }
  }

  /**
   * A successful response replaces soalResponse with the body. An error or failure leaves the
   * previous value in place.
   */
  private void fetchDataPreTest() {
    loading_view.show();
    retrofit.create(ServiceAPI.class).soalPreTest(data.id).enqueue(new Callback<SoalResponse>() {
      @Override public void onResponse(Call<SoalResponse> call, Response<SoalResponse> response) {
        loading_view.hide();
        if(response.isSuccessful()) {
          soalResponse = response.body();
        } else {
          handleErrorzResponse(response.errorBody());
        }
      }
      @Override public void onFailure(Call<SoalResponse> call, Throwable t) {
        loading_view.hide();
        handleFailureAPI(t);
      }
    });
  }
}
