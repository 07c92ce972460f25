/*
 * Builds a WebView in code, fills the given container with it, turns on JavaScript and DOM
 * storage, and loads the URL from the starting intent. Subclasses pick the container and may
 * replace the WebViewClient. onDestroy detaches and destroys the view.
 */
package com.torleren.cepatkerja.app;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.torleren.cepatkerja.app.utils.StringUtils;

/**
 * A screen showing the page named by the intent's "url" extra in a WebView that
 * populateWebview creates inside the subclass's container.
 */
public abstract class WebviewBaseActivity extends BaseActivityWithToolbar {

    public static final String EXTRA_URL = "url";

    protected WebView webView;

    /** Call after setContentView and binding. */
    protected void populateWebview(FrameLayout container) {
        webView = new WebView(this);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Runs before loadUrl, so the first page load already reaches the subclass's client.
        setupWebViewClient();
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A blank or absent url leaves the WebView empty.
        if (!StringUtils.isBlank(url)) webView.loadUrl(url);
    }

    /** Keeps navigation inside the WebView; subclasses override to watch page loads. */
    protected void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // WebView.destroy() expects the view to be out of the view hierarchy, so it is
            // detached first. Nulling the field makes a second pass skip this block.
            if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
