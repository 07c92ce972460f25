/*
 * Binds SettingAkunActivity's toolbar from a root view and attaches listeners to the
 * ganti_password, ganti_phone and ganti_email views, each calling the activity method of the same
 * name. The three clickable views are kept in fields so unbind can remove their listeners; unbind
 * may run only once.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class SettingAkunActivity_ViewBinding implements Unbinder {
  private SettingAkunActivity target;

  private View view7f0901bd;

  private View view7f0901be;

  private View view7f0901bb;

  public SettingAkunActivity_ViewBinding(SettingAkunActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingAkunActivity_ViewBinding(final SettingAkunActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field named if the toolbar id is missing or is not a ToolbarBasicView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    view = Utils.findRequiredView(source, R.id.ganti_password, "method 'ganti_password'");
    view7f0901bd = view;
    // Debouncing collapses quick repeat taps, so one burst of taps opens the next screen once
    // rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ganti_password();
      }
    });
    view = Utils.findRequiredView(source, R.id.ganti_phone, "method 'ganti_phone'");
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ganti_phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ganti_email, "method 'ganti_email'");
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ganti_email();
      }
    });
  }

  @Override
  public void unbind() {
    SettingAkunActivity target = this.target;
    // Copying target to a local before nulling it lets the first call clear everything while any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Each listener captures the activity, so all three are detached to let it be freed.
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
  }
}
