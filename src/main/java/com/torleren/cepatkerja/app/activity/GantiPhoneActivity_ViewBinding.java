/*
 * Connects GantiPhoneActivity's layout to its fields. The constructor looks up the form inputs,
 * the two panels, the phone label and the code input by id, and routes clicks on the simpan button
 * to the activity's simpan method. unbind undoes all of this exactly once by nulling every field
 * and removing the listener, and it throws if called again.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raycoarana.codeinputview.CodeInputView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class GantiPhoneActivity_ViewBinding implements Unbinder {
  private GantiPhoneActivity target;

  /**
   * Holds the simpan button so unbind can remove its listener.
   */
  private View view7f0a0383;

  public GantiPhoneActivity_ViewBinding(GantiPhoneActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GantiPhoneActivity_ViewBinding(final GantiPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.email_lama = Utils.findRequiredViewAsType(source, R.id.email_lama, "field 'email_lama'", FormInputView.class);
    target.phone_lama = Utils.findRequiredViewAsType(source, R.id.phone_lama, "field 'phone_lama'", FormInputView.class);
    target.phone_baru = Utils.findRequiredViewAsType(source, R.id.phone_baru, "field 'phone_baru'", FormInputView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", FormInputView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // Both panels are bound because simpan switches visibility from the form panel to the code
    // panel after a successful request.
    target.con_input = Utils.findRequiredViewAsType(source, R.id.con_input, "field 'con_input'", LinearLayout.class);
    target.con_otp = Utils.findRequiredViewAsType(source, R.id.con_otp, "field 'con_otp'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // A lookup throws when an id is absent or the view has another class, so the layout must
    // contain every one of these views.
    target.code_input = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'code_input'", CodeInputView.class);
    view = Utils.findRequiredView(source, R.id.simpan, "method 'simpan'");
    view7f0a0383 = view;
    // Repeat taps arriving before the previous click is handled are dropped before reaching
    // simpan, which would otherwise draw and send a fresh code for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan();
      }
    });
  }

  @Override
  public void unbind() {
    GantiPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail the null check above.
    this.target = null;

    target.toolbar = null;
    target.email_lama = null;
    target.phone_lama = null;
    target.phone_baru = null;
    target.password = null;
    target.loading_view = null;
    target.con_input = null;
    target.con_otp = null;
    target.phone = null;
    target.code_input = null;

    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
  }
}
