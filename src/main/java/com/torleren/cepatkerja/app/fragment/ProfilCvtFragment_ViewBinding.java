/*
 * Wires a ProfilCvtFragment to its inflated layout. The constructor looks up each required view
 * and stores it in the fragment's fields, attaches debounced click listeners that call
 * download_cv() and upload_pdf(), and loads two drawables from the view's context. unbind() undoes
 * this by nulling the fragment's view fields and detaching both listeners, and it may succeed only
 * once per binding.
 */
package com.torleren.cepatkerja.app.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class ProfilCvtFragment_ViewBinding implements Unbinder {
  private ProfilCvtFragment target;

  /**
   * Keeps the download button view so unbind() can remove its click listener after the fragment's
   * fields are cleared.
   */
  private View view7f090132;

  /**
   * Same role as view7f090132, for the upload_pdf image view.
   */
  private View view7f090415;

  public ProfilCvtFragment_ViewBinding(final ProfilCvtFragment target, View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.download_cv, "field 'download_cv' and method 'download_cv'");
    target.download_cv = Utils.castView(view, R.id.download_cv, "field 'download_cv'", Button.class);
    view7f090132 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the pending one is
    // handled, so rapid repeat taps do not queue several download_cv() calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download_cv();
      }
    });
    target.image_is_exist = Utils.findRequiredViewAsType(source, R.id.image_is_exist, "field 'image_is_exist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_pdf, "field 'upload_pdf' and method 'upload_pdf'");
    target.upload_pdf = Utils.castView(view, R.id.upload_pdf, "field 'upload_pdf'", ImageView.class);
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_pdf();
      }
    });
    target.ceklist = Utils.findRequiredViewAsType(source, R.id.ceklist, "field 'ceklist'", CheckBox.class);

    Context context = source.getContext();
    target.done_outline_img = ContextCompat.getDrawable(context, R.drawable.baseline_done_outline_24);
    target.close_img = ContextCompat.getDrawable(context, R.drawable.baseline_close_24);
  }

  @Override
  public void unbind() {
    ProfilCvtFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails with IllegalStateException
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.download_cv = null;
    target.image_is_exist = null;
    target.upload_pdf = null;
    target.ceklist = null;

    view7f090132.setOnClickListener(null);
    view7f090132 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
  }
}
