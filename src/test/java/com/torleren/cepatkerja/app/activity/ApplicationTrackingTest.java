/*
 * Follows a user's job applications against the seeded server: the tracking summary with its stage
 * cards, the application detail through each stage, the timed test module and the result of a
 * finished test. Detail screens are opened straight from an application id with open, while
 * tracking and tests are reached by clicking through, with follow giving back the started screen.
 * The countdown's time left is kept in SessionManager and shared by every SoalDetailActivity built
 * from the same module intent, which the timed test uses to check that it is paused, resumed, kept
 * per module and cleared. alert reads and dismisses the latest alert, so a later alert is always a
 * new dialog.
 */
package com.torleren.cepatkerja.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.JobApplyBody;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.nikartm.support.ImageBadgeView;

/** Following applications: tracking, the application detail, the timed test module and its result. */
public class ApplicationTrackingTest extends AppTestCase {

    /**
     * The application's id goes in the id extra, the only input the screen needs.
     */
    private static ActivityController<HistoryDetailActivity> open(String idJobHeader) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryDetailActivity.class).putExtra("id", idJobHeader);
        return Robolectric.buildActivity(HistoryDetailActivity.class, intent).setup();
    }

    /** The last alert's message; the alert is then closed, as the user taps OK. */
    private static String alert() {
        String text = alertText();
        // Dismissing it means a later wait on the latest dialog's isShowing is not met by this
        // one.
        ShadowDialog.getLatestDialog().dismiss();
        return text;
    }

    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** Picks the first option (the right one in the seed) of question i. */
    private static void answer(ViewGroup questions, int i) {
        ((RadioGroup) ((ViewGroup) questions.getChildAt(i)).getChildAt(1)).getChildAt(0).performClick();
    }

    private static void submit(SoalDetailActivity soal) {
        soal.findViewById(R.id.submit).performClick();
        // Submitting first asks for confirmation.
        assertTrue(alertText().startsWith("Apakah anda yakin"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends once the confirmation has been closed by its positive button.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void trackApplications() throws IOException {
        signIn("sari@example.com");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.tracking_lamaran).performClick();
        TrackingProfileActivity tracking = follow(account, TrackingProfileActivity.class);
        // The summary holds five stage cards once loaded.
        waitFor(() -> ((LinearLayout) tracking.findViewById(R.id.con_summary)).getChildCount() == 5);
        assertTrue(texts(tracking).contains("Customer Service\nInterview 1\n"));
        // Five stages hold one application each, and the sent stage holds none.
        for (int id : new int[]{R.id.seleksi_cv_text, R.id.interview_1_text, R.id.interview_2_text, R.id.test_lanjutan_text, R.id.lulus_text})
            assertEquals(1, ((ImageBadgeView) tracking.findViewById(id)).getBadgeValue());
        assertEquals(0, ((ImageBadgeView) tracking.findViewById(R.id.kirim_lamaran_text)).getBadgeValue());
        UltimateRecyclerView list = tracking.findViewById(R.id.ultimate_recycler_view);
        // The spinner has stopped after the first load.
        assertFalse(((SwipeRefreshLayout) list.getChildAt(0)).isRefreshing());

        // The interview 1 card filters the list down to that stage.
        tracking.findViewById(R.id.interview_1).performClick();
        waitFor(() -> visibleTexts(list).contains("Customer Service"));
        // The next page (offset 1) is empty: paging stops and the row stays.
        waitFor(() -> !list.isLoadMoreEnabled());
        assertEquals(1, list.mRecyclerView.getAdapter().getItemCount());
        assertFalse(visibleTexts(list).contains("Sales Executive"));
        // Tapping the row opens that application's detail.
        list.mRecyclerView.getChildAt(0).performClick();
        HistoryDetailActivity detail = follow(tracking, HistoryDetailActivity.class);
        waitFor(() -> texts(detail).contains("Customer Service") && texts(detail).contains("Pilih Jadwal 1"));
        // A card with no applications empties the list.
        tracking.findViewById(R.id.kirim_lamaran).performClick();
        waitFor(() -> visibleTexts(list).contains("Data tidak ditemukan"));
        assertEquals(0, list.mRecyclerView.getAdapter().getItemCount());

        // A card tapped before the first reply lands: each reply fills what it was asked for.
        ActivityController<TrackingProfileActivity> opening = Robolectric.buildActivity(TrackingProfileActivity.class).create();
        TrackingProfileActivity again = opening.get();
        again.findViewById(R.id.kirim_lamaran).performClick();
        opening.start().resume();
        // Both the summary and the chosen card's list are filled, whichever reply lands first.
        waitFor(() -> ((LinearLayout) again.findViewById(R.id.con_summary)).getChildCount() == 5);
        waitFor(() -> visibleTexts(again.findViewById(R.id.ultimate_recycler_view)).contains("Data tidak ditemukan"));
    }

    @Test
    public void applicationDetail() throws IOException {
        // A guest sees the job with the salary behind the login, and no application.
        HistoryDetailActivity guest = open("101").get();
        // The salary field asks a guest to log in.
        waitFor(() -> visibleTexts(guest.findViewById(R.id.gaji)).contains("Harus Login"));

        // signIn returns the user whose worker id the application below is made for.
        UserData user = signIn("sari@example.com");
        // A separate client on the test server makes a fresh application without going through the
        // UI.
        ServiceAPI api = new Retrofit.Builder().baseUrl("http://localhost:8089/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ServiceAPI.class);
        // The reply's message carries the new application's id.
        String id = api.applyJob(new JobApplyBody(user.pekerja_header.id, "6", "3171")).execute().body().message;
        HistoryDetailActivity fresh = open(id).get();
        // A new application asks whether the user will go on to the further test.
        waitFor(() -> texts(fresh).contains("Lamaran terkirim\n"));
        assertTrue(texts(fresh).contains("apakah kamu bersedia untuk melanjutkan test lanjutan ?"));
        fresh.findViewById(R.id.btn_disclamer).performClick();
        assertEquals("Pilihan tidak boleh kosong", alert());
        ((RadioGroup) fresh.findViewById(R.id.radio_group)).getChildAt(0).performClick();
        fresh.findViewById(R.id.btn_disclamer).performClick();
        // Once answered, the timeline moves on and the question is gone.
        waitFor(() -> texts(fresh).contains("Seleksi CV\nDetail Lowongan"));
        assertFalse(texts(fresh).contains("bersedia"));

        HistoryDetailActivity interview1 = open("102").get();
        // stale is opened on the same application before its schedule is answered.
        HistoryDetailActivity stale = open("102").get();
        waitFor(() -> texts(interview1).contains("03 Jul 2030") && texts(stale).contains("03 Jul 2030"));
        interview1.findViewById(R.id.btn_kirim_interview_1).performClick();
        assertEquals("Piliha Tidak Boleh Kosong", alert());
        // Option b is picked for the schedule.
        interview1.findViewById(R.id.b).performClick();
        interview1.findViewById(R.id.btn_kirim_interview_1).performClick();
        // The screen finishes once the answer has been sent.
        waitFor(interview1::isFinishing);
        HistoryDetailActivity again = open("102").get();
        // A new screen shows the schedule with the answer given.
        waitFor(() -> texts(again).contains("03 Jul 2030,  Kantor Bandung, Jl. Asia Afrika 8\nterima jadwal\n"));
        // A picked photo whose picker gives no file path is refused.
        again.findViewById(R.id.foto).performClick();
        // The picker's result is a file URI with no path the screen can use.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(again.getFilesDir(), "foto.png"))));
        assertEquals("Library tidak mendukung di device ini", alert());
        // A screen opened before the answer cannot answer the schedule twice.
        stale.findViewById(R.id.a).performClick();
        stale.findViewById(R.id.btn_kirim_interview_1).performClick();
        // The server refuses a second answer, and the screen stays open.
        assertEquals("Jadwal interview sudah dijawab", alert());
        assertFalse(stale.isFinishing());

        HistoryDetailActivity interview2 = open("103").get();
        waitFor(() -> texts(interview2).contains("10 Jul 2030\nKantor Pusat"));
        // Option a2 accepts the second interview's schedule.
        interview2.findViewById(R.id.a2).performClick();
        interview2.findViewById(R.id.btn_kirim_interview_2).performClick();
        waitFor(interview2::isFinishing);
        HistoryDetailActivity after = open("103").get();
        waitFor(() -> texts(after).contains("10 Jul 2030,  Kantor Pusat, Jl. Thamrin 5 Lt. 8\nterima jadwal\n"));
        // Once answered, the accept button is no longer shown.
        assertFalse(texts(after).contains("Terima Jadwal"));

        HistoryDetailActivity passed = open("105").get();
        // Application 105 shows the passed stage.
        waitFor(() -> texts(passed).contains("Interview 2\nSelamat, kamu diterima bekerja\nLulus\n"));
    }

    @Test
    public void timedTestModule() throws Exception {
        signIn("sari@example.com");
        // Application 104 has a single test module.
        ActivityController<HistoryDetailActivity> controller = open("104");
        HistoryDetailActivity detail = controller.get();
        LinearLayout modules = detail.findViewById(R.id.list_gudang_soal);
        waitFor(() -> modules.getChildCount() == 1);
        modules.getChildAt(0).findViewById(R.id.start_test).performClick();
        // The detail screen is paused and stopped as it would be under its child, and restarted
        // further down.
        controller.pause().stop();
        SoalHeaderActivity header = follow(detail, SoalHeaderActivity.class);
        waitFor(() -> texts(header).contains("Tes Bahasa Inggris Dasar"));
        header.findViewById(R.id.mulai_test).performClick();
        waitFor(() -> shadowOf(header).peekNextStartedActivity() != null);
        // This module intent is used to build several test screens below.
        Intent module = shadowOf(header).getNextStartedActivity();
        // SessionManager holds the time left that every test screen shares.
        SessionManager session = new SessionManager(header);

        // Closed by the system with a minute left, the screen's countdown stops there; opened
        // again it goes on from that minute instead of the module's 00:10:00.
        ActivityController<SoalDetailActivity> closed = Robolectric.buildActivity(SoalDetailActivity.class, module).setup();
        // 540 seconds of the module's ten minutes leave 60 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(540));
        closed.pause().stop().destroy();
        // After destroy, five more seconds on the looper leave the stored time unchanged.
        long left = session.getTimeLeaft();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(left, session.getTimeLeaft());
        ActivityController<SoalDetailActivity> reopened = Robolectric.buildActivity(SoalDetailActivity.class, module).setup();
        // The pattern allows a minute or just under it, whichever side of a tick the screen reads.
        assertTrue(count(reopened.get()).matches("00:0[01]:\\d\\d"));
        reopened.pause().stop().destroy();
        // Another module's test takes its own time, not the minute left of this one.
        String pretest = new String(new URL("http://localhost:8089/soal/pretest/1").openStream().readAllBytes(), StandardCharsets.UTF_8);
        ActivityController<SoalDetailActivity> other = Robolectric.buildActivity(SoalDetailActivity.class,
                new Intent(module).putExtra("data", pretest)).setup();
        // The other module starts with its own time of four to five minutes.
        assertTrue(count(other.get()).matches("00:0[45]:\\d\\d"));
        other.pause().stop().destroy();

        // A new screen on the same module goes on from the time left stored.
        SoalDetailActivity soal = Robolectric.buildActivity(SoalDetailActivity.class, module).setup().get();
        ViewGroup questions = soal.findViewById(R.id.con_list);
        answer(questions, 0);
        answer(questions, 1);
        submit(soal);
        // Only two of the three questions are answered, so the third is flagged and nothing is
        // sent.
        assertTrue(visibleTexts(questions.getChildAt(2)).contains("Soal ini belum dijawab"));
        assertFalse(soal.isFinishing());
        answer(questions, 2);
        // While the answers are on their way the countdown waits, so time running out cannot send them again.
        synchronized (serverBusy()) {
            submit(soal);
            long sending = session.getTimeLeaft();
            // Eleven minutes is more than the module's whole time, so a running countdown would
            // have reached zero and sent the answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
            assertEquals(sending, session.getTimeLeaft());
        }
        waitFor(soal::isFinishing);
        // Once the answers are accepted the stored time left is cleared to zero.
        assertEquals(0, session.getTimeLeaft());
        // Restarting the paused detail reloads it with the outcome.
        controller.restart().start().resume();
        waitFor(() -> texts(detail).contains("Seleksi CV\nDetail Lowongan"));
        // The module's result label shows the pass.
        assertEquals("LULUS", ((TextView) modules.getChildAt(0).findViewById(R.id.hasil)).getText().toString());
    }

    private static String count(SoalDetailActivity soal) {
        // The countdown label holds the time as hh:mm:ss.
        return ((TextView) soal.findViewById(R.id.count_down)).getText().toString();
    }

    @Test
    public void testResult() throws IOException {
        signIn("sari@example.com");
        HistoryDetailActivity detail = open("101").get();
        LinearLayout modules = detail.findViewById(R.id.list_gudang_soal);
        // Application 101 holds two modules; the second one is finished.
        waitFor(() -> modules.getChildCount() == 2);
        TextView label = modules.getChildAt(1).findViewById(R.id.hasil);
        assertEquals("LULUS", label.getText().toString());
        // Tapping the result label opens its details.
        label.performClick();
        HasilTestActivity result = follow(detail, HasilTestActivity.class);
        String texts = texts(result);
        // The result screen lists category, module, passing grade, score and status in that order.
        assertTrue(texts, texts.contains("Kategori Soal\nPsikotes\nModul\nTes Ketelitian\nPassing Grade\n60\nNilai\n100\nStatus\nLULUS\n"));
    }
}
