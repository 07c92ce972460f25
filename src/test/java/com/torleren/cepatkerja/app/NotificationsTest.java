/*
 * Drives the notifications tab of MainActivity under Robolectric against the seeded server:
 * loading, paging, the job filter, selection with its running count, sharing, deleting, and the
 * notification detail screen with the screens it opens. openTab brings the tab up and waits until
 * the adapter holds the five seeded rows and the refresh spinner has stopped. It fills the shared
 * main and list fields that the row, box and refreshing helpers read, so those helpers only work
 * after openTab has run. Rows are looked up again on every wait instead of being kept, because the
 * recycler rebinds and swaps holders whenever the list changes.
 */
package com.torleren.cepatkerja.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.activity.HistoryDetailActivity;
import com.torleren.cepatkerja.app.activity.LokerDetailActivity;
import com.torleren.cepatkerja.app.activity.NotificationDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Notifikasi tab and the notification detail, as sari@example.com. */
public class NotificationsTest extends AppTestCase {

    /**
     * Set by openTab, or directly in tabWithoutProfileDetails, and read by the helpers for the
     * rest of one test.
     */
    private MainActivity main;
    /**
     * The tab's list; null until openTab has found it.
     */
    private UltimateRecyclerView list;

    private void openTab() throws Exception {
        signIn("sari@example.com");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab button is clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_notification).performClick();
        // The list is inflated only once the tab switch has been handled, so the lookup waits
        // instead of assuming it exists right after the click.
        waitFor(() -> main.findViewById(R.id.ultimate_recycler_view) != null);
        list = main.findViewById(R.id.ultimate_recycler_view);
        // Waiting on the count and on the spinner together makes sure the first page has landed
        // and that no refresh is still pending that could replace the rows during the test.
        waitFor(() -> list.mRecyclerView.getAdapter().getItemCount() == 5 && !refreshing());
    }

    /**
     * Treats the UltimateRecyclerView's first child as its SwipeRefreshLayout; the cast fails if
     * that layout order changes.
     */
    private boolean refreshing() {
        return ((SwipeRefreshLayout) list.getChildAt(0)).isRefreshing();
    }

    /**
     * Returns null for a position that has no bound holder, such as one scrolled off screen, so
     * callers wait instead of failing on a missing row.
     */
    private View row(int position) {
        RecyclerView.ViewHolder holder = list.mRecyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Row position's check box once the rows are drawn with the boxes shown or hidden. */
    private CheckBox box(int position, boolean shown) {
        // The box's visibility must match the wanted mode, so the box returned belongs to a row
        // already rebound after the selection mode changed.
        waitFor(() -> row(position) != null
                && row(position).findViewById(R.id.ck).getVisibility() == (shown ? View.VISIBLE : View.GONE));
        return row(position).findViewById(R.id.ck);
    }

    /**
     * Only rows laid out after scrolling to the last item are searched, which covers every row
     * only while the list is as short as the seed.
     */
    private View row(String title) {
        list.mRecyclerView.scrollToPosition(list.mRecyclerView.getAdapter().getItemCount() - 1);
        // Scrolling only requests a layout; reading the children before that pass would still see
        // the old rows.
        waitFor(() -> !list.mRecyclerView.isLayoutRequested());
        for (int i = 0; i < list.mRecyclerView.getChildCount(); i++) {
            View row = list.mRecyclerView.getChildAt(i);
            // The whole title must match, so a title that merely contains the text is skipped.
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void listFilterPagingSelectionAndShare() throws Exception {
        openTab();
        // The row's title and body come out as adjacent lines of the visible text.
        assertTrue(visibleTexts(list).contains("Undangan interview 1\nSilakan pilih jadwal interview 1"));
        assertTrue(visibleTexts(list).contains("Klik untuk memulai interview"));

        // Paging: the last row asks for the next page; an empty one keeps the rows.
        list.mRecyclerView.scrollToPosition(4);
        // Scrolling to the last of the five rows asks for the next page; that page is empty, so
        // load-more ends up disabled and the count stays at five.
        waitFor(() -> !list.isLoadMoreEnabled() && !refreshing());
        assertEquals(5, list.mRecyclerView.getAdapter().getItemCount());
        assertFalse(visibleTexts(list).contains("Data tidak ditemukan"));
        list.mRecyclerView.scrollToPosition(0);

        // The job filter holds the jobs of the history; choosing one lists its notifications.
        View filter = main.findViewById(R.id.filter_by_job);
        ArrayList<View> value = new ArrayList<>();
        // The filter's current value reads SEMUA, and clicking that text opens the picker dialog.
        filter.findViewsWithText(value, "SEMUA", View.FIND_VIEWS_WITH_TEXT);
        value.get(0).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Six entries for this seed.
        assertEquals(6, picker.getListView().getAdapter().getCount());
        int job = 0;
        while (!"Customer Service".equals(picker.getListView().getAdapter().getItem(job))) job++;
        shadowOf(picker).clickOnItem(job);
        // Two of the five notifications belong to the chosen job.
        waitFor(() -> list.mRecyclerView.getAdapter().getItemCount() == 2 && !refreshing());
        assertTrue(visibleTexts(list).contains("Pilihan jadwal ulang interview 1"));

        // A long press shows the boxes; the count follows checks and unchecks, and an unchecked
        // row stays unchecked when the rows are drawn again.
        row(0).performLongClick();
        // con_delete is the selection bar, shown by the long press.
        assertEquals(View.VISIBLE, main.findViewById(R.id.con_delete).getVisibility());
        box(0, true).performClick();
        box(1, true).performClick();
        TextView selected = main.findViewById(R.id.selected_text);
        assertEquals("2 Selected", selected.getText().toString());
        // Unchecking the second box takes the count from 2 down to 1.
        box(1, true).performClick();
        assertEquals("1 Selected", selected.getText().toString());
        // Cancel hides the boxes, and box(1, false) waits until the rows are drawn without them
        // before the next long press.
        main.findViewById(R.id.cancel).performClick();
        box(1, false);
        // Selection opens again with the earlier check on row 0 kept and the count still at one,
        // not reset.
        row(1).performLongClick();
        assertTrue(box(0, true).isChecked());
        assertFalse(box(1, true).isChecked());
        assertEquals("1 Selected", selected.getText().toString());

        main.findViewById(R.id.share_app).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // peek only looked at the started chooser; get takes it off the queue.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the app's store listing id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.torleren.cepatkerja.app"));
    }

    @Test
    public void deletesTheCheckedRowsThenAll() throws Exception {
        openTab();
        row(0).performLongClick();
        box(0, true).performClick();
        box(1, true).performClick();
        // Rows drawn again after a scroll keep their own state, also where a row's holder is
        // reused for another row (no view cache).
        list.mRecyclerView.setItemViewCacheSize(0);
        // 10000 pixels is far past the end of five rows, so it reaches the last row and sets off
        // the empty next-page load, which the following wait lets settle before scrolling back.
        list.mRecyclerView.scrollBy(0, 10_000);
        waitFor(() -> !list.isLoadMoreEnabled() && !refreshing());
        list.mRecyclerView.scrollBy(0, -10_000);
        assertTrue(box(0, true).isChecked() && box(1, true).isChecked());
        assertEquals("2 Selected", ((TextView) main.findViewById(R.id.selected_text)).getText().toString());

        main.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Five rows less the two checked ones leaves three.
        waitFor(() -> list.mRecyclerView.getAdapter().getItemCount() == 3 && !refreshing());
        String texts = visibleTexts(list);
        // The message argument prints the list's text if the assertion fails.
        assertFalse(texts, texts.contains("Undangan interview 1") || texts.contains("Klik untuk memulai interview"));
        // Selection mode ends once the delete is done.
        assertEquals(View.GONE, main.findViewById(R.id.con_delete).getVisibility());

        row(0).performLongClick();
        // Delete all is reached from the selection bar that the long press opened, with no box
        // checked.
        main.findViewById(R.id.delete_all).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The list ends with no rows and the empty-state text instead.
        waitFor(() -> list.mRecyclerView.getAdapter().getItemCount() == 0 && !refreshing());
        assertTrue(visibleTexts(list).contains("Data tidak ditemukan"));
    }

    /** budi@example.com has not completed the profile: the tab opens with the placeholder picture. */
    @Test
    public void tabWithoutProfileDetails() throws Exception {
        // Signs in as the seeded account whose profile is incomplete.
        signIn("budi@example.com");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_notification).performClick();
        waitFor(() -> main.findViewById(R.id.ultimate_recycler_view) != null);
        // Waiting for a seeded notification means the tab has loaded, header included.
        waitFor(() -> visibleTexts(main.findViewById(R.id.ultimate_recycler_view)).contains("Selamat datang"));
        ImageView profile = main.findViewById(R.id.profile);
        // getCreatedFromResId tells which resource the drawable came from, so the placeholder
        // itself is checked, not just any image.
        assertEquals(R.mipmap.baseline_account_circle_black_24, shadowOf(profile.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void detailSendsChoiceAndOpensItsScreens() throws Exception {
        openTab();
        // The row tap starts NotificationDetailActivity, and follow gives back the screen it
        // started.
        row("Pilihan jadwal ulang").performClick();
        NotificationDetailActivity detail = follow(main, NotificationDetailActivity.class);
        // The options arrive with the server's reply.
        waitFor(() -> visibleTexts(detail.findViewById(R.id.rg_pilihan)).contains("Bersedia"));
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).contains("Perusahaan meminta kamu memilih jadwal pengganti."));
        detail.findViewById(R.id.kirim_pilihan).performClick();
        // Sending with no option picked only shows this alert.
        assertEquals("Pilihan tidak boleh kosong", alertText());
        RadioGroup choices = detail.findViewById(R.id.rg_pilihan);
        ((RadioButton) choices.getChildAt(1)).performClick();
        waitFor(() -> true);
        detail.findViewById(R.id.kirim_pilihan).performClick();
        // The screen finishes once the choice has been sent.
        waitFor(detail::isFinishing);
        assertEquals("Pilihan \"Tidak Bersedia\" telah dikirim", ShadowToast.getTextOfLatestToast());

        // Notification 205 shows the job button, whose screen gets the job in its data extra.
        NotificationDetailActivity job = open("205", R.id.job_details);
        LokerDetailActivity loker = follow(job, LokerDetailActivity.class);
        assertTrue(loker.getIntent().getStringExtra("data").contains("Driver Pengiriman"));

        // Notification 201 leads to the tracking of application 102.
        NotificationDetailActivity tracking = open("201", R.id.traking_job);
        assertEquals("102", follow(tracking, HistoryDetailActivity.class).getIntent().getStringExtra("id"));

        // Notification 202 starts the interview call as an ACTION_VIEW intent for the meeting
        // address.
        NotificationDetailActivity call = open("202", R.id.mulai_interview);
        waitFor(() -> shadowOf(call).peekNextStartedActivity() != null);
        Intent video = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://meet.example.com/interview-103", video.getDataString());
    }

    /** Opens the notification as a row tap does and presses the button it shows. */
    private NotificationDetailActivity open(String id, int button) {
        // The id extra is all the detail screen is given; it loads the notification itself, which
        // the wait below covers.
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The button stays hidden until the notification has loaded and its kind is known.
        waitFor(() -> detail.findViewById(button).getVisibility() == View.VISIBLE);
        detail.findViewById(button).performClick();
        return detail;
    }
}
