/*
 * Links HistoryDetailActivity's layout to sixty-two view fields and to nine click methods spread
 * over fourteen views, and undoes both in unbind. The constructor makes one pass over the root
 * view: plain fields are looked up with a type check, and each clickable id gets a
 * DebouncingOnClickListener that calls the matching method on target. Every id is required, so
 * binding throws as soon as the layout lacks one. Fields earlier in the order are already set by
 * then, and later ones stay unset.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.TextBasicView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds HistoryDetailActivity's views and click handlers. Several ids share one handler (profile
 * and foto both call image(View), each section's icon and arrow call the same toggle), so each id
 * gets its own listener and its own field here for unbind().
 */
public class HistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the flag for whether the binding is
   * still active.
   */
  private HistoryDetailActivity target;

  /**
   * Each view field here holds a view whose click listener this binding set. It is kept only so
   * unbind can clear that listener, and its name follows the view's id.
   */
  private View viewArrawViewDetails;

  private View viewProfile;

  private View viewFoto;

  /**
   * viewBack is bound only as a click target for back(); target has no matching field.
   */
  private View viewBack;

  private View viewBtnDisclamer;

  private View viewIconViewtrikdantips;

  private View viewArrawViewTrikDanTips;

  private View viewIconViewProfileCustomer;

  private View viewArrawViewProfileCustomer;

  private View viewIconViewDetails;

  private View viewIconViewTrackingJob;

  private View viewArrawViewTrackingJob;

  private View viewBtnKirimInterview1;

  private View viewBtnKirimInterview2;

  @UiThread
  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
    // Looks up views under the window decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryDetailActivity_ViewBinding(final HistoryDetailActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view before that view is stored in its own
    // field.
    View view;
    // Plain fields: each is found and checked against its declared type in one call, so an
    // ImageView under R.id.gaji, for example, would throw instead of being assigned.
    target.address_customer = Utils.findRequiredViewAsType(source, R.id.address_customer, "field 'address_customer'", TextBasicView.class);
    target.desc_perusahaan = Utils.findRequiredViewAsType(source, R.id.desc_perusahaan, "field 'desc_perusahaan'", TextBasicView.class);
    target.nama_perusahaan = Utils.findRequiredViewAsType(source, R.id.nama_perusahaan, "field 'nama_perusahaan'", TextBasicView.class);
    target.jenis_industri = Utils.findRequiredViewAsType(source, R.id.jenis_industri, "field 'jenis_industri'", TextBasicView.class);
    target.jenis_kelamin = Utils.findRequiredViewAsType(source, R.id.jenis_kelamin, "field 'jenis_kelamin'", TextBasicView.class);
    target.jenis_pekerjaan = Utils.findRequiredViewAsType(source, R.id.jenis_pekerjaan, "field 'jenis_pekerjaan'", TextBasicView.class);
    target.pendidikan = Utils.findRequiredViewAsType(source, R.id.pendidikan, "field 'pendidikan'", TextBasicView.class);
    target.gaji = Utils.findRequiredViewAsType(source, R.id.gaji, "field 'gaji'", TextBasicView.class);
    target.usia = Utils.findRequiredViewAsType(source, R.id.usia, "field 'usia'", TextBasicView.class);
    target.pengalaman_kerja = Utils.findRequiredViewAsType(source, R.id.pengalaman_kerja, "field 'pengalaman_kerja'", TextBasicView.class);
    target.tunjangan = Utils.findRequiredViewAsType(source, R.id.tunjangan, "field 'tunjangan'", TextBasicView.class);
    target.penempatan = Utils.findRequiredViewAsType(source, R.id.penempatan, "field 'penempatan'", TextBasicView.class);
    target.job_desc_customer = Utils.findRequiredViewAsType(source, R.id.job_desc_customer, "field 'job_desc_customer'", TextBasicView.class);
    target.profile_customer_lengkap = Utils.findRequiredViewAsType(source, R.id.profile_customer_lengkap, "field 'profile_customer_lengkap'", TextBasicView.class);
    target.job_desc = Utils.findRequiredViewAsType(source, R.id.job_desc, "field 'job_desc'", TextBasicView.class);
    // posisi and status_name are plain TextViews, unlike the TextBasicView fields before them, so
    // their ids must point to TextView instances.
    target.posisi = Utils.findRequiredViewAsType(source, R.id.posisi, "field 'posisi'", TextView.class);
    target.status_name = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'status_name'", TextView.class);
    // image_profile must be a CircleImageView from the hdodenhof library, not just any ImageView.
    target.image_profile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'image_profile'", CircleImageView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    target.disclamer_text = Utils.findRequiredViewAsType(source, R.id.disclamer_text, "field 'disclamer_text'", TextView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.view_detail = Utils.findRequiredViewAsType(source, R.id.view_detail, "field 'view_detail'", LinearLayout.class);
    target.con_disclamer = Utils.findRequiredViewAsType(source, R.id.con_disclamer, "field 'con_disclamer'", LinearLayout.class);
    target.view_profile_customer = Utils.findRequiredViewAsType(source, R.id.view_profile_customer, "field 'view_profile_customer'", LinearLayout.class);
    target.view_trik_and_tips = Utils.findRequiredViewAsType(source, R.id.view_trik_and_tips, "field 'view_trik_and_tips'", LinearLayout.class);
    // arraw_view_details is both a field and a click target, so the view is found once with
    // findRequiredView, whose description names both uses, and then cast to ImageView separately.
    // The same View object is stored in viewArrawViewDetails for unbind.
    view = Utils.findRequiredView(source, R.id.arraw_view_details, "field 'arraw_view_details' and method 'arraw_view_details'");
    target.arraw_view_details = Utils.castView(view, R.id.arraw_view_details, "field 'arraw_view_details'", ImageView.class);
    viewArrawViewDetails = view;
    // The anonymous listener captures the final target parameter, so it keeps the activity
    // reachable until unbind clears this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arraw_view_details();
      }
    });
    // Binding of the remaining plain fields resumes here. Their order only affects which id is
    // reported first when several are missing.
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.list_gudang_soal = Utils.findRequiredViewAsType(source, R.id.list_gudang_soal, "field 'list_gudang_soal'", LinearLayout.class);
    // The eight RadioButton fields are bound one by one; binding does not check which RadioGroup,
    // if any, contains each one.
    target.a = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", RadioButton.class);
    target.a11 = Utils.findRequiredViewAsType(source, R.id.a11, "field 'a11'", RadioButton.class);
    target.b = Utils.findRequiredViewAsType(source, R.id.b, "field 'b'", RadioButton.class);
    target.c = Utils.findRequiredViewAsType(source, R.id.c, "field 'c'", RadioButton.class);
    target.d = Utils.findRequiredViewAsType(source, R.id.d, "field 'd'", RadioButton.class);
    target.a2 = Utils.findRequiredViewAsType(source, R.id.a2, "field 'a2'", RadioButton.class);
    target.b2 = Utils.findRequiredViewAsType(source, R.id.b2, "field 'b2'", RadioButton.class);
    target.c2 = Utils.findRequiredViewAsType(source, R.id.c2, "field 'c2'", RadioButton.class);
    // Interview-related fields are split by the numbers 1 and 2 in their ids and are bound as
    // independent views; nothing here ties a view numbered 1 to its counterpart numbered 2.
    target.con_interview_2 = Utils.findRequiredViewAsType(source, R.id.con_interview_2, "field 'con_interview_2'", LinearLayout.class);
    target.jadwal_intervew_2 = Utils.findRequiredViewAsType(source, R.id.jadwal_intervew_2, "field 'jadwal_intervew_2'", LinearLayout.class);
    target.jadwal_intervew_1 = Utils.findRequiredViewAsType(source, R.id.jadwal_intervew_1, "field 'jadwal_intervew_1'", LinearLayout.class);
    target.intrv_1_tgl1 = Utils.findRequiredViewAsType(source, R.id.intrv_1_tgl1, "field 'intrv_1_tgl1'", TextView.class);
    target.intrv_1_tempat1 = Utils.findRequiredViewAsType(source, R.id.intrv_1_tempat1, "field 'intrv_1_tempat1'", TextView.class);
    target.intrv_1_tgl2 = Utils.findRequiredViewAsType(source, R.id.intrv_1_tgl2, "field 'intrv_1_tgl2'", TextView.class);
    target.intrv_1_tempat2 = Utils.findRequiredViewAsType(source, R.id.intrv_1_tempat2, "field 'intrv_1_tempat2'", TextView.class);
    // Interview 2 has a single tgl and tempat pair, while jadwal_intervew_1 above has two pairs,
    // numbered 1 and 2.
    target.intrv_2_tgl = Utils.findRequiredViewAsType(source, R.id.intrv_2_tgl, "field 'intrv_2_tgl'", TextView.class);
    target.intrv_2_tempat = Utils.findRequiredViewAsType(source, R.id.intrv_2_tempat, "field 'intrv_2_tempat'", TextView.class);
    target.con_agenda_intervew1 = Utils.findRequiredViewAsType(source, R.id.con_agenda_intervew1, "field 'con_agenda_intervew1'", LinearLayout.class);
    target.con_agenda_intervew2 = Utils.findRequiredViewAsType(source, R.id.con_agenda_intervew2, "field 'con_agenda_intervew2'", LinearLayout.class);
    target.no_data_interview_1 = Utils.findRequiredViewAsType(source, R.id.no_data_interview_1, "field 'no_data_interview_1'", TextView.class);
    target.no_data_interview_2 = Utils.findRequiredViewAsType(source, R.id.no_data_interview_2, "field 'no_data_interview_2'", TextView.class);
    target.con_hasil_intrv1 = Utils.findRequiredViewAsType(source, R.id.con_hasil_intrv1, "field 'con_hasil_intrv1'", LinearLayout.class);
    target.itrvw1_keterangan = Utils.findRequiredViewAsType(source, R.id.itrvw1_keterangan, "field 'itrvw1_keterangan'", TextView.class);
    target.itrvw1_status = Utils.findRequiredViewAsType(source, R.id.itrvw1_status, "field 'itrvw1_status'", TextView.class);
    target.con_hasil_intrv2 = Utils.findRequiredViewAsType(source, R.id.con_hasil_intrv2, "field 'con_hasil_intrv2'", LinearLayout.class);
    target.itrvw2_keterangan = Utils.findRequiredViewAsType(source, R.id.itrvw2_keterangan, "field 'itrvw2_keterangan'", TextView.class);
    target.itrvw2_status = Utils.findRequiredViewAsType(source, R.id.itrvw2_status, "field 'itrvw2_status'", TextView.class);
    // con_seleksi_cv and its no_data, keterangan and status texts follow the same layout as each
    // interview result block above.
    target.con_seleksi_cv = Utils.findRequiredViewAsType(source, R.id.con_seleksi_cv, "field 'con_seleksi_cv'", LinearLayout.class);
    target.no_data_seleksi_cv = Utils.findRequiredViewAsType(source, R.id.no_data_seleksi_cv, "field 'no_data_seleksi_cv'", TextView.class);
    target.scv_keterangan = Utils.findRequiredViewAsType(source, R.id.scv_keterangan, "field 'scv_keterangan'", TextView.class);
    target.scv_status = Utils.findRequiredViewAsType(source, R.id.scv_status, "field 'scv_status'", TextView.class);
    // con_tracking and view_tracking_job are separate views; only view_tracking_job shares its
    // name with the toggle method bound below.
    target.con_tracking = Utils.findRequiredViewAsType(source, R.id.con_tracking, "field 'con_tracking'", LinearLayout.class);
    target.view_tracking_job = Utils.findRequiredViewAsType(source, R.id.view_tracking_job, "field 'view_tracking_job'", LinearLayout.class);
    target.con_foto = Utils.findRequiredViewAsType(source, R.id.con_foto, "field 'con_foto'", LinearLayout.class);
    // profile and foto are different views that both call image(View). The clicked view is passed
    // in, so image can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.profile, "method 'image'");
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image(p0);
      }
    });
    // foto gets its own listener instance and its own field, so unbind clears each view
    // separately.
    view = Utils.findRequiredView(source, R.id.foto, "method 'image'");
    viewFoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image(p0);
      }
    });
    // back() takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The id btn_disclamer and the method kirim_disclamer have unrelated names, so searching for
    // the id will not find its handler; this line is the only link between them.
    view = Utils.findRequiredView(source, R.id.btn_disclamer, "method 'kirim_disclamer'");
    viewBtnDisclamer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim_disclamer();
      }
    });
    // A section's icon and arrow both call the same method, so tapping either runs it. A quick tap
    // on both can be cut to one call by the shared debounce.
    view = Utils.findRequiredView(source, R.id.icon_viewtrikdantips, "method 'arraw_view_trik_dan_tips'");
    viewIconViewtrikdantips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arraw_view_trik_dan_tips();
      }
    });
    view = Utils.findRequiredView(source, R.id.arraw_view_trik_dan_tips, "method 'arraw_view_trik_dan_tips'");
    viewArrawViewTrikDanTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arraw_view_trik_dan_tips();
      }
    });
    // The same icon-and-arrow pairing, here for arraw_view_profile_customer.
    view = Utils.findRequiredView(source, R.id.icon_view_profile_customer, "method 'arraw_view_profile_customer'");
    viewIconViewProfileCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arraw_view_profile_customer();
      }
    });
    view = Utils.findRequiredView(source, R.id.arraw_view_profile_customer, "method 'arraw_view_profile_customer'");
    viewArrawViewProfileCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arraw_view_profile_customer();
      }
    });
    // icon_view_details shares the arraw_view_details method bound earlier; only the arrow is also
    // a field.
    view = Utils.findRequiredView(source, R.id.icon_view_details, "method 'arraw_view_details'");
    viewIconViewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arraw_view_details();
      }
    });
    // The tracking-job icon and arrow pair, bound like the other sections.
    view = Utils.findRequiredView(source, R.id.icon_view_tracking_job, "method 'arraw_view_tracking_job'");
    viewIconViewTrackingJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arraw_view_tracking_job();
      }
    });
    view = Utils.findRequiredView(source, R.id.arraw_view_tracking_job, "method 'arraw_view_tracking_job'");
    viewArrawViewTrackingJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arraw_view_tracking_job();
      }
    });
    // Each interview button has its own method, and neither method receives the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_kirim_interview_1, "method 'kirim_interview_1'");
    viewBtnKirimInterview1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim_interview_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kirim_interview_2, "method 'kirim_interview_2'");
    viewBtnKirimInterview2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim_interview_2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled; a second call finds
    // null and throws.
    HistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field in binding order, including arraw_view_details, so the activity must not
    // use its views after unbinding.
    target.address_customer = null;
    target.desc_perusahaan = null;
    target.nama_perusahaan = null;
    target.jenis_industri = null;
    target.jenis_kelamin = null;
    target.jenis_pekerjaan = null;
    target.pendidikan = null;
    target.gaji = null;
    target.usia = null;
    target.pengalaman_kerja = null;
    target.tunjangan = null;
    target.penempatan = null;
    target.job_desc_customer = null;
    target.profile_customer_lengkap = null;
    target.job_desc = null;
    target.posisi = null;
    target.status_name = null;
    target.image_profile = null;
    target.loading_view = null;
    target.disclamer_text = null;
    target.radio_group = null;
    target.view_detail = null;
    target.con_disclamer = null;
    target.view_profile_customer = null;
    target.view_trik_and_tips = null;
    target.arraw_view_details = null;
    target.favorite = null;
    target.list_gudang_soal = null;
    target.a = null;
    target.a11 = null;
    target.b = null;
    target.c = null;
    target.d = null;
    target.a2 = null;
    target.b2 = null;
    target.c2 = null;
    target.con_interview_2 = null;
    target.jadwal_intervew_2 = null;
    target.jadwal_intervew_1 = null;
    target.intrv_1_tgl1 = null;
    target.intrv_1_tempat1 = null;
    target.intrv_1_tgl2 = null;
    target.intrv_1_tempat2 = null;
    target.intrv_2_tgl = null;
    target.intrv_2_tempat = null;
    target.con_agenda_intervew1 = null;
    target.con_agenda_intervew2 = null;
    target.no_data_interview_1 = null;
    target.no_data_interview_2 = null;
    target.con_hasil_intrv1 = null;
    target.itrvw1_keterangan = null;
    target.itrvw1_status = null;
    target.con_hasil_intrv2 = null;
    target.itrvw2_keterangan = null;
    target.itrvw2_status = null;
    target.con_seleksi_cv = null;
    target.no_data_seleksi_cv = null;
    target.scv_keterangan = null;
    target.scv_status = null;
    target.con_tracking = null;
    target.view_tracking_job = null;
    target.con_foto = null;

    // Each listener is removed from its own view. Views that share a method were given separate
    // listeners, so each is cleared separately. Nulling the view fields ends this binding's hold
    // on the layout.
    viewArrawViewDetails.setOnClickListener(null);
    viewArrawViewDetails = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewFoto.setOnClickListener(null);
    viewFoto = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnDisclamer.setOnClickListener(null);
    viewBtnDisclamer = null;
    viewIconViewtrikdantips.setOnClickListener(null);
    viewIconViewtrikdantips = null;
    viewArrawViewTrikDanTips.setOnClickListener(null);
    viewArrawViewTrikDanTips = null;
    viewIconViewProfileCustomer.setOnClickListener(null);
    viewIconViewProfileCustomer = null;
    viewArrawViewProfileCustomer.setOnClickListener(null);
    viewArrawViewProfileCustomer = null;
    viewIconViewDetails.setOnClickListener(null);
    viewIconViewDetails = null;
    viewIconViewTrackingJob.setOnClickListener(null);
    viewIconViewTrackingJob = null;
    viewArrawViewTrackingJob.setOnClickListener(null);
    viewArrawViewTrackingJob = null;
    viewBtnKirimInterview1.setOnClickListener(null);
    viewBtnKirimInterview1 = null;
    // Last listener cleared; after this the binding holds no view and no activity.
    viewBtnKirimInterview2.setOnClickListener(null);
    viewBtnKirimInterview2 = null;
  }
}
