/*
 * Connects HomeFragment's views and click handlers to its inflated layout. The constructor looks
 * up each view by id in source and stores the typed ones in the fragment's fields. It also sends
 * taps on seven views to the fragment's methods of the same names, and keeps those clickable views
 * here. unbind may run only once; after it, the fragment's view fields are null and no bound view
 * calls back into it.
 */
package com.torleren.cepatkerja.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private HomeFragment target;

  /**
   * Each clickable view is held so that unbind can remove its listener. Views bound only to a
   * field, such as container_promotion, have no holder here.
   */
  private View profileView;

  private View namaUserView;

  private View videoHomeView;

  private View cariLokerView;

  private View tipsKerjaView;

  private View panduanView;

  private View bakatMinatView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'profile'");
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", CircleImageView.class);
    profileView = view;
    // A debouncing listener ignores further taps on any debounced view until the main thread has
    // run the re-enable it posts, so a quick double tap calls profile() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.nama_user, "field 'nama_user' and method 'nama_user'");
    target.nama_user = Utils.castView(view, R.id.nama_user, "field 'nama_user'", TextView.class);
    namaUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nama_user();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_home, "field 'video_home' and method 'video_home'");
    target.video_home = Utils.castView(view, R.id.video_home, "field 'video_home'", Button.class);
    videoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video_home();
      }
    });
    target.container_promotion = Utils.findRequiredViewAsType(source, R.id.container_promotion, "field 'container_promotion'", LinearLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // cari_loker and the three views after it are bound to a method only, so the fragment has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.cari_loker, "method 'cari_loker'");
    cariLokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cari_loker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_kerja, "method 'tips_kerja'");
    tipsKerjaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tips_kerja();
      }
    });
    view = Utils.findRequiredView(source, R.id.panduan, "method 'panduan'");
    panduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panduan();
      }
    });
    view = Utils.findRequiredView(source, R.id.bakat_minat, "method 'bakat_minat'");
    bakatMinatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bakat_minat();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views. The views then lose
    // their listeners, so a late tap cannot reach the fragment.
    target.profile = null;
    target.nama_user = null;
    target.video_home = null;
    target.container_promotion = null;
    target.loading_view = null;

    profileView.setOnClickListener(null);
    profileView = null;
    namaUserView.setOnClickListener(null);
    namaUserView = null;
    videoHomeView.setOnClickListener(null);
    videoHomeView = null;
    cariLokerView.setOnClickListener(null);
    cariLokerView = null;
    tipsKerjaView.setOnClickListener(null);
    tipsKerjaView = null;
    panduanView.setOnClickListener(null);
    panduanView = null;
    bakatMinatView.setOnClickListener(null);
    bakatMinatView = null;
  }
}
