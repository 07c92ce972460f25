/*
 * Browses the home screen's content lists and links. The tips and guide entries open the same list
 * screen, paged by an UltimateRecyclerView, and their details and the promotions open videos or
 * pages through ACTION_VIEW intents. scrollToEnd drives a list to its last page and waits for
 * paging to stop, and viewed() reads the address the last click asked the system to open.
 */
package com.torleren.cepatkerja.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.MainActivity;
import com.torleren.cepatkerja.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Work tips and the app guide, promotions and the home video. */
public class TipsAndPromotionsTest extends AppTestCase {

    @Test
    public void tipsAndGuideListPageAndOpen() {
        MainActivity main = home();
        main.findViewById(R.id.tips_kerja).performClick();
        TipsKerjaActivity tips = follow(main, TipsKerjaActivity.class);
        UltimateRecyclerView list = tips.findViewById(R.id.ultimate_recycler_view);
        // The three seed tips fit one page; the next page is empty and ends the paging.
        scrollToEnd(list);
        assertEquals(3, tips.adapter.getAdapterItemCount());
        String texts = visibleTexts(tips.getWindow().getDecorView());
        // Visible texts begin with the screen's title, which is how the same screen is told apart
        // when it shows tips here and the guide below.
        assertTrue(texts, texts.startsWith("Tips Kerja\n") && texts.contains("Menjawab pertanyaan gaji"));
        // Neither a guide entry nor the empty-list message may appear among the tips.
        assertFalse(texts, texts.contains("Cara melamar pekerjaan") || texts.contains("Data tidak ditemukan"));

        // The second row is clicked through its view holder, so its details screen must show that
        // tip's text.
        list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        TipsKerjaDetailsActivity details = follow(tips, TipsKerjaDetailsActivity.class);
        assertTrue(visibleTexts(details.getWindow().getDecorView()).contains("Pelajari profil perusahaan"));
        details.findViewById(R.id.image).performClick();
        assertEquals("https://www.example.com/tips/interview", viewed(details));
        details.findViewById(R.id.play_video).performClick();
        assertEquals("https://www.example.com/video/interview", viewed(details));

        // The guide opens from a different Home entry but into the same TipsKerjaActivity, this
        // time listing two entries.
        main.findViewById(R.id.panduan).performClick();
        TipsKerjaActivity guide = follow(main, TipsKerjaActivity.class);
        UltimateRecyclerView guideList = guide.findViewById(R.id.ultimate_recycler_view);
        scrollToEnd(guideList);
        assertEquals(2, guide.adapter.getAdapterItemCount());
        texts = visibleTexts(guide.getWindow().getDecorView());
        assertTrue(texts, texts.startsWith("Penggunaan Aplikasi\n") && texts.contains("Melacak status lamaran"));
        assertFalse(texts, texts.contains("Persiapan interview pertama"));
    }

    @Test
    public void promotionAndHomeVideoOpen() {
        MainActivity main = home();
        LinearLayout promotions = main.findViewById(R.id.container_promotion);
        // Promotions and the home video appear after Home opens, so the test waits for both the
        // two promotion rows and the video view.
        waitFor(() -> promotions.getChildCount() == 2 && main.findViewById(R.id.video_home).getVisibility() == View.VISIBLE);
        assertTrue(visibleTexts(promotions).contains("Pelatihan gratis operator gudang"));
        // The second promotion is opened, and its detail shows the job fair text.
        promotions.getChildAt(1).performClick();
        PromotionDetailActivity promotion = follow(main, PromotionDetailActivity.class);
        String texts = visibleTexts(promotion.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Job fair online Juni") && texts.contains("Lebih dari 50 perusahaan"));
        promotion.findViewById(R.id.play_video).performClick();
        assertEquals("https://www.example.com/video/jobfair", viewed(promotion));

        main.findViewById(R.id.video_home).performClick();
        assertEquals("https://www.example.com/video/pengenalan", viewed(main));
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Callers get the screen only after the tips_kerja entry exists in its views.
        waitFor(() -> main.findViewById(R.id.tips_kerja) != null);
        return main;
    }

    /** Scrolls to the list's end, where it asks for the next page, and waits for that reply. */
    private static void scrollToEnd(UltimateRecyclerView list) {
        waitFor(() -> list.mRecyclerView.getChildCount() > 0);
        // Scrolling far past any row count reaches the last row, where the list asks for its next
        // page.
        list.mRecyclerView.scrollBy(0, 10000);
        // The list's first child is its SwipeRefreshLayout; paging is over when load-more is off
        // and that spinner has stopped.
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) list.getChildAt(0);
        waitFor(() -> !list.isLoadMoreEnabled() && !spinner.isRefreshing());
    }

    /** The address of the page or video the screen opened last (and idles, for the next click). */
    private static String viewed(Activity from) {
        // Idling the main looper first runs work the click posted, so the view intent has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }
}
