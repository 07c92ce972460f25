/*
 * Checks the CV screen opened from the account screen. Its WebView loads the server's CV page for
 * the signed-in user, the share button sends that URL inside a chooser, and the download button
 * prints the page. Here the WebView makes no print adapter and the context has no print service,
 * so proxies take the WebView's provider and the IPrintManager. Both proxies append to one list,
 * whose order shows that the adapter was made from the loaded page before a job named CV with A4
 * media reached the print manager.
 */
package com.torleren.cepatkerja.app.activity;

import static com.torleren.cepatkerja.app.activity.CompleteProfileTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.IPrintManager;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewProvider;
import android.widget.FrameLayout;

import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The CV page shows the stored profile, and is shared and printed. */
public class CvPageTest extends AppTestCase {

    @Test
    public void showsSharesAndPrintsTheCv() throws Exception {
        signIn("sari@example.com");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.share_cv);
        WebViewCVActivity cv = follow(account, WebViewCVActivity.class);

        WebView web = (WebView) ((FrameLayout) cv.findViewById(R.id.webview_container)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://localhost:8089/pdf/cvusers/1/0/user", url);
        // The URL is fetched directly to show that the page served holds the profile's name,
        // address and school.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("Sari Rahayu") && page.contains("Jl. Melati No. 12") && page.contains("Universitas Nusantara"));
        }
        // onPageFinished is called by hand, since no page really loads; the assertion after it
        // shows this call hides the loading view.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, cv.findViewById(R.id.loading_view).getVisibility());

        click(cv, R.id.share_cv);
        // share_cv starts a chooser, and the ACTION_SEND intent itself is its EXTRA_INTENT.
        Intent share = shadowOf(cv).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(url));

        // Here the web engine makes no print adapter and there is no print service: stand-ins
        // for both record what the print button hands on.
        List<String> printed = new ArrayList<>();
        // The original provider is kept so that every call except createPrintDocumentAdapter is
        // passed on to it unchanged.
        Object engine = ReflectionHelpers.getField(web, "mProvider");
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(),
                new Class<?>[]{WebViewProvider.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("createPrintDocumentAdapter")) return method.invoke(engine, args);
                    printed.add("page of " + web.getUrl());
                    return new PrintDocumentAdapter() {
                        @Override
                        public void onLayout(PrintAttributes o, PrintAttributes n, CancellationSignal c, LayoutResultCallback r, Bundle b) {
                        }

                        @Override
                        public void onWrite(PageRange[] p, ParcelFileDescriptor d, CancellationSignal c, WriteResultCallback r) {
                        }
                    };
                }));
        // For print, args[0] is recorded as the job name and args[2] cast to PrintAttributes for
        // its media size; every call returns null.
        IPrintManager service = (IPrintManager) Proxy.newProxyInstance(IPrintManager.class.getClassLoader(),
                new Class<?>[]{IPrintManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("print"))
                        printed.add(args[0] + " " + ((PrintAttributes) args[2]).getMediaSize().getId());
                    return null;
                });
        ((ShadowContextImpl) Shadow.extract(cv.getBaseContext())).setSystemService(Context.PRINT_SERVICE,
                new PrintManager(cv, service, 0, 0));
        click(cv, R.id.download_cv);
        // The adapter must be made from the page first, then the job printed as CV on ISO_A4.
        assertEquals(List.of("page of " + url, "CV ISO_A4"), printed);
    }
}
