/*
 * Connects PreTestDialog's list_soal, radio_group, kirim and message fields to views found under
 * the given root, and routes clicks on kirim and cancel to the dialog's methods of those names.
 * Lookups throw if an id is missing or the view has another type, so the layout must contain all
 * five. unbind detaches both listeners and nulls the fields, after which the dialog's view fields
 * must not be used.
 */
package com.torleren.cepatkerja.app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;

public class PreTestDialog_ViewBinding implements Unbinder {
  private PreTestDialog target;

  private View kirimView;
  private View cancelView;

  public PreTestDialog_ViewBinding(PreTestDialog target, View source) {
    this.target = target;

    target.list_soal = Utils.findRequiredViewAsType(source, R.id.list_soal, "field 'list_soal'", LinearLayout.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    View view;
    // The same view both fills the kirim field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.kirim, "field 'kirim' and method 'kirim'");
    target.kirim = Utils.castView(view, R.id.kirim, "field 'kirim'", Button.class);
    kirimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    PreTestDialog target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_soal = null;
    target.radio_group = null;
    target.kirim = null;
    target.message = null;

    kirimView.setOnClickListener(null);
    kirimView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
