/*
 * Shows a web page under a titled toolbar with a loading indicator that stays until the page
 * finishes. onCreate binds the views, sets the title from EXTRA_TITLE, shows the loader and then
 * has the base class place its web view in the container. The client installed in
 * setupWebViewClient hides the loader when loading ends.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.WebviewBaseActivity;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

/**
 * Shows the page of the "url" extra (loaded by the base class) under the title of "extra_title".
 */
public class WebviewActivity extends WebviewBaseActivity implements HasBasicToolbar {

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.webview_container)
    FrameLayout webViewContainer;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    /**
     * Intent extra key for the toolbar title; when the extra is missing, null is passed to
     * setTitleLabel.
     */
    public static final String EXTRA_TITLE = "extra_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getIntent().getStringExtra(EXTRA_TITLE));
        // Hidden again by the web client once the page has finished loading.
        loading_view.show();
        // Must follow ButterKnife.bind, because webViewContainer is a bound view.
        populateWebview(webViewContainer);
    }

    @Override
    protected void setupWebViewClient() {
        // The loader shown in onCreate is hidden only in this client's onPageFinished.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loading_view.hide();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public String getPageTitle() {
        // Not used for the toolbar label in onCreate, which takes its title from EXTRA_TITLE
        // instead.
        return "WEBVIEW";
    }
}
