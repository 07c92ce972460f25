/*
 * Binds ViewProfileActivity's toolbar, bottom navigation view and loading view fields to views
 * found by id, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any given root view.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class ViewProfileActivity_ViewBinding implements Unbinder {
  private ViewProfileActivity target;

  public ViewProfileActivity_ViewBinding(ViewProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewProfileActivity_ViewBinding(ViewProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // binding fails at once rather than leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
  }

  @Override
  public void unbind() {
    ViewProfileActivity target = this.target;
    // Unbinding works only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navView = null;
    target.loading_view = null;
  }
}
