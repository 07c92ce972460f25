/*
 * Wires LupaPasswordDialog's views and click handlers to a given root view, and unbind reverses
 * this. The constructor looks up loading_view, email, kirim and cancel, throwing if any id is
 * missing or has the wrong view type, and routes clicks on kirim and cancel to the dialog's
 * methods of those names.
 */
package com.torleren.cepatkerja.app.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class LupaPasswordDialog_ViewBinding implements Unbinder {
  private LupaPasswordDialog target;

  private View kirimView;
  private View cancelView;

  public LupaPasswordDialog_ViewBinding(LupaPasswordDialog target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", FormInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.kirim, "field 'kirim' and method 'kirim'");
    target.kirim = Utils.castView(view, R.id.kirim, "field 'kirim'", Button.class);
    kirimView = view;
    // The debouncing listener drops further clicks until the main thread runs its next posted
    // task, so a quick double tap calls kirim once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    LupaPasswordDialog target = this.target;
    // A second unbind throws; clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.email = null;
    target.kirim = null;

    kirimView.setOnClickListener(null);
    kirimView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
