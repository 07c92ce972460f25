/*
 * Runs the job search, detail, application and favourite flows through Robolectric against the
 * server on localhost:8089. LokerActivity lists jobs through its adapter, which titles() reads.
 * Search, sort and filter each replace the list, and the test waits until the titles match. Job
 * details are opened as a shared link is, through LokerHandleUriActivity, and openJob waits for
 * the busy overlay to clear. An application passes the login and profile checks, a city choice and
 * a pre-test dialog, and ends in HistoryDetailActivity. This file's own click runs the looper
 * before the click, not after.
 */
package com.torleren.cepatkerja.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.LoginActivity;
import com.torleren.cepatkerja.app.MainActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.dialog.PreTestDialog;
import com.torleren.cepatkerja.server.ServerStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finding and applying for jobs: search (keyword, voice, filter, sort, paging, empty result), detail and share, a
 * shared link, applying with its pre-test, and favourites.
 */
public class LokerJobsTest extends AppTestCase {

    @Test
    public void searchJobs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search button appears only once MainActivity's content has loaded, so the test waits
        // for it.
        waitFor(() -> main.findViewById(R.id.cari_loker) != null);
        main.findViewById(R.id.cari_loker).performClick();
        LokerActivity loker = follow(main, LokerActivity.class);
        // first page of 10; scrolling to its end loads the rest
        waitFor(() -> titles(loker).size() == 10);
        // Row 9 is the last of the first page of 10; scrolling to it loads the next page, which
        // adds one job for 11 in all.
        loker.ultimateRecyclerView.mRecyclerView.scrollToPosition(9);
        waitFor(() -> titles(loker).size() == 11);
        // In the default order Driver Pengiriman comes first.
        assertEquals("Driver Pengiriman", titles(loker).get(0));

        // Sorting by largest quota changes the order, and Staff Gudang reaching the second row
        // shows the sorted list arrived.
        click(loker, R.id.sort);
        click(loker, R.id.quota_terbanyak);
        waitFor(() -> titles(loker).get(1).equals("Staff Gudang"));

        // idle runs between steps so work posted by opening the filter and choosing the province
        // is done before the next field is set.
        click(loker, R.id.filter);
        idle();
        loker.provinsi.setInputText("Jawa Timur");
        idle();
        loker.area.setInputText("Kota Surabaya");
        click(loker, R.id.simpan_filter);
        // The province and city filter leaves exactly two jobs, in this order.
        waitFor(() -> titles(loker).equals(List.of("Sales Executive", "Kasir")));

        search(loker, "kasir");
        waitFor(() -> titles(loker).equals(List.of("Kasir")));

