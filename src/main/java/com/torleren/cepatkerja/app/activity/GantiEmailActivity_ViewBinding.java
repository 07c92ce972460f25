/*
 * Finds the five views GantiEmailActivity uses, stores them in its fields, and routes taps on the
 * save button to simpan; unbind clears the fields and removes that listener.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class GantiEmailActivity_ViewBinding implements Unbinder {
  private GantiEmailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View simpanView;

  public GantiEmailActivity_ViewBinding(GantiEmailActivity target) {
    // Views come from the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GantiEmailActivity_ViewBinding(final GantiEmailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.email_lama = Utils.findRequiredViewAsType(source, R.id.email_lama, "field 'email_lama'", FormInputView.class);
    target.email_baru = Utils.findRequiredViewAsType(source, R.id.email_baru, "field 'email_baru'", FormInputView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", FormInputView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // The description names the method, so a missing save button fails with a message that points
    // at simpan.
    view = Utils.findRequiredView(source, R.id.simpan, "method 'simpan'");
    simpanView = view;
    // Butterknife's debouncing listener drops further clicks until the first has been handled, so
    // a quick double tap calls simpan once and does not start two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan();
      }
    });
  }

  @Override
  public void unbind() {
    GantiEmailActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.email_lama = null;
    target.email_baru = null;
    target.password = null;
    target.loading_view = null;

    // Removing the listener stops the button from calling simpan on the activity after unbind.
    simpanView.setOnClickListener(null);
    simpanView = null;
  }
}
