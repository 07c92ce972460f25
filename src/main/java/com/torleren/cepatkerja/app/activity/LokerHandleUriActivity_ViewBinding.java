/*
 * Attaches LokerHandleUriActivity's one loading view at construction and clears it in unbind().
 * The lookup throws IllegalStateException if the layout has no LoadingView with that id. A second
 * unbind() throws because target is already null.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class LokerHandleUriActivity_ViewBinding implements Unbinder {
  private LokerHandleUriActivity target;

  public LokerHandleUriActivity_ViewBinding(LokerHandleUriActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LokerHandleUriActivity_ViewBinding(LokerHandleUriActivity target, View source) {
    this.target = target;

    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
  }

  @Override
  public void unbind() {
    LokerHandleUriActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_view = null;
  }
}
