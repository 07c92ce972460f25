/*
 * ButterKnife binding for UploadDocActivity. The constructor looks up every required view by id
 * and stores it in the activity's fields. It wires two debounced click listeners to download_cv()
 * and upload_pdf(), and loads two drawables. unbind later nulls the view fields and detaches both
 * listeners. The binding must be built after the layout is set, and it may be unbound only once.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class UploadDocActivity_ViewBinding implements Unbinder {
  private UploadDocActivity target;

  /**
   * Raw view for download_cv, kept only so unbind can remove its click listener.
   */
  private View view7ef;

  private View view801;

  public UploadDocActivity_ViewBinding(UploadDocActivity target) {
    // Binds against the window's decor view, so it must run after setContentView; a missing
    // required id makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UploadDocActivity_ViewBinding(final UploadDocActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    // The description string only feeds the error message thrown when the view is absent or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.download_cv, "field 'download_cv' and method 'download_cv'");
    target.download_cv = Utils.castView(view, R.id.download_cv, "field 'download_cv'", Button.class);
    view7ef = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls download_cv()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download_cv();
      }
    });
    target.image_is_exist = Utils.findRequiredViewAsType(source, R.id.image_is_exist, "field 'image_is_exist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_pdf, "field 'upload_pdf' and method 'upload_pdf'");
    target.upload_pdf = Utils.castView(view, R.id.upload_pdf, "field 'upload_pdf'", ImageView.class);
    view801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_pdf();
      }
    });
    target.ceklist = Utils.findRequiredViewAsType(source, R.id.ceklist, "field 'ceklist'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

    // The drawables come from the source view's context rather than from views, so unbind leaves
    // done_outline_img and close_img set.
    Context context = source.getContext();
    target.done_outline_img = ContextCompat.getDrawable(context, R.drawable.baseline_done_outline_24);
    target.close_img = ContextCompat.getDrawable(context, R.drawable.baseline_close_24);
  }

  @Override
  public void unbind() {
    UploadDocActivity target = this.target;
    // A second unbind on the same binding throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingView = null;
    target.download_cv = null;
    target.image_is_exist = null;
    target.upload_pdf = null;
    target.ceklist = null;
    target.title = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    view7ef.setOnClickListener(null);
    view7ef = null;
    view801.setOnClickListener(null);
    view801 = null;
  }
}
