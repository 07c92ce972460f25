/*
 * Checks the three account settings against the test server. Each test signs in, walks from the
 * account screen through the settings list to one setting, fills its FormInputView fields and
 * saves. Failures show either as text inside a field, read with visibleTexts, or as an alert;
 * success finishes the screen and leaves a toast. Each test then confirms the change stuck by
 * signing in, reopening the setting or reading the account screen.
 */
package com.torleren.cepatkerja.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raycoarana.codeinputview.CodeInputView;
import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.LoginActivity;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Account settings: password, phone and email, reached from the account screen. */
public class SettingAkunTest extends AppTestCase {

    /** Opens the account screen, its settings, and the setting behind the given entry. */
    private static <T extends Activity> T setting(int entry, Class<T> type) throws Exception {
        // Each call signs in and builds fresh screens, which is why the phone test's second call
        // shows the changed number.
        signIn("sari@example.com");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.setting_akun);
        SettingAkunActivity settings = follow(account, SettingAkunActivity.class);
        click(settings, entry);
        return follow(settings, type);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each click goes through waitFor with a condition that is already true, so whatever
        // waitFor does before checking happens after every click.
        waitFor(() -> true);
    }

    private static FormInputView field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String error(Activity activity, int id) {
        // Errors are read as the visible texts inside the field view itself, so the assertions
        // match a substring.
        return visibleTexts(field(activity, id));
    }

    @Test
    public void passwordIsCheckedThenChangedAndTheNewOneLogsIn() throws Exception {
        GantiPasswordActivity screen = setting(R.id.ganti_password, GantiPasswordActivity.class);
        assertEquals("sari@example.com", field(screen, R.id.email_lama).getInputText());
        click(screen, R.id.simpan);
        // An empty save flags the old password as required.
        assertTrue(error(screen, R.id.password_lama).contains("Field tidak boleh kosong"));
        field(screen, R.id.password_lama).setInputText("salah123");
        field(screen, R.id.password_baru).setInputText("baru4567");
        field(screen, R.id.ulangi_password_baru).setInputText("baru4568");
        click(screen, R.id.simpan);
        // The confirmation differs from the new password only in its last digit, so the mismatch
        // error shows even though the old password is also wrong.
        assertTrue(error(screen, R.id.ulangi_password_baru).contains("Ulangi password tidak sama dengan password baru"));
        field(screen, R.id.ulangi_password_baru).setInputText("baru4567");
        click(screen, R.id.simpan);
        // Only the wrong old password remains, and the refusal arrives as an alert.
        assertEquals("Password lama salah", alertText());
        field(screen, R.id.password_lama).setInputText("rahasia123");
        click(screen, R.id.simpan);
        waitFor(screen::isFinishing);
        assertEquals("Password berhasil diubah", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        field(login, R.id.email).setInputText("sari@example.com");
        field(login, R.id.password).setInputText("baru4567");
        click(login, R.id.login);
        // Signing in with the new password leads on to the number verification screen, which shows
        // the change reached the server.
        follow(login, VerificationNumberActivity.class);
    }

    @Test
    public void phoneChangesAfterItsCode() throws Exception {
        GantiPhoneActivity screen = setting(R.id.ganti_phone, GantiPhoneActivity.class);
        assertEquals("081234567890", field(screen, R.id.phone_lama).getInputText());
        field(screen, R.id.phone_baru).setInputText("081322223333");
        field(screen, R.id.password).setInputText("rahasia123");
        click(screen, R.id.simpan);
        waitFor(() -> screen.findViewById(R.id.con_otp).getVisibility() == View.VISIBLE);
        assertEquals("081322223333", ((TextView) screen.findViewById(R.id.phone)).getText().toString());
        // The code is not known in advance: the four digits are taken from the toast and typed
        // into the code input, which completes the change without a save click.
        Matcher sent = Pattern.compile("Kode verifikasi (\\d{4}) telah dikirim ke 081322223333")
                .matcher(ShadowToast.getTextOfLatestToast());
        assertTrue(sent.matches());
        ((CodeInputView) screen.findViewById(R.id.code_input)).setText(sent.group(1));
        waitFor(screen::isFinishing);
        assertEquals("Nomor handphone berhasil diubah", ShadowToast.getTextOfLatestToast());

        GantiPhoneActivity reopened = setting(R.id.ganti_phone, GantiPhoneActivity.class);
        // Reopened, the setting shows the new number as the current one.
        assertEquals("081322223333", field(reopened, R.id.phone_lama).getInputText());
    }

    @Test
    public void emailChangesAndTheNewOneShows() throws Exception {
        GantiEmailActivity screen = setting(R.id.ganti_email, GantiEmailActivity.class);
        field(screen, R.id.email_baru).setInputText("sari.rahayu@example.com");
        field(screen, R.id.password).setInputText("rahasia123");
        click(screen, R.id.simpan);
        waitFor(screen::isFinishing);
        assertEquals("Email berhasil diubah menjadi sari.rahayu@example.com", ShadowToast.getTextOfLatestToast());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("sari.rahayu@example.com", ((TextView) account.findViewById(R.id.email_user)).getText().toString());
        // The server holds it too: the account now signs in with the new email.
        assertEquals("1", signIn("sari.rahayu@example.com").pekerja_header.id);
    }
}
