/*
 * Connects SoalHeaderActivity to its layout. The constructor finds the loading, name and point
 * views, sets them on the activity, and makes the start view call mulai_test. ButterKnife's
 * required-view helpers fail when a view is missing or has another type. unbind clears those
 * fields and the click listener, and may run only once.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class SoalHeaderActivity_ViewBinding implements Unbinder {
  private SoalHeaderActivity target;

  /**
   * Kept so unbind can remove the start listener.
   */
  private View view7f0a02a0;

  @UiThread
  public SoalHeaderActivity_ViewBinding(SoalHeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoalHeaderActivity_ViewBinding(final SoalHeaderActivity target, View source) {
    this.target = target;

    View view;
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    target.nama_modul = Utils.findRequiredViewAsType(source, R.id.nama_modul, "field 'nama_modul'", TextView.class);
    target.point_1 = Utils.findRequiredViewAsType(source, R.id.point_1, "field 'point_1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mulai_test, "method 'mulai_test'");
    view7f0a02a0 = view;
    // DebouncingOnClickListener ignores clicks that come right after a handled one, so a quick
    // double tap does not start the test twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mulai_test();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoalHeaderActivity target = this.target;
    // Since target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_view = null;
    target.nama_modul = null;
    target.point_1 = null;

    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
  }
}
