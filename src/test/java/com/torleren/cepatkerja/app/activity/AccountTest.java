/*
 * Exercises AccountActivity against the seeded server: the looking-for-work switch persisting to a
 * new screen, sending the email verification link and then seeing the server's status, the
 * verification checklist dialog, and adding, editing and deleting company references through
 * ListReferensiActivity and RefensiAddActivity. Screens are driven through ActivityControllers so
 * that a test can pause a parent when a child opens and resume it once the child finishes, in the
 * order the system would use; that resume is what makes the list and the status load again. Child
 * screens are built from the intent the parent actually started, so the extras passed between
 * screens are the real ones. Form fields are FormInputView widgets, reached by their resource
 * names through type.
 */
package com.torleren.cepatkerja.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.activity.referensi.ListReferensiActivity;
import com.torleren.cepatkerja.app.activity.referensi.RefensiAddActivity;
import com.torleren.cepatkerja.app.wiget.FormInputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** The account screen's own jobs: looking for work, email verification, checks, references. */
public class AccountTest extends AppTestCase {

    private static ActivityController<AccountActivity> account() {
        // setup runs create, start and resume, so the screen has already made its first requests.
        return Robolectric.buildActivity(AccountActivity.class).setup();
    }

    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void lookingForWorkIsSavedAndShowsOnReopening() throws Exception {
        signIn("sari@example.com");
        AccountActivity screen = account().get();
        SwitchCompat looking = screen.findViewById(R.id.mencari_kerja);
        // The seeded account starts out looking for work.
        assertTrue(looking.isChecked());
        assertTrue(texts(screen).contains("Sedang Mencari Kerja"));
        looking.performClick();
        // The label changes once the new state has been handled.
        waitFor(() -> texts(screen).contains("Tidak Mencari Kerja"));

        signIn("sari@example.com");
        AccountActivity reopened = account().get();
        // A new screen shows the switch off, so the change outlived the first screen.
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.mencari_kerja)).isChecked());
        assertTrue(texts(reopened).contains("Tidak Mencari Kerja"));
    }

    @Test
    public void verificationLinkIsSentAndTheServerStatusShows() throws Exception {
        signIn("budi@example.com");
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<AccountActivity> controller = account();
        AccountActivity screen = controller.get();
        TextView status = screen.findViewById(R.id.verifikasi_email);
        // An unverified account is offered the send label.
        assertEquals("Kirim Verifikasi", status.getText().toString());
        status.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String prefix = "Link verifikasi telah dikirim ke budi@example.com: ";
        String message = ShadowToast.getTextOfLatestToast();
        // The toast ends with the link itself, which is cut off after the prefix.
        assertTrue(message, message.startsWith(prefix));

        // The user opens the emailed link; back on the screen the status comes from the server.
        HttpURLConnection link = (HttpURLConnection) new URL(message.substring(prefix.length())).openConnection();
        // Opening the link answers 200.
        assertEquals(200, link.getResponseCode());
        // Only a resume makes the screen ask the server for the status again.
        controller.pause().resume();
        waitFor(() -> status.getText().toString().equals("Sudah Terverifikasi"));
    }

    @Test
    public void verificationChecksShowThoseTheServerReports() throws Exception {
        signIn("sari@example.com");
        AccountActivity screen = account().get();
        screen.findViewById(R.id.daftar_verifikasi).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("KTP sudah diverifikasi"));
        String shown = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.contains("Reference check sudah dilakukan"));
        // Checks the server does not report as done are left out.
        assertFalse(shown.contains("Kunjungan rumah sudah dilakukan"));
        assertFalse(shown.contains("Interview sudah dilakukan"));
    }

    @Test
    public void referencesAreAddedEditedAndDeleted() throws Exception {
        // A guest's list asks the server for nothing.
        assertEquals(0, ((UltimateRecyclerView) Robolectric.buildActivity(ListReferensiActivity.class).setup().get()
                .findViewById(R.id.ultimate_recycler_view)).mRecyclerView.getAdapter().getItemCount());
        // The account's list already holds one seeded reference.
        signIn("sari@example.com");
        AccountActivity screen = account().get();
        screen.findViewById(R.id.referensi_perusahaan).performClick();
        // This open takes a plain Activity, so the account screen is not paused first.
        ActivityController<ListReferensiActivity> list = open(screen, ListReferensiActivity.class);
        waitFor(() -> texts(list.get()).contains("Andi Wijaya"));

        list.get().findViewById(R.id.add).performClick();
        RefensiAddActivity add = open(list, RefensiAddActivity.class).get();
        add.findViewById(R.id.simpan).performClick();
        // Saving an empty form puts the error on the first field.
        assertTrue(visibleTexts(add.findViewById(R.id.nama_lengkap)).contains("Field tidak boleh kosong"));
        String[][] fields = {{"nama_lengkap", "Rudi Hartono"}, {"no_hp", "081377778888"}, {"perusahaan", "PT Kirim Cepat"},
                {"jabatan", "Kepala Gudang"}, {"tahun", "2023"}};
        // Each field is found by its resource name and filled.
        for (String[] f : fields) type(add, f[0], f[1]);
        waitFor(() -> true);
        add.findViewById(R.id.simpan).performClick();
        // back waits for the form to close with its success toast, then resumes the list so that
        // it loads again.
        back(add, list);
        waitFor(() -> texts(list.get()).contains("PT Kirim Cepat / Kepala Gudang"));

        // Tapping a row opens the same form, already filled with that reference.
        RefensiAddActivity edit = tap(list, "Rudi Hartono");
        assertEquals("Kepala Gudang", ((FormInputView) edit.findViewById(R.id.jabatan)).getInputText());
        type(edit, "jabatan", "Manajer Gudang");
        edit.findViewById(R.id.simpan).performClick();
        back(edit, list);
        waitFor(() -> texts(list.get()).contains("PT Kirim Cepat / Manajer Gudang"));

        // Deleting every reference leaves the empty view and no row.
        for (String name : new String[]{"Rudi Hartono", "Andi Wijaya"}) {
            RefensiAddActivity del = tap(list, name);
            del.findViewById(R.id.delete).performClick();
            // The confirmation is an AlertDialog that has to be showing before its button can be
            // pressed.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            back(del, list);
            waitFor(() -> !texts(list.get()).contains(name));
        }
        assertTrue(texts(list.get()).contains("Data tidak ditemukan"));
        UltimateRecyclerView rows = list.get().findViewById(R.id.ultimate_recycler_view);
        // The adapter is empty too, not only the text that is drawn.
        assertEquals(0, rows.mRecyclerView.getAdapter().getItemCount());
    }

    private static void type(Activity activity, String field, String text) {
        // An unknown name gives id 0 and a null view, so the cast call then fails with a
        // NullPointerException.
        int id = activity.getResources().getIdentifier(field, "id", activity.getPackageName());
        ((FormInputView) activity.findViewById(id)).setInputText(text);
    }

    /** Pauses from and launches the screen it started, keeping its controller. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // The started screen's class is checked before it is built, so a wrong screen fails here.
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity takes the intent off the queue, so the next open sees only a
        // later start.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    private static <T extends Activity> ActivityController<T> open(ActivityController<?> from, Class<T> type) {
        // The parent is paused before its child is built, as the system orders it.
        from.pause();
        return open(from.get(), type);
    }

    private static RefensiAddActivity tap(ActivityController<ListReferensiActivity> list, String name) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The match is a text view inside a row, and the first match is the one used.
        list.get().findViewById(R.id.ultimate_recycler_view).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return open(list, RefensiAddActivity.class).get();
    }

    /** Once the form closes with the server's message, the list shows again. */
    private static void back(Activity form, ActivityController<ListReferensiActivity> list) {
        waitFor(form::isFinishing);
        // Adding, editing and deleting all end with a toast that starts this way.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Referensi berhasil"));
        list.resume();
    }
}
