/*
 * Binds PelatihanActivity's toolbar field, resolved under the window's decor view unless another
 * root is passed; lookup fails on a missing id or a wrong type. unbind nulls the field once.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class PelatihanActivity_ViewBinding implements Unbinder {
  private PelatihanActivity target;

  public PelatihanActivity_ViewBinding(PelatihanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PelatihanActivity_ViewBinding(PelatihanActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
  }

  @Override
  public void unbind() {
    PelatihanActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
