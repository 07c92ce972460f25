/*
 * Assigns HasilTestActivity's six view fields from its layout and resets them to null in unbind.
 * There are no click bindings, so target is the only thing this object remembers.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.TextBasicView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

/**
 * Binds HasilTestActivity's toolbar and result views. Every id is required, so a layout lacking any
 * of them fails while binding.
 */
public class HasilTestActivity_ViewBinding implements Unbinder {
  private HasilTestActivity target;

  @UiThread
  public HasilTestActivity_ViewBinding(HasilTestActivity target) {
    // Looks up views under the decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasilTestActivity_ViewBinding(HasilTestActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its type; for example, an ImageView under
    // R.id.nilai would make binding throw an error that names field 'nilai'.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.kateogi_soal = Utils.findRequiredViewAsType(source, R.id.kateogi_soal, "field 'kateogi_soal'", TextBasicView.class);
    target.modul = Utils.findRequiredViewAsType(source, R.id.modul, "field 'modul'", TextBasicView.class);
    target.passingrade = Utils.findRequiredViewAsType(source, R.id.passingrade, "field 'passingrade'", TextBasicView.class);
    target.nilai = Utils.findRequiredViewAsType(source, R.id.nilai, "field 'nilai'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasilTestActivity target = this.target;
    // A second unbind throws IllegalStateException. After the first, the activity's view fields
    // read null, so it must not use them once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.kateogi_soal = null;
    target.modul = null;
    target.passingrade = null;
    target.nilai = null;
    target.status = null;
  }
}
