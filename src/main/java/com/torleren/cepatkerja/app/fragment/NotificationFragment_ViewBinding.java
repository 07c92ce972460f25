/*
 * Connects NotificationFragment to its inflated layout. The constructor looks up each bound view,
 * stores it in the fragment's fields, and sets click listeners that call profile, share_app,
 * delete_all, delete and cancel. Each clicked view is also kept in a field of this class, so
 * unbind can remove its listener and release both the views and the fragment. The constructor must
 * run before the fragment touches any bound field, and unbind may run only once.
 */
package com.torleren.cepatkerja.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private NotificationFragment target;

  private View view2131362682;

  private View view2131362585;

  private View view2131362104;

  private View view2131362103;

  private View view2131361972;

  /**
   * If a required view is missing from source, the lookup throws, and its message names the field
   * or method given in these strings.
   */
  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    target.ultimateRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'", UltimateRecyclerView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // The profile view is both a field and a click target, so it is looked up once and then cast
    // to CircleImageView.
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'profile'");
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", CircleImageView.class);
    view2131362585 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    target.filter_by_job = Utils.findRequiredViewAsType(source, R.id.filter_by_job, "field 'filter_by_job'", FormInputSpinnerView.class);
    target.selected_text = Utils.findRequiredViewAsType(source, R.id.selected_text, "field 'selected_text'", TextView.class);
    target.con_delete = Utils.findRequiredViewAsType(source, R.id.con_delete, "field 'con_delete'", LinearLayout.class);
    // share_app has no field in the fragment; only its listener is set.
    view = Utils.findRequiredView(source, R.id.share_app, "method 'share_app'");
    view2131362682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_app();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all, "method 'delete_all'");
    view2131362104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
    view2131362103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131361972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // touching the views again.
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ultimateRecyclerView = null;
    target.loading_view = null;
    target.profile = null;
    target.filter_by_job = null;
    target.selected_text = null;
    target.con_delete = null;

    // Each stored view loses its listener, so no click reaches the fragment after unbind.
    view2131362585.setOnClickListener(null);
    view2131362585 = null;
    view2131362682.setOnClickListener(null);
    view2131362682 = null;
    view2131362104.setOnClickListener(null);
    view2131362104 = null;
    view2131362103.setOnClickListener(null);
    view2131362103 = null;
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
  }
}
