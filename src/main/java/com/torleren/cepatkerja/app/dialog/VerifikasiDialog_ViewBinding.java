/*
 * Binds VerifikasiDialog's four section layouts and its loading view from the given root view, and
 * sends cancel clicks to the dialog's cancel method. Each lookup throws if the id is absent or the
 * view has another type. unbind clears the fields and the listener once; a second call throws.
 */
package com.torleren.cepatkerja.app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class VerifikasiDialog_ViewBinding implements Unbinder {
  private VerifikasiDialog target;

  private View cancelView;

  public VerifikasiDialog_ViewBinding(VerifikasiDialog target, View source) {
    this.target = target;

    // Field names match the dialog's declarations exactly, including the spellings cek_refchekc
    // and cek_inteview.
    target.cek_id_ktp = Utils.findRequiredViewAsType(source, R.id.cek_id_ktp, "field 'cek_id_ktp'", LinearLayout.class);
    target.cek_refchekc = Utils.findRequiredViewAsType(source, R.id.cek_refchekc, "field 'cek_refchekc'", LinearLayout.class);
    target.cek_home = Utils.findRequiredViewAsType(source, R.id.cek_home, "field 'cek_home'", LinearLayout.class);
    target.cek_inteview = Utils.findRequiredViewAsType(source, R.id.cek_inteview, "field 'cek_inteview'", LinearLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    // Clicks that arrive before the listener re-enables on the main thread are ignored, so a quick
    // double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    VerifikasiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cek_id_ktp = null;
    target.cek_refchekc = null;
    target.cek_home = null;
    target.cek_inteview = null;
    target.loading_view = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
