/*
 * Connects ProfileMinatFragment's layout to its fields and click methods. The constructor finds
 * each required view in the source tree, casts it, stores it on the target, and wires four
 * clickable views to the fragment methods of the same name. Each clickable view is also kept in a
 * field so unbind can detach its listener. unbind clears everything the constructor set and may
 * run only once.
 */
package com.torleren.cepatkerja.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class ProfileMinatFragment_ViewBinding implements Unbinder {
  private ProfileMinatFragment target;

  /**
   * Kept only so unbind can remove the click listener; the four such fields hold the add_minat,
   * add_keterampilan_khusus, simpan_keterampilan_khusus and ubah_data views, in that order.
   */
  private View view2131361902;

  private View view2131361901;

  private View view2131362693;

  private View view2131362858;

  public ProfileMinatFragment_ViewBinding(final ProfileMinatFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, so a layout mismatch shows up when
    // binding rather than later.
    target.con_minat = Utils.findRequiredViewAsType(source, R.id.con_minat, "field 'con_minat'", LinearLayout.class);
    target.con_keterampilan_khusus = Utils.findRequiredViewAsType(source, R.id.con_keterampilan_khusus, "field 'con_keterampilan_khusus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_minat, "field 'add_minat' and method 'add_minat'");
    target.add_minat = Utils.castView(view, R.id.add_minat, "field 'add_minat'", ImageView.class);
    view2131361902 = view;
    // The debouncing listener ignores a click that arrives before the previous one was handled, so
    // a quick double tap does not add two rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_minat();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_keterampilan_khusus, "field 'add_keterampilan_khusus' and method 'add_keterampilan_khusus'");
    target.add_keterampilan_khusus = Utils.castView(view, R.id.add_keterampilan_khusus, "field 'add_keterampilan_khusus'", ImageView.class);
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_keterampilan_khusus();
      }
    });
    target.ck_minat = Utils.findRequiredViewAsType(source, R.id.ck_minat, "field 'ck_minat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.simpan_keterampilan_khusus, "field 'simpan_keterampilan_khusus' and method 'simpan_keterampilan_khusus'");
    target.simpan_keterampilan_khusus = Utils.castView(view, R.id.simpan_keterampilan_khusus, "field 'simpan_keterampilan_khusus'", Button.class);
    view2131362693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan_keterampilan_khusus();
      }
    });
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // ubah_data has no field on the fragment; only its click is bound, but the view is still
    // required.
    view = Utils.findRequiredView(source, R.id.ubah_data, "method 'ubah_data'");
    view2131362858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ubah_data();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileMinatFragment target = this.target;
    // A second call fails fast instead of clearing listeners on views that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.con_minat = null;
    target.con_keterampilan_khusus = null;
    target.add_minat = null;
    target.add_keterampilan_khusus = null;
    target.ck_minat = null;
    target.simpan_keterampilan_khusus = null;
    target.loading_view = null;

    // Removing the listeners drops their references to the target, so the fragment is not held
    // through its old views.
    view2131361902.setOnClickListener(null);
    view2131361902 = null;
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131362693.setOnClickListener(null);
    view2131362693 = null;
    view2131362858.setOnClickListener(null);
    view2131362858 = null;
  }
}
