/*
 * Binds RegisterActivity's six FormInputView fields and its LoadingView from a root view and
 * routes clicks on the daftar view to the daftar method. The clicked view is kept in a field so
 * that unbind can detach its listener; unbind also nulls every bound field and may run only once.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f090176;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required and type-checked, so a missing id or a view that is not a
    // FormInputView throws here with the field named in the message.
    target.nama_depan = Utils.findRequiredViewAsType(source, R.id.nama_depan, "field 'nama_depan'", FormInputView.class);
    target.nama_tengah = Utils.findRequiredViewAsType(source, R.id.nama_tengah, "field 'nama_tengah'", FormInputView.class);
    target.nama_belakang = Utils.findRequiredViewAsType(source, R.id.nama_belakang, "field 'nama_belakang'", FormInputView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", FormInputView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", FormInputView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", FormInputView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // daftar is only a click target and is not stored on the activity, so only this binding holds
    // the view.
    view = Utils.findRequiredView(source, R.id.daftar, "method 'daftar'");
    view7f090176 = view;
    // Debouncing collapses rapid repeat taps, so a double tap does not submit the registration
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daftar();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nama_depan = null;
    target.nama_tengah = null;
    target.nama_belakang = null;
    target.email = null;
    target.phone = null;
    target.password = null;
    target.loading_view = null;

    // The listener captures the activity, so it is detached to let the activity be freed.
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
