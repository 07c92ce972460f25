/*
 * Shows a CV page in a WebView on a screen with a basic toolbar, and lets the user share a link to
 * the CV or print the rendered page. onCreate binds the views, sets the title from the EXTRA_TITLE
 * extra, shows the loading view and hands the container to the inherited populateWebview. The web
 * client installed by setupWebViewClient hides the loading view when a page finishes. The chrome
 * client grants page permission requests only to origins matching the app's base URL host and
 * scheme.
 */
package com.torleren.cepatkerja.app.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.WebviewBaseActivity;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class WebViewCVActivity extends WebviewBaseActivity implements HasBasicToolbar {

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.webview_container)
    FrameLayout webViewContainer;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    public static final String EXTRA_TITLE = "extra_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_cv);
        // ButterKnife.bind must follow setContentView, since it looks the ids up in the inflated
        // layout, and the toolbar is used right after.
        ButterKnife.bind(this);
        setupToolbar();

        toolbar.setHasToolbarCallback(this);

        // The label comes from the launching intent's EXTRA_TITLE string, not from getPageTitle.
        toolbar.setTitleLabel(getIntent().getExtras().getString(EXTRA_TITLE));

        // The loading view stays visible until MyWebClient.onPageFinished hides it.
        loading_view.show();
        populateWebview(webViewContainer);

    }

    @OnClick(R.id.share_cv)
    public void share_cv(){
        SessionManager session = new SessionManager(this);

        Intent share = new Intent(Intent.ACTION_SEND);
        // The link is built as base_url + "pdf/cvusers/" + the session user's pekerja_header id +
        // "/0/user", so for id 42 it ends in pdf/cvusers/42/0/user.
        String shareBody = "Hello, Ini CV saya dari Kerja+ : "+getString(R.string.base_url)+"pdf/cvusers/"+session.getUserData().pekerja_header.id+"/0/user , Mana CV mu ?";
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "KERJA+");
        share.putExtra(Intent.EXTRA_TEXT, shareBody);

        // A chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(share, "Share Menggunakan"));
    }

    @OnClick(R.id.download_cv)
    public void download_cv(){
        // Print the web page
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            // Below KitKat the whole block is skipped and the button does nothing.
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
            String jobName = "CV";

            // Build a print job.
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            // The adapter prints webView's current content on A4 pages.
            builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);

            // Create a print job with name and adapter instance.
            printManager.print(jobName, printAdapter, builder.build());

        }
    }


    @Override
    protected void setupWebViewClient() {
        webView.setWebViewClient(new MyWebClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // The run-time check matches the annotation's LOLLIPOP bound, since
                // PermissionRequest exists only from that level; below it the request is neither
                // granted nor denied.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // A page from the base host and scheme gets every resource it asked for, and
                    // any other origin is denied.
                    if (isBaseOrigin(request.getOrigin()))
                        request.grant(request.getResources());
                    else
                        request.deny();
                }
            }
        });
    }

    private boolean isBaseOrigin(Uri origin) {
        Uri base = Uri.parse(getString(R.string.base_url));
        return origin != null && base.getHost() != null && base.getScheme() != null
                && base.getHost().equalsIgnoreCase(origin.getHost())
                && base.getScheme().equalsIgnoreCase(origin.getScheme());
    }

    @Override
    public String getPageTitle() {
        // onCreate sets the toolbar label from the intent extra rather than from this value.
        return "WEBVIEW";
    }

    public class MyWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs on every finished load, including later navigations inside the page.
            loading_view.hide();
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every URL itself, so links stay on this screen
            // instead of going to another app.
            return false;
        }
    }

    private void completePayment() {
        // Reports RESULT_OK to the launching activity and closes the screen.
        this.setResult(RESULT_OK);
        finish();
    }
}
