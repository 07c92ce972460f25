/*
 * ButterKnife binding for VerificationNumberActivity. The constructor finds every required view by
 * id and assigns it to the activity's fields. It attaches debounced click listeners that forward
 * to kirim_ulang, ganti_nomor_handphone, via_email and via_wa. Four raw view references are kept
 * only so that unbind can detach those listeners after it nulls the fields. Construction must
 * follow setContentView, and unbind may run once.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raycoarana.codeinputview.CodeInputView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class VerificationNumberActivity_ViewBinding implements Unbinder {
  private VerificationNumberActivity target;

  private View view7be;

  private View view7c2;

  private View view9b9;

  private View view9ba;

  public VerificationNumberActivity_ViewBinding(VerificationNumberActivity target) {
    // Uses the decor view as the search root, so the layout has to be set already or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationNumberActivity_ViewBinding(final VerificationNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.nomor_ponsel = Utils.findRequiredViewAsType(source, R.id.nomor_ponsel, "field 'nomor_ponsel'", TextView.class);
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", TextView.class);
    target.code_input = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'code_input'", CodeInputView.class);
    // kirim_ulang is both a field and a click target, so it is looked up once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.kirim_ulang, "field 'kirim_ulang' and method 'kirim_ulang'");
    target.kirim_ulang = Utils.castView(view, R.id.kirim_ulang, "field 'kirim_ulang'", Button.class);
    // Kept so unbind can clear this listener; the activity field alone would be nulled first.
    view7be = view;
    // Debouncing drops rapid repeat taps, so a burst of taps sends only one resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim_ulang();
      }
    });
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    target.text_wa = Utils.findRequiredViewAsType(source, R.id.text_wa, "field 'text_wa'", TextView.class);
    target.text_email = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'text_email'", TextView.class);
    target.container_pilih_otp = Utils.findRequiredViewAsType(source, R.id.container_pilih_otp, "field 'container_pilih_otp'", LinearLayout.class);
    target.container_otp = Utils.findRequiredViewAsType(source, R.id.container_otp, "field 'container_otp'", LinearLayout.class);
    // These three ids are click targets only, with no matching field, so only the raw views are
    // stored.
    view = Utils.findRequiredView(source, R.id.ganti_nomor_handphone, "method 'ganti_nomor_handphone'");
    view7c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ganti_nomor_handphone();
      }
    });
    view = Utils.findRequiredView(source, R.id.via_email, "method 'via_email'");
    view9b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.via_email();
      }
    });
    view = Utils.findRequiredView(source, R.id.via_wa, "method 'via_wa'");
    view9ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.via_wa();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationNumberActivity target = this.target;
    // Clearing target first makes any second unbind throw here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nomor_ponsel = null;
    target.count_down = null;
    target.code_input = null;
    target.kirim_ulang = null;
    target.loading_view = null;
    target.text_wa = null;
    target.text_email = null;
    target.container_pilih_otp = null;
    target.container_otp = null;

    // Removing the listeners drops their captured reference to the activity.
    view7be.setOnClickListener(null);
    view7be = null;
    view7c2.setOnClickListener(null);
    view7c2 = null;
    view9b9.setOnClickListener(null);
    view9b9 = null;
    view9ba.setOnClickListener(null);
    view9ba = null;
  }
}
