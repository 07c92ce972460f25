/*
 * Binds ListReferensiActivity's toolbar, recycler view and loading view by id, and routes clicks
 * on the add button to the activity's add method through a debouncing listener. unbind clears the
 * fields, detaches the listener and nulls the target, and it throws if called twice.
 */
package com.torleren.cepatkerja.app.activity.referensi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class ListReferensiActivity_ViewBinding implements Unbinder {
  private ListReferensiActivity target;

  /**
   * Holds the add button view so that unbind can detach its click listener.
   */
  private View view7f0a006a;

  public ListReferensiActivity_ViewBinding(ListReferensiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listener can call target.add().
   */
  public ListReferensiActivity_ViewBinding(final ListReferensiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.ultimateRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'", UltimateRecyclerView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    view7f0a006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    ListReferensiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ultimateRecyclerView = null;
    target.loading_view = null;

    // Removing the listener breaks the view's link to the activity, so the view no longer keeps it
    // reachable.
    view7f0a006a.setOnClickListener(null);
    view7f0a006a = null;
  }
}
