/*
 * Connects a ProfileDetailFragment to the views of its inflated layout, then disconnects it again.
 * The constructor looks up each view by id, casts it to the field's type, attaches debounced click
 * listeners that forward to the fragment's handler methods, and finally loads string arrays and
 * drawables from resources. Four clickable views are also kept in private fields here, so that
 * unbind can still remove their listeners after the fragment's own fields have been nulled. Unbind
 * works once per instance; a second call throws.
 */
package com.torleren.cepatkerja.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.MultipleSelectionSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileDetailFragment_ViewBinding implements Unbinder {
  private ProfileDetailFragment target;

  /**
   * Private references to the four views that get click listeners, kept apart from the fragment's
   * fields so the listeners can be removed during unbind.
   */
  private View viewProfile;

  private View viewTglLahir;

  private View viewSimpanPekerjaDetails;

  private View viewUbahData;

  /**
   * Every id used below must exist in source, or the lookup fails; the description string names
   * the field or method for the error message.
   */
  public ProfileDetailFragment_ViewBinding(final ProfileDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'profile'");
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", CircleImageView.class);
    // Kept separately because target.profile is nulled in unbind before the listeners are cleared.
    viewProfile = view;
    // The debouncing listener keeps a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profile();
      }
    });
    target.no_ktp = Utils.findRequiredViewAsType(source, R.id.no_ktp, "field 'no_ktp'", FormInputView.class);
    target.jenis_kelamin = Utils.findRequiredViewAsType(source, R.id.jenis_kelamin, "field 'jenis_kelamin'", FormInputSpinnerView.class);
    target.tempat_lahir = Utils.findRequiredViewAsType(source, R.id.tempat_lahir, "field 'tempat_lahir'", FormInputView.class);
    view = Utils.findRequiredView(source, R.id.tgl_lahir, "field 'tgl_lahir' and method 'tgl_lahir'");
    target.tgl_lahir = Utils.castView(view, R.id.tgl_lahir, "field 'tgl_lahir'", TextView.class);
    viewTglLahir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, tgl_lahir receives the clicked view as an argument.
        target.tgl_lahir(v
        );
      }
    });
    target.provinsi = Utils.findRequiredViewAsType(source, R.id.provinsi, "field 'provinsi'", FormInputSpinnerView.class);
    target.kota = Utils.findRequiredViewAsType(source, R.id.kota, "field 'kota'", FormInputSpinnerView.class);
    target.alamat = Utils.findRequiredViewAsType(source, R.id.alamat, "field 'alamat'", FormInputView.class);
    target.sallary = Utils.findRequiredViewAsType(source, R.id.sallary, "field 'sallary'", FormInputSpinnerView.class);
    target.tinggi_badan = Utils.findRequiredViewAsType(source, R.id.tinggi_badan, "field 'tinggi_badan'", FormInputView.class);
    target.berat_badan = Utils.findRequiredViewAsType(source, R.id.berat_badan, "field 'berat_badan'", FormInputView.class);
    target.agama = Utils.findRequiredViewAsType(source, R.id.agama, "field 'agama'", FormInputSpinnerView.class);
    target.status_pernikahan = Utils.findRequiredViewAsType(source, R.id.status_pernikahan, "field 'status_pernikahan'", FormInputSpinnerView.class);
    target.linkedin = Utils.findRequiredViewAsType(source, R.id.linkedin, "field 'linkedin'", FormInputView.class);
    target.kenapa_req_saya = Utils.findRequiredViewAsType(source, R.id.kenapa_req_saya, "field 'kenapa_req_saya'", FormInputView.class);
    target.kendaraan = Utils.findRequiredViewAsType(source, R.id.kendaraan, "field 'kendaraan'", FormInputSpinnerView.class);
    target.sim = Utils.findRequiredViewAsType(source, R.id.sim, "field 'sim'", MultipleSelectionSpinner.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.simpan_pekerja_details, "field 'simpan_pekerja_details' and method 'simpan_pekerja_details'");
    target.simpan_pekerja_details = Utils.castView(view, R.id.simpan_pekerja_details, "field 'simpan_pekerja_details'", Button.class);
    viewSimpanPekerjaDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.simpan_pekerja_details();
      }
    });
    target.ck_detail = Utils.findRequiredViewAsType(source, R.id.ck_detail, "field 'ck_detail'", CheckBox.class);
    target.con_sim = Utils.findRequiredViewAsType(source, R.id.con_sim, "field 'con_sim'", LinearLayout.class);
    // ubah_data has a click handler but no matching field on the fragment, so only this private
    // reference holds the view.
    view = Utils.findRequiredView(source, R.id.ubah_data, "method 'ubah_data'");
    viewUbahData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ubah_data();
      }
    });
    // Resources come from the source view's context. The arrays and drawables set below are left
    // in place by unbind, unlike the view fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.KENDARAAN = res.getStringArray(R.array.kendaraan);
    target.SIM = res.getStringArray(R.array.sim);
    target.JENIS_KELAMIN = res.getStringArray(R.array.jenis_kelamin);
    // ContextCompat.getDrawable gives the same drawable lookup across Android API levels.
    target.edit_frame = ContextCompat.getDrawable(context, R.drawable.edit_frame);
    target.edit_frame_disable = ContextCompat.getDrawable(context, R.drawable.edit_frame_disable);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any clearing. A repeated
    // unbind therefore finds null and throws instead of clearing twice.
    ProfileDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled, so the fragment no longer holds the views after unbind.
    target.profile = null;
    target.no_ktp = null;
    target.jenis_kelamin = null;
    target.tempat_lahir = null;
    target.tgl_lahir = null;
    target.provinsi = null;
    target.kota = null;
    target.alamat = null;
    target.sallary = null;
    target.tinggi_badan = null;
    target.berat_badan = null;
    target.agama = null;
    target.status_pernikahan = null;
    target.linkedin = null;
    target.kenapa_req_saya = null;
    target.kendaraan = null;
    target.sim = null;
    target.loading_view = null;
    target.simpan_pekerja_details = null;
    target.ck_detail = null;
    target.con_sim = null;

    // Each anonymous listener captures target, so it is detached from its view before the private
    // reference is dropped.
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewTglLahir.setOnClickListener(null);
    viewTglLahir = null;
    viewSimpanPekerjaDetails.setOnClickListener(null);
    viewSimpanPekerjaDetails = null;
    viewUbahData.setOnClickListener(null);
    viewUbahData = null;
  }
}
