/*
 * Connects LoginActivity's layout to its fields and click methods, and reverses that in unbind.
 * The constructor looks up each required view under the given root and throws at once if an id is
 * missing or has the wrong type. Click views are kept in fields only so unbind can detach their
 * listeners. ButterKnife.bind in LoginActivity.onCreate creates this binding.
 */
package com.torleren.cepatkerja.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;

  private View daftarView;

  private View lupaPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the whole window decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", FormInputView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", FormInputView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    loginView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's
    // main-thread post has re-enabled clicks, and that state is shared by every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.daftar, "method 'daftar'");
    daftarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daftar();
      }
    });
    view = Utils.findRequiredView(source, R.id.lupa_password, "method 'lupa_password'");
    lupaPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lupa_password();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.loading_view = null;

    loginView.setOnClickListener(null);
    loginView = null;
    daftarView.setOnClickListener(null);
    daftarView = null;
    lupaPasswordView.setOnClickListener(null);
    lupaPasswordView = null;
  }
}