        // the voice button asks for speech; the spoken words fill the box and the user submits them
        openSearch(loker);
        // The third child of the search bar is clicked as the voice button; it starts a speech
        // recognition request for a result.
        ViewGroup bar = (ViewGroup) loker.searchView.getChildAt(0);
        bar.getChildAt(2).performClick();
        Intent asked = shadowOf(loker).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The recognised words come back as EXTRA_RESULTS; the screen puts them in the search box,
        // and the IME action below runs the search.
        shadowOf(loker).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("sales"))));
        EditText box = first(loker.searchView, EditText.class);
        assertEquals("sales", box.getText().toString());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> titles(loker).equals(List.of("Sales Executive")));

        search(loker, "pilot");
        // A keyword with no match shows the empty-state text and leaves no job titles.
        waitFor(() -> visibleTexts(loker.ultimateRecyclerView).contains("Data tidak ditemukan"));
        assertEquals(List.of(), titles(loker));
    }

    @Test
    public void jobDetailAndShare() {
        LokerActivity loker = Robolectric.buildActivity(LokerActivity.class).setup().get();
        waitFor(() -> titles(loker).size() == 10);
        // Clicking row 0, the first job in the default order, opens its detail screen.
        loker.ultimateRecyclerView.mRecyclerView.getChildAt(0).performClick();
        LokerDetailActivity detail = follow(loker, LokerDetailActivity.class);
        String texts = visibleTexts(detail.getWindow().getDecorView());
        // The shown texts cover title, company, period, job type, the placement cities one per
        // line, the login requirement and the description.
        for (String shown : new String[]{"Driver Pengiriman", "PT Kirim Cepat", "15 Jun 2024 s/d 31 Dec 2099", "Tetap",
                "Jakarta Selatan\nKota Bandung", "Harus Login", "Mengantar paket ke pelanggan dengan mobil box."})
            assertTrue(shown, texts.contains(shown));
        click(detail, R.id.share_button);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the job's link; id 6 is the same job that openJob("6") opens
        // below.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" http://localhost:8089/loker/6"));
    }

    @Test
    public void openSharedLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8089/loker/3"));
        // resolveActivity checks that an http link under /loker/ on this host goes to
        // LokerHandleUriActivity.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(LokerHandleUriActivity.class.getName(), handler.activityInfo.name);
        assertEquals("Sales Executive", openJob("3").posisi.getText().toString());
    }

    @Test
    public void applyJob() throws IOException {
        // Three accounts try job 6 in turn: a guest is sent to login, an incomplete profile to
        // profile completion, and a complete profile can apply.
        LokerDetailActivity guest = openJob("6");
        click(guest, R.id.submit);
        assertTrue(alertText().endsWith("Mohon Login Terlebih Dahulu"));
        answerAlert(AlertDialog.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        signIn("budi@example.com");
        LokerDetailActivity budi = openJob("6");
        click(budi, R.id.submit);
        assertTrue(alertText().endsWith("Yuk isi data pribadimu."));
        answerAlert(AlertDialog.BUTTON_POSITIVE);
        assertEquals(CompleteProfileActiivty.class.getName(), shadowOf(budi).getNextStartedActivity().getComponent().getClassName());

        signIn("sari@example.com");
        LokerDetailActivity sari = openJob("6");
        click(sari, R.id.submit);
        // With no placement city picked, submit is refused first.
        assertEquals("Pilih terlebih dahulu Kota Penempatan", alertText());
        answerAlert(AlertDialog.BUTTON_POSITIVE);
        ((RadioButton) sari.radio_group_kota.getChildAt(1)).setChecked(true);
        // With city option 1 picked, submit opens the pre-test dialog, found by its fragment tag.
        click(sari, R.id.submit);
        waitFor(() -> sari.getFragmentManager().findFragmentByTag("PreTestDialog") != null);
        View test = ((PreTestDialog) sari.getFragmentManager().findFragmentByTag("PreTestDialog")).getView();
        assertTrue(visibleTexts(test).contains("job posting Driver Pengiriman"));
        ((RadioButton) ((RadioGroup) test.findViewById(R.id.radio_group)).getChildAt(0)).setChecked(true);
        // Only the first question is answered, so sending is refused.
        idle();
        test.findViewById(R.id.kirim).performClick();
        assertEquals("Soal Harus Dijawab Semua", alertText());
        answerAlert(AlertDialog.BUTTON_POSITIVE);
        LinearLayout questions = test.findViewById(R.id.list_soal);
        // Each question gets its first option; first() finds the RadioGroup inside each row
        // whatever its nesting.
        for (int i = 0; i < questions.getChildCount(); i++)
            ((RadioButton) first(questions.getChildAt(i), RadioGroup.class).getChildAt(0)).setChecked(true);
        idle();
        test.findViewById(R.id.kirim).performClick();
        // Accepting the follow-up test leads to the application's history entry, which is then
        // waited on until its status text arrives.
        assertTrue(alertText().endsWith("Apakah anda ingin mengerjakan test lanjutan?"));
        answerAlert(AlertDialog.BUTTON_POSITIVE);
        HistoryDetailActivity history = follow(sari, HistoryDetailActivity.class);
        waitFor(() -> history.status_name.getText().toString().equals("Lulus test khusus"));
        assertEquals("Driver Pengiriman", history.posisi.getText().toString());

        // Applying again to the same job, even for another city, is refused.
        LokerDetailActivity again = openJob("6");
        ((RadioButton) again.radio_group_kota.getChildAt(0)).setChecked(true);
        click(again, R.id.submit);
        assertEquals("Kamu sudah melamar lowongan ini", alertText());
        answerAlert(AlertDialog.BUTTON_POSITIVE);

        // The pre-test could not be fetched: a submit asks for it again and applies only once it is there.
        LokerHandleUriActivity link = Robolectric.buildActivity(LokerHandleUriActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8089/loker/7"))).setup().get();
        waitFor(() -> shadowOf(link).peekNextStartedActivity() != null);
        // Job 7's link was handled while the server ran; stopping it before the detail screen is
        // built keeps its pre-test from loading.
        server.stop();
        LokerDetailActivity offline = Robolectric.buildActivity(LokerDetailActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        waitFor(() -> offline.loading_view.getVisibility() == View.GONE);
        // The new server is stored back in the inherited field so it refers to the one now
        // running.
        server = new ServerStandIn(8089).start();
        ((RadioButton) offline.radio_group_kota.getChildAt(0)).setChecked(true);
        // The first submit only fetches the missing pre-test again, and the screen stays open.
        click(offline, R.id.submit);
        waitFor(() -> offline.loading_view.getVisibility() == View.GONE);
        assertFalse(offline.isFinishing());
        // The second submit applies; no dialog appears, and the screen finishes with a thank-you
        // toast naming the position.
        click(offline, R.id.submit);
        waitFor(offline::isFinishing);
        assertEquals("Hai kawan, terima kasih kamu telah memilih posisi Operator Produksi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favourites() throws IOException {
        LokerActivity guest = Robolectric.buildActivity(LokerActivity.class).setup().get();
        waitFor(() -> titles(guest).size() == 10);
        // A guest's heart tap asks for login instead of changing the favourite.
        heart(guest.ultimateRecyclerView, 0).performClick();
        assertEquals("Anda Harus Login Terlebih Dahulu", alertText());

        signIn("sari@example.com");
        LokerActivity loker = Robolectric.buildActivity(LokerActivity.class).setup().get();
        waitFor(() -> titles(loker).size() == 10);
        // the seed marks Driver Pengiriman (row 0), not Admin Gudang (row 1)
        heart(loker.ultimateRecyclerView, 1).performClick();
        // The heart's tag holds the favourite state: "favorite" when marked, null when not.
        waitFor(() -> "favorite".equals(heart(loker.ultimateRecyclerView, 1).getTag()));
        heart(loker.ultimateRecyclerView, 0).performClick();
        waitFor(() -> heart(loker.ultimateRecyclerView, 0).getTag() == null);

        // The favourites list is reached through the account tab, Akun Saya and then save_job.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_account).performClick();
        waitFor(() -> main.findViewById(R.id.akun_saya) != null);
        click(main, R.id.akun_saya);
        AccountActivity account = follow(main, AccountActivity.class);
        click(account, R.id.save_job);
        FavoriteActivity favorites = follow(account, FavoriteActivity.class);
        waitFor(() -> favorites.adapter.getAdapterItemCount() > 0);
        // After row 0 was unmarked, only the newly marked job is left.
        assertEquals("Admin Gudang", favorites.adapter.getValues().get(0).title);
        assertEquals(1, favorites.adapter.getAdapterItemCount());
        // Unmarking in the list removes the row, and a new screen shows the empty state, so the
        // removal reached the server.
        heart(favorites.ultimateRecyclerView, 0).performClick();
        waitFor(() -> favorites.adapter.getAdapterItemCount() == 0);
        FavoriteActivity reopened = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        waitFor(() -> visibleTexts(reopened.ultimateRecyclerView).contains("Data tidak ditemukan"));
    }

    /** The job's detail screen, opened as a shared link is, once it can be used. */
    private static LokerDetailActivity openJob(String id) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8089/loker/" + id));
        LokerHandleUriActivity handler = Robolectric.buildActivity(LokerHandleUriActivity.class, link).setup().get();
        LokerDetailActivity detail = follow(handler, LokerDetailActivity.class);
        // the busy overlay covers the screen until the pre-test has loaded
        waitFor(() -> detail.loading_view.getVisibility() == View.GONE);
        return detail;
    }

    /**
     * Clicks a button of the latest dialog, then runs the looper so the work that button's click
     * posts is done.
     */
    private static void answerAlert(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static ImageView heart(UltimateRecyclerView list, int row) {
        return list.mRecyclerView.getChildAt(row).findViewById(R.id.favorite);
    }

    /**
     * Returns an empty list while no adapter exists yet, so the waits can poll before the first
     * load.
     */
    private static List<String> titles(LokerActivity loker) {
        List<String> titles = new ArrayList<>();
        if (loker.adapter != null) for (JobDetailInfo job : loker.adapter.getValues()) titles.add(job.title);
        return titles;
    }

    /** Taps the toolbar's search button. */
    private static void openSearch(LokerActivity loker) {
        // The looper runs first so the toolbar's items are in place; the search action is found by
        // its content description "Cari".
        idle();
        ArrayList<View> found = new ArrayList<>();
        loker.toolbar.findViewsWithText(found, "Cari", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /**
     * Types the query into the search view's EditText and sends the IME search action, as the
     * keyboard's search key does.
     */
    private static void search(LokerActivity loker, String query) {
        openSearch(loker);
        EditText box = first(loker.searchView, EditText.class);
        box.setText(query);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The looper runs before the click, so earlier posted work is done; callers wait for the
     * click's own effects.
     */
    private static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    private static void idle() {
        waitFor(() -> true);
    }

    /**
     * Depth-first, a parent before its children; returns the first view of the type, or null when
     * there is none.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
