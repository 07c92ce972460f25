/*
 * Finds the two question containers and loading_view under BakatMinatActivity's view tree, and
 * routes debounced clicks on the kirim view to kirim(). unbind clears those fields and the
 * listener, and it throws if called a second time.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class BakatMinatActivity_ViewBinding implements Unbinder {
  private BakatMinatActivity target;

  private View view2131362359;

  public BakatMinatActivity_ViewBinding(BakatMinatActivity target) {
    // Searches the decor view, so setContentView must come first, as it does in onCreate before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BakatMinatActivity_ViewBinding(final BakatMinatActivity target, View source) {
    this.target = target;

    View view;
    target.con_kecerdasan_emosional = Utils.findRequiredViewAsType(source, R.id.con_kecerdasan_emosional, "field 'con_kecerdasan_emosional'", LinearLayout.class);
    target.con_kecerdasan_majemuk = Utils.findRequiredViewAsType(source, R.id.con_kecerdasan_majemuk, "field 'con_kecerdasan_majemuk'", LinearLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.kirim, "method 'kirim'");
    view2131362359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim();
      }
    });
  }

  @Override
  public void unbind() {
    BakatMinatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.con_kecerdasan_emosional = null;
    target.con_kecerdasan_majemuk = null;
    target.loading_view = null;

    // The kirim view has no field on the activity, so this reference is the only way to detach its
    // listener.
    view2131362359.setOnClickListener(null);
    view2131362359 = null;
  }
}
