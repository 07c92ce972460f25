/*
 * Connects the password-change screen's layout to GantiPasswordActivity. The constructor looks up
 * six required views by id, stores them in the activity's fields, and routes clicks on the simpan
 * button to the activity's simpan method. unbind reverses all of this exactly once, clearing the
 * fields and the click listener, and it throws if called a second time.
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

public class GantiPasswordActivity_ViewBinding implements Unbinder {
  private GantiPasswordActivity target;

  /**
   * Keeps a reference to the simpan button so unbind can remove the click listener from the same
   * view it was set on.
   */
  private View view7f0a0383;

  public GantiPasswordActivity_ViewBinding(GantiPasswordActivity target) {
    // Searches from the window's decor view, so each id can sit anywhere in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public GantiPasswordActivity_ViewBinding(final GantiPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.email_lama = Utils.findRequiredViewAsType(source, R.id.email_lama, "field 'email_lama'", FormInputView.class);
    target.password_lama = Utils.findRequiredViewAsType(source, R.id.password_lama, "field 'password_lama'", FormInputView.class);
    target.password_baru = Utils.findRequiredViewAsType(source, R.id.password_baru, "field 'password_baru'", FormInputView.class);
    target.ulangi_password_baru = Utils.findRequiredViewAsType(source, R.id.ulangi_password_baru, "field 'ulangi_password_baru'", FormInputView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.simpan, "method 'simpan'");
    view7f0a0383 = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so a quick burst of taps calls simpan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan();
      }
    });
  }

  @Override
  public void unbind() {
    GantiPasswordActivity target = this.target;
    // The first unbind sets target to null below, so any second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.email_lama = null;
    target.password_lama = null;
    target.password_baru = null;
    target.ulangi_password_baru = null;
    target.loading_view = null;

    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
  }
}
