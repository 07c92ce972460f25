/*
 * Drives the profile-completion screen end to end through Robolectric. An account that logs in
 * with a one-time code lands on CompleteProfileActiivty, fills the details, school and interest
 * steps, and on its next login reaches MainActivity. A second test checks that the add-row buttons
 * do nothing while the server cannot be reached. The static helpers here are imported by the other
 * activity tests. Each works on a root view, and its Activity overload passes the window's decor
 * view. choose and click end with waitFor(() -> true), so the next step sees the UI after posted
 * work has run.
 */
package com.torleren.cepatkerja.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.LoginActivity;
import com.torleren.cepatkerja.app.MainActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.FormInputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** After the OTP an incomplete profile is completed in three steps. */
public class CompleteProfileTest extends AppTestCase {

    @Test
    public void completesProfileThenLoginGoesToMain() throws Exception {
        // loginWithOtp hands back the verification screen with the code typed in, and follow
        // returns the CompleteProfileActiivty reached from it, the screen an account with an
        // incomplete profile is sent to.
        CompleteProfileActiivty a = follow(loginWithOtp("budi@example.com"), CompleteProfileActiivty.class);
        // The interest container holds one row once loading is done; step 3 fills that row through
        // getChildAt(0), so the test must not go on before it exists.
        waitFor(() -> ((LinearLayout) a.findViewById(R.id.con_minat)).getChildCount() == 1);

        // Step 1: details. No photo, then a short KTP number, are refused.
        a.findViewById(R.id.simpan_pekerja_details).performClick();
        // dismissAlert reads the alert's text and then closes it, so the alert checked later is a
        // new one.
        assertEquals("Photo Profile Tidak Boleh Kosong", dismissAlert());
        // Tapping the photo starts a picker activity; the test answers it with a real 8x8 PNG in
        // the cache directory, so a decodable file lies behind the returned Uri.
        click(a, R.id.profile);
        File png = new File(a.getCacheDir(), "foto.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers RESULT_OK with the file Uri to the activity, as the picker's
        // answer to the request it started.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A 4-digit KTP number breaks the 16-digit rule; the error shows on the field itself
        // rather than in an alert, so it is read with visibleTexts.
        type(a, R.id.no_ktp, "3174");
        click(a, R.id.simpan_pekerja_details);
        assertTrue(visibleTexts(a.findViewById(R.id.no_ktp)).contains("No KTP harus 16 Digit"));
        // Exactly 16 digits passes the length check.
        type(a, R.id.no_ktp, "3273012345670002");
        type(a, R.id.tempat_lahir, "Bandung");
        // The date field opens a date dialog, and its positive button accepts the date already set
        // in it.
        click(a, R.id.tgl_lahir);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        choose(a, R.id.provinsi, "Jawa Barat");
        choose(a, R.id.kota, "Kota Bandung");
        type(a, R.id.alamat, "Jl. Dago 5");
        type(a, R.id.tinggi_badan, "170");
        type(a, R.id.berat_badan, "65");
        ((CheckBox) a.findViewById(R.id.ck_detail)).setChecked(true);
        click(a, R.id.simpan_pekerja_details);
        // The school step becoming visible is the sign that the details were saved.
        waitFor(() -> a.findViewById(R.id.v_pekerja_sekolah).getVisibility() == View.VISIBLE);

        // Step 2: school. A non-fresh graduate needs a career; "YA" drops the career part.
        type(a, R.id.nama_institusi, "ITB");
        type(a, R.id.jurusan, "Teknik Industri");
        type(a, R.id.ipk, "3.5");
        // TIDAK marks a non-fresh graduate, and with no career row the save below is refused.
        choose(a, R.id.freshgraduate, "TIDAK");
        ((CheckBox) a.findViewById(R.id.ck_shool)).setChecked(true);
        click(a, R.id.simpan_pekerja_sholl);
        assertEquals("Pengalaman harus minimal 1", dismissAlert());
        // A career row is added and then YA is chosen: the rows are removed and the experience
        // section hidden, so the second save needs no career data.
        click(a, R.id.add_karir);
        choose(a, R.id.freshgraduate, "YA");
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.con_karir)).getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.con_pengalaman).getVisibility());
        click(a, R.id.simpan_pekerja_sholl);
        waitFor(() -> a.findViewById(R.id.v_pekerja_minat).getVisibility() == View.VISIBLE);

        // Step 3: an interest with a ticked skill, and a special skill.
        View minat = ((LinearLayout) a.findViewById(R.id.con_minat)).getChildAt(0);
        choose(minat, R.id.departement, "Logistik & Gudang");
        choose(minat, R.id.sub_department, "Gudang");
        ((CheckBox) ((LinearLayout) minat.findViewById(R.id.con_keahlian)).getChildAt(0).findViewById(R.id.kealian)).setChecked(true);
        ((FormInputView) a.findViewById(R.id.keterampilan)).setInputText("Microsoft Excel");
        ((CheckBox) a.findViewById(R.id.ck_minat)).setChecked(true);
        click(a, R.id.simpan_keterampilan_khusus);
        // peekNextStartedActivity waits for MainActivity without taking it, so
        // getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The server now holds the whole profile: the next login goes straight to Main.
        follow(loginWithOtp("budi@example.com"), MainActivity.class);
    }

    @Test
    public void rowsWaitForTheMasterData() throws Exception {
        // With the server stopped after sign-in, the screen finishes loading without its master
        // data; the career and interest buttons must then add no rows.
        signIn("budi@example.com");
        server.stop();
        CompleteProfileActiivty a = Robolectric.buildActivity(CompleteProfileActiivty.class).setup().get();
        waitFor(() -> a.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        click(a, R.id.add_karir);
        click(a, R.id.add_minat);
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.con_karir)).getChildCount());
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.con_minat)).getChildCount());
    }

    /** Logs in and types the OTP the server delivered, as the user reads it from the message. */
    static Activity loginWithOtp(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, email);
        type(login, R.id.password, "rahasia123");
        login.findViewById(R.id.login).performClick();
        VerificationNumberActivity otp = follow(login, VerificationNumberActivity.class);
        // The toast is reset first, so the wait below matches only the toast raised by the
        // WhatsApp send, from which the code is read.
        ShadowToast.reset();
        otp.findViewById(R.id.via_wa).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // find() is asserted, so a toast without a code fails here; group(1) holds just the
        // digits.
        Matcher code = Pattern.compile("Kode OTP (\\d+)").matcher(ShadowToast.getTextOfLatestToast());
        assertTrue(code.find());
        ((EditText) otp.findViewById(R.id.code_input)).setText(code.group(1));
        // The code is typed but not submitted; callers pass this screen to follow.
        return otp;
    }

    static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /**
     * Every field typed through here must be a FormInputView, or the cast fails.
     */
    static void type(View root, int id, String text) {
        ((FormInputView) root.findViewById(id)).setInputText(text);
    }

    static void choose(Activity a, int id, String label) {
        choose(a.getWindow().getDecorView(), id, label);
    }

    /**
     * The spinner is set by its label, and the looper run lets work posted by the selection finish
     * before the next step.
     */
    static void choose(View root, int id, String label) {
        ((FormInputSpinnerView) root.findViewById(id)).setInputText(label);
        waitFor(() -> true);
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** A click, then the main looper runs (the next click would otherwise be debounced). */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /**
     * The text is read before the dismiss, since both act on the latest dialog.
     */
    static String dismissAlert() {
        String text = alertText();
        ShadowDialog.getLatestDialog().dismiss();
        return text;
    }
}
