/*
 * Connects SoalDetailActivity to its layout. The constructor looks up the name, countdown, list
 * and loading views, sets them on the activity, and wires the submit view to call submit. The
 * lookups use ButterKnife's required-view helpers, which fail when a view is missing or has
 * another type. unbind undoes all of this once, clearing the fields and the click listener.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class SoalDetailActivity_ViewBinding implements Unbinder {
  private SoalDetailActivity target;

  /**
   * Kept so unbind can remove the submit listener.
   */
  private View view7f0a03b1;

  @UiThread
  public SoalDetailActivity_ViewBinding(SoalDetailActivity target) {
    // Searches the window's decor view, which holds the whole content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoalDetailActivity_ViewBinding(final SoalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.nama_modul = Utils.findRequiredViewAsType(source, R.id.nama_modul, "field 'nama_modul'", TextView.class);
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", TextView.class);
    target.con_list = Utils.findRequiredViewAsType(source, R.id.con_list, "field 'con_list'", LinearLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f0a03b1 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, which
    // keeps a quick double tap from opening two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoalDetailActivity target = this.target;
    // Since target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nama_modul = null;
    target.count_down = null;
    target.con_list = null;
    target.loading_view = null;

    view7f0a03b1.setOnClickListener(null);
    view7f0a03b1 = null;
  }
}
