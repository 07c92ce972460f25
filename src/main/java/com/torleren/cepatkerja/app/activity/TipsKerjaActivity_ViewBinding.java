/*
 * Binds the tips list screen's toolbar, recycler view and loading view into a TipsKerjaActivity,
 * and clears them again on unbind. It must be built after the activity's layout is set, since
 * every lookup is by id in the given root.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class TipsKerjaActivity_ViewBinding implements Unbinder {
  private TipsKerjaActivity target;

  /**
   * Uses the window's decor view as the root, so all three ids are searched in the whole activity
   * layout.
   */
  public TipsKerjaActivity_ViewBinding(TipsKerjaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TipsKerjaActivity_ViewBinding(TipsKerjaActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.ultimateRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'", UltimateRecyclerView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
  }

  @Override
  public void unbind() {
    TipsKerjaActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ultimateRecyclerView = null;
    target.loading_view = null;
  }
}
