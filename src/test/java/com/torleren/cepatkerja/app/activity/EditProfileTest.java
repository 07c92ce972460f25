/*
 * Exercises ViewProfileActivity, which a signed-in account with a complete profile reaches from
 * the account screen through CompleteProfileActiivty. Each bottom tab puts its page in
 * fragment_container. Each page is unlocked with ubah_data, edited, confirmed by its checkbox and
 * saved. The test then signs in again, opens a new profile screen and reads the saved values in
 * each tab. A second test leaves the screen while serverBusy() is held and then returns, expecting
 * the page to appear. openProfile and tab run the looper so fragments are attached before their
 * views are read.
 */
package com.torleren.cepatkerja.app.activity;

import static com.torleren.cepatkerja.app.activity.CompleteProfileTest.click;
import static com.torleren.cepatkerja.app.activity.CompleteProfileTest.dismissAlert;
import static com.torleren.cepatkerja.app.activity.CompleteProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torleren.cepatkerja.app.AppTestCase;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The profile tabs are unlocked with "ubah data", saved, and show the saved values. */
public class EditProfileTest extends AppTestCase {

    @Test
    public void editsEachTabAndSeesTheSavedValuesOnReopening() throws Exception {
        signIn("sari@example.com");
        ViewProfileActivity v = openProfile();

        // Details: a new address, and SIM types chosen again (A besides C) with their numbers.
        View tab = tab(v, R.id.navigation_profile_detail);
        // Until ubah_data is tapped, the save button is not shown.
        assertFalse(tab.findViewById(R.id.simpan_pekerja_details).isShown());
        click(tab, R.id.ubah_data);
        assertEquals("Data Anda Telah Aktif Untuk Dirubah", dismissAlert());
        type(tab, R.id.alamat, "Jl. Kenanga 7");
        // The SIM dialog is a multi-choice list: item 0 adds type A to the C already chosen, and
        // each chosen type gets a number row in con_sim.
        click(tab, R.id.sim);
        AlertDialog simTypes = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(simTypes).clickOnItem(0);
        simTypes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the dialog to close makes sure the rows it creates are in place.
        waitFor(() -> !simTypes.isShowing());
        LinearLayout rows = tab.findViewById(R.id.con_sim);
        // visibleTexts ends each shown text with a newline; before numbers are typed the rows show
        // only their hints.
        assertEquals("Input Nomor SIM A\nInput Nomor SIM C\n", visibleTexts(rows));
        type(rows.getChildAt(0), R.id.number, "111");
        type(rows.getChildAt(1), R.id.number, "222");
        ((CheckBox) tab.findViewById(R.id.ck_detail)).setChecked(true);
        click(tab, R.id.simpan_pekerja_details);
        assertEquals("Data diri berhasil disimpan", dismissAlert());

        // Schools: a new major.
        tab = tab(v, R.id.navigation_profile_shool);
        // tab() returns the newly attached page, so each tab's views are found in that page.
        click(tab, R.id.ubah_data);
        dismissAlert();
        type(tab, R.id.jurusan, "Akuntansi");
        ((CheckBox) tab.findViewById(R.id.ck_shool)).setChecked(true);
        click(tab, R.id.simpan_pekerja_sholl);
        assertEquals("Data pendidikan dan karir berhasil disimpan", dismissAlert());

        // Interests: one more special skill; the loading view shows while it is saved.
        tab = tab(v, R.id.navigation_profile_minat);
        click(tab, R.id.ubah_data);
        dismissAlert();
        click(tab, R.id.add_keterampilan_khusus);
        LinearLayout skills = tab.findViewById(R.id.con_keterampilan_khusus);
        // The newly added skill row is the last child of the container.
        type(skills.getChildAt(skills.getChildCount() - 1), R.id.keterampilan, "Bahasa Inggris");
        ((CheckBox) tab.findViewById(R.id.ck_minat)).setChecked(true);
        // performClick instead of click: the looper has not run yet, so the loading view is still
        // visible before the save completes.
        tab.findViewById(R.id.simpan_keterampilan_khusus).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.loading_view).getVisibility());
        assertEquals("Minat dan keahlian berhasil disimpan", dismissAlert());

        // Reopened with the server's copy, each tab shows what was saved.
        signIn("sari@example.com");
        // A fresh sign-in and a new profile screen, so what each tab shows must come from the
        // saved data.
        v = openProfile();
        tab = tab(v, R.id.navigation_profile_detail);
        assertEquals("Jl. Kenanga 7", ((FormInputView) tab.findViewById(R.id.alamat)).getInputText());
        // Each typed SIM number now shows under its hint, in the order A then C.
        assertEquals("Input Nomor SIM A\n111\nInput Nomor SIM C\n222\n", visibleTexts(tab.findViewById(R.id.con_sim)));
        assertEquals("Akuntansi", ((FormInputView) tab(v, R.id.navigation_profile_shool).findViewById(R.id.jurusan)).getInputText());
        assertTrue(visibleTexts(tab(v, R.id.navigation_profile_minat)).contains("Bahasa Inggris"));
    }

    @Test
    public void profileLeftBeforeItsDataArrives() throws Exception {
        signIn("sari@example.com");
        ActivityController<ViewProfileActivity> left = Robolectric.buildActivity(ViewProfileActivity.class);
        // Setup, pause and stop run while serverBusy() is held, so the screen is left before its
        // profile data is answered.
        synchronized (serverBusy()) {
            left.setup().pause().stop();
        }
        // The fragment must still be attached after the data arrives to a stopped activity, and
        // after the restart its page with ubah_data must appear.
        waitFor(() -> left.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        left.restart().start().resume();
        waitFor(() -> left.get().findViewById(R.id.ubah_data) != null);
    }

    /** Akun, then edit profile: a complete profile opens ViewProfileActivity. */
    private static ViewProfileActivity openProfile() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.edit_profile);
        CompleteProfileActiivty complete = follow(account, CompleteProfileActiivty.class);
        // The completion screen forwards a complete profile on to ViewProfileActivity; waiting for
        // the fragment means the first tab is attached.
        ViewProfileActivity v = follow(complete, ViewProfileActivity.class);
        waitFor(() -> v.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        return v;
    }

    /** Taps a bottom tab and returns its page once shown. */
    private static View tab(ViewProfileActivity v, int item) {
        ((BottomNavigationView) v.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Running the looper lets the tab's fragment transaction finish before the container is
        // read.
        waitFor(() -> true);
        return v.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }
}
