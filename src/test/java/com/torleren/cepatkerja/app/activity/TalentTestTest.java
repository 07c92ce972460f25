/*
 * Runs the talent and interest questionnaire: it is opened from Home, answered by clicking radio
 * buttons inside each SoalView, and sent with the kirim button. As a guest, a full answer set only
 * yields an alert, while a signed-in user's submission finishes the screen. A second test starts
 * from the results screen, where a slide shows while no results exist; after the questionnaire is
 * taken, resuming that screen shows the computed scores and hides the slide.
 */
package com.torleren.cepatkerja.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.MainActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.SoalView;

import java.util.function.IntUnaryOperator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ng.max.slideview.SlideView;

/** The talent test from Home, and its results from the account screen. */
public class TalentTestTest extends AppTestCase {

    @Test
    public void talentTestAsGuestAndAsUser() throws Exception {
        BakatMinatActivity test = openFromHome();
        String texts = visibleTexts(test.getWindow().getDecorView());
        assertTrue(texts, texts.contains("1. Saya bisa tetap tenang saat menghadapi tekanan kerja."));
        assertTrue(texts, texts.contains("4. Saya lebih mudah belajar sambil bergerak atau praktik."));
        test.findViewById(R.id.kirim).performClick();
        // Submitting before every question is answered is refused with an alert.
        assertEquals("Soal Harus Dijawab Semua", alertText());

        answerAll(test, 0);
        test.findViewById(R.id.kirim).performClick();
        // As a guest, even complete answers end in an alert beginning with this text.
        waitFor(() -> alertText().startsWith("Untuk Mengetahui Hasil Test Bakat Dan Minat"));

        signIn("sari@example.com");
        BakatMinatActivity again = openFromHome();
        answerAll(again, 1);
        again.findViewById(R.id.kirim).performClick();
        // Signed in, sending the answers finishes the screen.
        waitFor(again::isFinishing);
    }

    @Test
    public void resultsShowTheSlideUntilTheTestIsTaken() throws Exception {
        signIn("budi@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_account);
        waitFor(() -> main.findViewById(R.id.akun_saya) != null);
        main.findViewById(R.id.akun_saya).performClick();
        AccountActivity account = follow(main, AccountActivity.class);
        account.findViewById(R.id.bakat_minat).performClick();
        ActivityController<HasilBakatMinatActivity> results = Robolectric
                .buildActivity(HasilBakatMinatActivity.class, shadowOf(account).getNextStartedActivity()).setup();
        HasilBakatMinatActivity hasil = results.get();
        SlideView slide = hasil.findViewById(R.id.minat_bakat_button);
        waitFor(() -> slide.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hasil.findViewById(R.id.con_hasil_test).getVisibility());

        // Moving the slide to its maximum is the gesture that opens the questionnaire.
        slide.setProgress(slide.getMax());
        BakatMinatActivity test = follow(hasil, BakatMinatActivity.class);
        answerAll(test, 0);
        test.findViewById(R.id.kirim).performClick();
        waitFor(test::isFinishing);

        // The results are read again only after the screen goes through pause and resume.
        results.pause().resume();
        waitFor(() -> hasil.findViewById(R.id.con_hasil_test).getVisibility() == View.VISIBLE);
        String texts = visibleTexts(hasil.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Kecerdasan Emosional: Tinggi"));
        // With option 0 on every emotional question, the score reaches the full 16 of 16.
        assertTrue(texts, texts.contains("Skor 16 dari 16."));
        assertTrue(texts, texts.contains("Kecerdasan Majemuk dominan: Logis-Matematis"));
        assertEquals(View.GONE, slide.getVisibility());
    }

    private BakatMinatActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.bakat_minat) != null);
        main.findViewById(R.id.bakat_minat).performClick();
        BakatMinatActivity test = follow(main, BakatMinatActivity.class);
        // The questions load after the screen opens; the test waits until all four intelligence
        // questions are in the list.
        waitFor(() -> ((LinearLayout) test.findViewById(R.id.con_kecerdasan_majemuk)).getChildCount() == 4);
        return test;
    }

    /**
     * Picks option `emosional` for every emotional question, and "Ya" for the second
     * multiple-intelligence question only (Logis-Matematis), "Tidak" elsewhere.
     */
    private static void answerAll(BakatMinatActivity test, int emosional) {
        pick(test.findViewById(R.id.con_kecerdasan_emosional), i -> emosional);
        // For four questions, indices 0, 1, 2 and 3 map to options 1, 0, 1 and 1, so only the
        // second question gets the first option.
        pick(test.findViewById(R.id.con_kecerdasan_majemuk), i -> i == 1 ? 0 : 1);
    }

    private static void pick(LinearLayout questions, IntUnaryOperator option) {
        for (int i = 0; i < questions.getChildCount(); i++) {
            // Each SoalView holds its RadioGroup as its second child, and the operator maps the
            // question index to an option index within that group.
            RadioGroup group = (RadioGroup) ((SoalView) questions.getChildAt(i)).getChildAt(1);
            ((RadioButton) group.getChildAt(option.applyAsInt(i))).performClick();
        }
    }
}
