/*
 * Drives the account screens end to end under Robolectric against the local server started by
 * AppTestCase. Each test builds a screen, fills FormInputView fields with type, taps with click,
 * and moves on with follow. Outcomes are read from toasts, dialogs and the texts visible under a
 * view. OTP codes are never fixed in a test: sendOtp and codeIn parse them from the toast the app
 * shows. Two tests hold the lock from serverBusy, so that a reply arrives only after the user has
 * already cancelled or signed out.
 */
package com.torleren.cepatkerja.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.raycoarana.codeinputview.CodeInputView;
import com.torleren.cepatkerja.app.activity.AccountActivity;
import com.torleren.cepatkerja.app.activity.CompleteProfileActiivty;
import com.torleren.cepatkerja.app.activity.GantiPhoneActivity;
import com.torleren.cepatkerja.app.activity.RegisterActivity;
import com.torleren.cepatkerja.app.activity.VerificationNumberActivity;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.wiget.FormInputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Start, register, log in, forgot password, phone OTP and sign out, driven through the screens. */
public class AccountAccessTest extends AppTestCase {

    @Test
    public void startRoutesGuestWaitingAndLoggedInUser() throws Exception {
        // With no session, the splash routes to MainActivity, which shows the default account
        // icon.
        MainActivity guest = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        waitFor(() -> visibleTexts(guest.getWindow().getDecorView()).contains("Cari Lowongan"));
        ImageView profile = guest.findViewById(R.id.profile);
        assertEquals(R.mipmap.baseline_account_circle_black_24, shadowOf(profile.getDrawable()).getCreatedFromResId());
        SessionManager session = new SessionManager(guest);
        UserData budi = signIn("budi@example.com");
        // With only setUserData2 holding a user, as after a login that still awaits its OTP, the
        // splash must route to the verification screen.
        session.setUserData(null);
        session.setUserData2(budi);
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), VerificationNumberActivity.class);
        session.setUserData2(null);
        // A user stored through setUserData routes straight to MainActivity.
        signIn("sari@example.com");
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void registerChecksEachFieldThenRegistersAnAccountThatLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.daftar);
        RegisterActivity register = follow(login, RegisterActivity.class);
        // Submitting the empty form marks the first required field.
        click(register, R.id.daftar);
        assertTrue(visibleTexts(register.findViewById(R.id.nama_depan)).contains("Field tidak boleh kosong"));
        type(register, R.id.nama_depan, "Rina");
        type(register, R.id.nama_tengah, "Dewi2");
        // Each correct value is typed before the next submit, and setInputText hides the previous
        // message. Each assertion therefore looks only under the field that should fail next.
        assertShowsOnSubmit(register, R.id.nama_tengah, "Nama Tengah Tidak Boleh Ada Angka");
        type(register, R.id.nama_tengah, "Dewi");
        type(register, R.id.nama_belakang, "Putri3");
        assertShowsOnSubmit(register, R.id.nama_belakang, "Nama Belakang Tidak Boleh Ada Angka");
        type(register, R.id.nama_belakang, "Putri");
        type(register, R.id.email, "rina.example.com");
        assertShowsOnSubmit(register, R.id.email, "Alamat email tidak valid");
        type(register, R.id.email, "rina@example.com");
        type(register, R.id.phone, "12ab");
        assertShowsOnSubmit(register, R.id.phone, "Nomor Telepon tidak valid");
        type(register, R.id.phone, "081311112222");
        type(register, R.id.password, "rahasia456");
        click(register, R.id.daftar);
        // Success closes the form, and the toast names the registered email.
        waitFor(register::isFinishing);
        assertEquals("Pendaftaran berhasil, silakan masuk dengan email rina@example.com", ShadowToast.getTextOfLatestToast());

        // The new account must log in with the password chosen here and reach the OTP screen.
        logIn("rina@example.com", "rahasia456");
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, "sari@example.com");
        type(login, R.id.password, "salah");
        click(login, R.id.login);
        // The alert shows the server's message as is.
        assertEquals("Email atau password salah", alertText());
    }

    @Test
    public void forgotPasswordChecksTheEmailAndShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.lupa_password);
        // The forgot-password form opens as a dialog, so it is read from ShadowDialog rather than
        // the activity.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.kirim).performClick();
        // performClick on a dialog view bypasses the click helper, so the looper is idled here by
        // hand.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(dialog.findViewById(R.id.email)).contains("Data tidak boleh kosong"));
        ((FormInputView) dialog.findViewById(R.id.email)).setInputText("sari@example.com");
        dialog.findViewById(R.id.kirim).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Link atur ulang password telah dikirim ke sari@example.com"));

        // Closed while the request runs: the reply still shows its message.
        click(login, R.id.lupa_password);
        // Until the new dialog shows, the latest one is still the first, which is already closed.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog closed = ShadowDialog.getLatestDialog();
        ((FormInputView) closed.findViewById(R.id.email)).setInputText("budi@example.com");
        // While the lock is held the server cannot answer. The request is therefore still open
        // when the dialog is cancelled and the looper idled, and the reply comes only after the
        // block ends.
        synchronized (serverBusy()) {
            closed.findViewById(R.id.kirim).performClick();
            closed.cancel();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The toast must still appear even though its dialog is gone.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Link atur ulang password telah dikirim ke budi@example.com"));
    }

    @Test
    public void otpByWhatsAppOpensMainForACompleteProfile() {
        VerificationNumberActivity otp = logIn("sari@example.com", "rahasia123");
        String code = sendOtp(otp, "081234567890");
        ((CodeInputView) otp.findViewById(R.id.code_input)).setText(code);
        // sari's profile is complete, so the right code leads to MainActivity.
        follow(otp, MainActivity.class);
        // The verified number is stored on the session's user, and getUserData2 is cleared once
        // verification finishes.
        assertEquals("081234567890", new SessionManager(otp).getUserData().pekerja_header.phone_number);
        assertNull(new SessionManager(otp).getUserData2());
    }

    @Test
    public void wrongCodeIsRefusedAndAnIncompleteProfileGoesToTheWizard() {
        VerificationNumberActivity otp = logIn("budi@example.com", "rahasia123");
        String code = sendOtp(otp, "081298765432");
        CodeInputView input = otp.findViewById(R.id.code_input);
        // Picks a four-digit code that always differs from the real one: 2222 when the real code
        // is 1111, otherwise 1111.
        input.setText(code.equals("1111") ? "2222" : "1111");
        assertEquals("Code Verifikasi Salah", String.valueOf(input.getError()));
        assertNull(shadowOf(otp).getNextStartedActivity());
        // Sending the code again lets nobody in: the code must still be typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(View.VISIBLE, otp.findViewById(R.id.kirim_ulang).getVisibility());
        int toasts = ShadowToast.shownToastCount();
        click(otp, R.id.kirim_ulang);
        // The resend reports through a toast, so a rising toast count shows that its reply
        // arrived.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertNull(shadowOf(otp).getNextStartedActivity());
        // The code from the first send still verifies after the resend; budi's incomplete profile
        // leads to CompleteProfileActiivty.
        input.setText(code);
        follow(otp, CompleteProfileActiivty.class);
    }

    @Test
    public void changedNumberGetsItsOwnOtpAndTheOtpScreenThenUsesIt() {
        VerificationNumberActivity otp = logIn("budi@example.com", "rahasia123");
        click(otp, R.id.ganti_nomor_handphone);
        GantiPhoneActivity ganti = follow(otp, GantiPhoneActivity.class);
        type(ganti, R.id.phone_baru, "081355556666");
        type(ganti, R.id.password, "rahasia123");
        click(ganti, R.id.simpan);
        // The new number gets its own code, read from the toast.
        String code = codeIn(ShadowToast::getTextOfLatestToast, "Kode verifikasi (\\d{4}) telah dikirim ke 081355556666");
        ((CodeInputView) ganti.findViewById(R.id.code_input)).setText(code);
        waitFor(ganti::isFinishing);
        assertEquals("Nomor handphone berhasil diubah", ShadowToast.getTextOfLatestToast());

        // A new splash still routes to the OTP screen, and that screen must offer the changed
        // number.
        VerificationNumberActivity again = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(),
                VerificationNumberActivity.class);
        sendOtp(again, "081355556666");
    }

    @Test
    public void signOutClearsTheSessionAndShowsLogin() throws Exception {
        signIn("sari@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.navigation_account);
        click(main, R.id.akun_saya);
        AccountActivity account;
        // Tapped while the screen's refresh is still on its way: its reply lands after sign-out.
        synchronized (serverBusy()) {
            account = follow(main, AccountActivity.class);
            click(account, R.id.sign_out);
        }
        follow(account, LoginActivity.class);
        // The loading overlay must go away once the late reply lands, and that reply must not
        // bring the session back.
        waitFor(() -> account.findViewById(R.id.loading_view).getVisibility() != View.VISIBLE);
        assertNull(new SessionManager(account).getUserData());
    }

    /** Logs in on the login screen and returns the OTP screen it opens. */
    private VerificationNumberActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.login);
        return follow(login, VerificationNumberActivity.class);
    }

    /** Picks WhatsApp once the screen is ready; returns the code the server says it sent. */
    private String sendOtp(VerificationNumberActivity otp, String phone) {
        // The via_wa label is checked only after the screen's own loading has ended.
        waitFor(() -> otp.findViewById(R.id.loading_view).getVisibility() != View.VISIBLE);
        assertTrue(visibleTexts(otp.findViewById(R.id.via_wa)).contains("Kirim OTP ke " + phone));
        click(otp, R.id.via_wa);
        // The regex must match the whole toast; group 1 is the four-digit code.
        String code = codeIn(ShadowToast::getTextOfLatestToast, "Kode OTP (\\d{4}) telah dikirim via WhatsApp ke " + phone);
        assertTrue(visibleTexts(otp.findViewById(R.id.container_otp)).contains(phone));
        return code;
    }

    private static String codeIn(java.util.function.Supplier<String> text, String regex) {
        Pattern pattern = Pattern.compile(regex);
        // text.get() is null until a toast shows. matches needs the whole string, so a toast
        // naming another number keeps the loop waiting.
        waitFor(() -> text.get() != null && pattern.matcher(text.get()).matches());
        Matcher m = pattern.matcher(text.get());
        assertTrue(m.matches());
        return m.group(1);
    }

    private static void assertShowsOnSubmit(Activity activity, int field, String message) {
        // Submits through the register button, then looks only under the field's own view, where
        // the error TextView is visible only after a failed check.
        click(activity, R.id.daftar);
        assertTrue(visibleTexts(activity.findViewById(field)).contains(message));
    }

    /**
     * setInputText also hides any error under the field, just as editing would.
     */
    private static void type(Activity activity, int field, String text) {
        ((FormInputView) activity.findViewById(field)).setInputText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted on the main looper before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
