/*
 * Binds HasilBakatMinatActivity's six views from its layout into the activity's fields, searching
 * from the window's decor view when only the activity is given. No click bindings are made here;
 * the slider's listener is set in the activity's onCreate. unbind nulls the fields once and throws
 * on a second call.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import ng.max.slideview.SlideView;

public class HasilBakatMinatActivity_ViewBinding implements Unbinder {
  private HasilBakatMinatActivity target;

  public HasilBakatMinatActivity_ViewBinding(HasilBakatMinatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HasilBakatMinatActivity_ViewBinding(HasilBakatMinatActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.minat_bakat_button = Utils.findRequiredViewAsType(source, R.id.minat_bakat_button, "field 'minat_bakat_button'", SlideView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // The results panel and the two text views bound here are the views populateData shows, hides
    // and fills.
    target.con_hasil_test = Utils.findRequiredViewAsType(source, R.id.con_hasil_test, "field 'con_hasil_test'", LinearLayout.class);
    target.hasil_ke = Utils.findRequiredViewAsType(source, R.id.hasil_ke, "field 'hasil_ke'", TextView.class);
    target.hasil_km = Utils.findRequiredViewAsType(source, R.id.hasil_km, "field 'hasil_km'", TextView.class);
  }

  @Override
  public void unbind() {
    HasilBakatMinatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.toolbar = null;
    target.minat_bakat_button = null;
    target.loading_view = null;
    target.con_hasil_test = null;
    target.hasil_ke = null;
    target.hasil_km = null;
  }
}
