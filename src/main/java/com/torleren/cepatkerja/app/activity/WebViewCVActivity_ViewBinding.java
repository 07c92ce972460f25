/*
 * Binds WebViewCVActivity's container, toolbar and loading view fields, and wires the share and
 * download buttons to share_cv and download_cv through debouncing click listeners. The button
 * views are kept in fields so that unbind can detach their listeners. unbind then nulls every
 * bound field and the target, and a second call throws.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class WebViewCVActivity_ViewBinding implements Unbinder {
  private WebViewCVActivity target;

  /**
   * Holds the share button view so that unbind can remove its listener.
   */
  private View view7f0a037c;

  /**
   * Holds the download button view for the same reason.
   */
  private View view7f0a0153;

  public WebViewCVActivity_ViewBinding(WebViewCVActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewCVActivity_ViewBinding(final WebViewCVActivity target, View source) {
    this.target = target;

    View view;
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webViewContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.share_cv, "method 'share_cv'");
    view7f0a037c = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not open two choosers or two print jobs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_cv();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_cv, "method 'download_cv'");
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download_cv();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewCVActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContainer = null;
    target.toolbar = null;
    target.loading_view = null;

    // Clearing the listeners drops their reference to target, so these views no longer keep the
    // activity reachable.
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
  }
}
