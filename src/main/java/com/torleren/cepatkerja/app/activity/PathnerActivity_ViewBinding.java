/*
 * Binds PathnerActivity's single toolbar field, resolved under the window's decor view by default
 * and failing if the id is absent or has the wrong type. unbind nulls the field and refuses a
 * second call.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class PathnerActivity_ViewBinding implements Unbinder {
  private PathnerActivity target;

  public PathnerActivity_ViewBinding(PathnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PathnerActivity_ViewBinding(PathnerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
  }

  @Override
  public void unbind() {
    PathnerActivity target = this.target;
    // A cleared target means unbind already ran, so this throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
