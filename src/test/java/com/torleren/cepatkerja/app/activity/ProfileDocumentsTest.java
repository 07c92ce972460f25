/*
 * Drives the CV and document upload screens end to end against the test server. Each test signs
 * in, reaches the documents screen through the account screen, ticks the terms box, feeds a picked
 * file back as an activity result, and waits for the done mark and the download button. pdf()
 * writes each picked file into the app's files directory, and opened() reads it back through the
 * download intent's address, so the bytes sent are compared with the bytes the server returns. The
 * CV test also uploads from the profile's CV tab by relaying results through the file picker, and
 * once more while that screen is torn down mid-upload.
 */
package com.torleren.cepatkerja.app.activity;

import static com.torleren.cepatkerja.app.activity.CompleteProfileTest.click;
import static com.torleren.cepatkerja.app.activity.CompleteProfileTest.dismissAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.vincent.filepicker.activity.NormalFilePickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;

/** The CV and the documents are uploaded and marked done. */
public class ProfileDocumentsTest extends AppTestCase {

    @Test
    public void uploadsAndOpensTheCv() throws Exception {
        signIn("budi@example.com");
        ActivityController<ProfileDocActivity> docs = openDocuments();
        click(docs.get(), R.id.upload_cv);
        ProfileCvActivity cv = follow(docs.get(), ProfileCvActivity.class);
        // Before any upload the download button is hidden; its turning visible later is what the
        // test waits on.
        assertEquals(View.GONE, cv.findViewById(R.id.download_cv).getVisibility());

        // The box must be ticked first; then a PDF is picked and uploaded.
        click(cv, R.id.upload_pdf);
        assertEquals("Mohon Ceklist Ketentuan Yang Ada Di Bawah", dismissAlert());
        ((CheckBox) cv.findViewById(R.id.ceklist)).setChecked(true);
        // A picked file that cannot be read is refused.
        click(cv, R.id.upload_pdf);
        // Picking opens a dialog first; here the positive button leads to the started activity
        // whose result is faked next, while the document test takes the negative button instead.
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // gone.pdf is never written, so the Uri points at no file and the screen must refuse it
        // with an alert rather than upload it.
        shadowOf(cv).receiveResult(shadowOf(cv).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(cv.getFilesDir(), "gone.pdf"))));
        assertEquals("Library tidak mendukung di device ini", dismissAlert());
        click(cv, R.id.upload_pdf);
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        shadowOf(cv).receiveResult(shadowOf(cv).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(pdf(cv, "%PDF-1.4 cv budi")));
        waitFor(() -> cv.findViewById(R.id.download_cv).getVisibility() == View.VISIBLE);
        assertDone(cv.findViewById(R.id.image_is_exist));
        opened(cv, "%PDF-1.4 cv budi");
        docs.pause().resume();
        assertEquals(View.VISIBLE, docs.get().findViewById(R.id.img_cv).getVisibility());

        // The profile's CV tab takes a new one through the file picker.
        ActivityController<ViewProfileActivity> profile = Robolectric.buildActivity(ViewProfileActivity.class,
                new Intent().putExtra("activity", "upload_cv")).setup();
        ViewProfileActivity v = profile.get();
        // The CV tab's views appear only once its fragment is attached, so the checkbox is looked
        // up after it exists.
        waitFor(() -> v.findViewById(R.id.ceklist) != null);
        ((CheckBox) v.findViewById(R.id.ceklist)).setChecked(true);
        pickOnTab(v, "%PDF-1.4 cv baru");
        View tab = v.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // Checked right after the pick: the loading view shows while the upload runs and hides
        // once it ends.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.loading_view).getVisibility());
        waitFor(() -> tab.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertDone(tab.findViewById(R.id.image_is_exist));
        opened(v, "%PDF-1.4 cv baru");

        // The screen left while the upload runs: the session still takes the new CV.
        String before = new SessionManager(v).getUserData().pekerja_cv.path_file;
        // The pick and the teardown run while holding the lock serverBusy() returns, so the
        // activity is destroyed before that lock is released; the poll below then waits until the
        // session's CV path differs from the one read before.
        synchronized (serverBusy()) {
            pickOnTab(v, "%PDF-1.4 cv terakhir");
            profile.pause().stop().destroy();
        }
        waitFor(() -> !new SessionManager(v).getUserData().pekerja_cv.path_file.equals(before));
    }

    /** On the profile's CV tab: picks a PDF through the file picker, which starts its upload. */
    private static void pickOnTab(ViewProfileActivity v, String content) throws IOException {
        click(v, R.id.upload_pdf);
        // The intent the tab started is kept, because the tab's result must be delivered under
        // that same intent at the end.
        Intent pick = shadowOf(v).getNextStartedActivity();
        // The picker is a real activity built from that intent; it starts its own activity in
        // turn, and the result of that one carries the picked file.
        NormalFilePickActivity picker = Robolectric.buildActivity(NormalFilePickActivity.class, pick).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(pdf(picker, content)));
        // Whatever code and data the picker set as its result are relayed unchanged to the tab,
        // completing the two-level hand-off.
        shadowOf(v).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void uploadsADocumentAndMarksIt() throws Exception {
        signIn("budi@example.com");
        ActivityController<ProfileDocActivity> docs = openDocuments();
        assertEquals(View.GONE, docs.get().findViewById(R.id.img_npwp).getVisibility());
        click(docs.get(), R.id.upload_npwp);
        UploadDocActivity up = follow(docs.get(), UploadDocActivity.class);
        assertEquals("NPWP", ((TextView) up.findViewById(R.id.title)).getText().toString());

        ((CheckBox) up.findViewById(R.id.ceklist)).setChecked(true);
        click(up, R.id.upload_pdf);
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        shadowOf(up).receiveResult(shadowOf(up).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(pdf(up, "\u0089PNG npwp")));
        waitFor(() -> up.findViewById(R.id.download_cv).getVisibility() == View.VISIBLE);
        assertDone(up.findViewById(R.id.image_is_exist));
        opened(up, "\u0089PNG npwp");

        // The upload screen is finished before the documents screen resumes, as if the user went
        // back.
        up.finish();
        docs.pause().resume();
        assertEquals(View.VISIBLE, docs.get().findViewById(R.id.img_npwp).getVisibility());

        // "Unduh Semua Lampiran": the uploaded documents as one zip, at the address the setting gives.
        click(docs.get(), R.id.download_button);
        String address = shadowOf(docs.get()).getNextStartedActivity().getDataString();
        // The address is the url_download_lampiran string with "2" appended, not a fixed URL.
        assertEquals(docs.get().getString(R.string.url_download_lampiran) + "2", address);
        try (ZipInputStream zip = new ZipInputStream(new URL(address).openStream())) {
            // Exactly one entry is expected: the NPWP file, whose name starts with path_npwp-
            // followed by whatever the server adds; its bytes must equal the uploaded content, and
            // no second entry may follow.
            assertTrue(zip.getNextEntry().getName().startsWith("path_npwp-"));
            assertEquals("\u0089PNG npwp", new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1));
            assertNull(zip.getNextEntry());
        }
    }

    /** Akun, then the documents screen. */
    private static ActivityController<ProfileDocActivity> openDocuments() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.upload_cv);
        // The account screen may start the next activity after the click returns, so the test
        // polls until one is queued.
        waitFor(() -> shadowOf(account).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ProfileDocActivity.class, shadowOf(account).getNextStartedActivity()).setup();
    }

    /** A file the user picks, as a file Uri. */
    private static Uri pdf(Activity a, String content) throws IOException {
        // Naming the file by content.hashCode() gives each content in a test its own file, while
        // the same content picked again rewrites the same file.
        File f = new File(a.getFilesDir(), "picked-" + content.hashCode() + ".pdf");
        Files.write(f.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
        return Uri.fromFile(f);
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    private static void assertDone(ImageView mark) {
        // Compares the resource the drawable was created from, so any other image in the view
        // fails the check.
        assertEquals(R.drawable.baseline_done_outline_24, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    /** Opens the stored file as the download button does; checks the server serves what was picked. */
    private static void opened(Activity a, String content) throws IOException {
        click(a, R.id.download_cv);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The served bytes are decoded with the same charset pdf() used to write them, so a
        // byte-for-byte match is required.
        try (InputStream in = new URL(view.getDataString()).openStream()) {
            assertEquals(content, new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
        }
    }
}
