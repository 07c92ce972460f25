/*
 * Wires ProfileShoolFragment to its layout. The constructor finds each required view in source and
 * fills the fragment's education and career form fields. Taps on add_karir, simpan_pekerja_sholl
 * and ubah_data go to the fragment's methods of those names. Only those three clickable views are
 * kept here, because unbind needs them to remove the listeners, and unbind must run once per
 * binding.
 */
package com.torleren.cepatkerja.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

/**
 * Binds ProfileShoolFragment's form views and click handlers to the inflated layout, and reads its
 * three string arrays, which unbind() does not clear.
 */
public class ProfileShoolFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws on it.
   */
  private ProfileShoolFragment target;

  private View viewAddKarir;

  private View viewSimpanPekerjaSholl;

  private View viewUbahData;

  @UiThread
  public ProfileShoolFragment_ViewBinding(final ProfileShoolFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, so a layout mismatch shows up at bind time rather than as a later null.
    target.pendidikan_terakhir = Utils.findRequiredViewAsType(source, R.id.pendidikan_terakhir, "field 'pendidikan_terakhir'", FormInputSpinnerView.class);
    target.nama_institusi = Utils.findRequiredViewAsType(source, R.id.nama_institusi, "field 'nama_institusi'", FormInputView.class);
    target.jurusan = Utils.findRequiredViewAsType(source, R.id.jurusan, "field 'jurusan'", FormInputView.class);
    target.ipk = Utils.findRequiredViewAsType(source, R.id.ipk, "field 'ipk'", FormInputView.class);
    target.freshgraduate = Utils.findRequiredViewAsType(source, R.id.freshgraduate, "field 'freshgraduate'", FormInputSpinnerView.class);
    target.con_karir = Utils.findRequiredViewAsType(source, R.id.con_karir, "field 'con_karir'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_karir, "field 'add_karir' and method 'add_karir'");
    target.add_karir = Utils.castView(view, R.id.add_karir, "field 'add_karir'", ImageView.class);
    viewAddKarir = view;
    // Debounced: taps on any debounced view are ignored until the re-enable the listener posts to
    // the main thread has run, so a quick double tap calls add_karir() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_karir();
      }
    });
    target.con_pengalaman = Utils.findRequiredViewAsType(source, R.id.con_pengalaman, "field 'con_pengalaman'", LinearLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.simpan_pekerja_sholl, "field 'simpan_pekerja_sholl' and method 'simpan_pekerja_sholl'");
    target.simpan_pekerja_sholl = Utils.castView(view, R.id.simpan_pekerja_sholl, "field 'simpan_pekerja_sholl'", Button.class);
    viewSimpanPekerjaSholl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan_pekerja_sholl();
      }
    });
    target.ck_shool = Utils.findRequiredViewAsType(source, R.id.ck_shool, "field 'ck_shool'", CheckBox.class);
    // ubah_data is bound to a method only, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ubah_data, "method 'ubah_data'");
    viewUbahData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ubah_data();
      }
    });

    // The arrays come from the resources of the layout's context, so they follow that context's
    // configuration, such as its language, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.BULAN = res.getStringArray(R.array.bulan);
    target.PENDIDIKAN_TERAKHIR = res.getStringArray(R.array.pendidikan_terakhir);
    target.FRESH_GRADUATE = res.getStringArray(R.array.fres_graduate);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileShoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are cleared so the fragment holds none of them once its layout is gone.
    target.pendidikan_terakhir = null;
    target.nama_institusi = null;
    target.jurusan = null;
    target.ipk = null;
    target.freshgraduate = null;
    target.con_karir = null;
    target.add_karir = null;
    target.con_pengalaman = null;
    target.loading_view = null;
    target.simpan_pekerja_sholl = null;
    target.ck_shool = null;

    // Removing the listeners stops a late tap on a still-living view from calling the fragment.
    viewAddKarir.setOnClickListener(null);
    viewAddKarir = null;
    viewSimpanPekerjaSholl.setOnClickListener(null);
    viewSimpanPekerjaSholl = null;
    viewUbahData.setOnClickListener(null);
    viewUbahData = null;
  }
}
