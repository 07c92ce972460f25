/*
 * Binds the passcode-change screen's views to fields of ChangePasscodeActivity and routes clicks
 * on the simpan view to target.simpan(), then undoes both in unbind. The constructor looks up each
 * view by id under the given source view and fails at once if one is missing or has the wrong
 * type. The view that got a listener is kept so unbind can detach it. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raycoarana.codeinputview.CodeInputView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class ChangePasscodeActivity_ViewBinding implements Unbinder {
  private ChangePasscodeActivity target;

  /**
   * Holds the simpan view so unbind can clear the listener on the same view it was set on.
   */
  private View view2131362015;

  /**
   * Uses the activity's decor view as the lookup root, so the activity's layout must be set before
   * this constructor runs or the required lookups fail.
   */
  public ChangePasscodeActivity_ViewBinding(ChangePasscodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasscodeActivity_ViewBinding(final ChangePasscodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.code_input = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'code_input'", CodeInputView.class);
    target.new_code_input = Utils.findRequiredViewAsType(source, R.id.new_code_input, "field 'new_code_input'", CodeInputView.class);
    target.confirm_code_input = Utils.findRequiredViewAsType(source, R.id.confirm_code_input, "field 'confirm_code_input'", CodeInputView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.simpan, "method 'simpan'");
    view2131362015 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
    // double tap calls simpan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasscodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call fail at the null check
    // above.
    this.target = null;

    target.toolbar = null;
    target.code_input = null;
    target.new_code_input = null;
    target.confirm_code_input = null;
    target.loading_view = null;

    view2131362015.setOnClickListener(null);
    view2131362015 = null;
  }
}
