/*
 * Checks screens that have little logic of their own: the account tab's static pages, the member
 * ID card, the web page screen, the PIN change form's validation, the Bluetooth device picker and
 * MainActivity's in-app update handling. Screens are reached through the account tab with
 * accountTab and open, or built straight from an intent when no entry point is needed. A screen's
 * title is read as its first visible text line. idle runs posted main-looper work between clicks
 * so that each click's outcome is in place before the next step.
 */
package com.torleren.cepatkerja.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raycoarana.codeinputview.CodeInputView;
import com.torleren.cepatkerja.app.activity.AboutMeActivity;
import com.torleren.cepatkerja.app.activity.ChangePasscodeActivity;
import com.torleren.cepatkerja.app.activity.DeviceActivity;
import com.torleren.cepatkerja.app.activity.MyIDActivity;
import com.torleren.cepatkerja.app.activity.PathnerActivity;
import com.torleren.cepatkerja.app.activity.PelatihanActivity;
import com.torleren.cepatkerja.app.activity.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The static pages, My ID, the web page, PIN entry, Bluetooth pick, in-app update. */
public class SmallScreensTest extends AppTestCase {

    @Test
    public void staticPagesOpenWithTheirTitles() {
        MainActivity main = accountTab();
        assertEquals("Pelatihan", title(open(main, R.id.pelatihan, PelatihanActivity.class)));
        // The partner page carries the same title as the about page, so both expect the same text.
        assertEquals("Tentang Kami", title(open(main, R.id.partner, PathnerActivity.class)));
        assertEquals("Tentang Kami", title(open(main, R.id.tentang_kami, AboutMeActivity.class)));
    }

    @Test
    public void myIdShowsTheMember() throws Exception {
        signIn("sari@example.com");
        MyIDActivity id = open(accountTab(), R.id.my_id, MyIDActivity.class);
        // The whole screen text is compared, so any label that is added, removed or reordered
        // fails this, trailing newline included.
        assertEquals("ID Saya\nSari Rahayu\nID Member\n1\nNo HP\n081234567890\n", visibleTexts(id.getWindow().getDecorView()));
    }

    @Test
    public void webPageLoadsUnderItsTitle() {
        // The page to load and the toolbar title both come from the intent's extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", "http://localhost:8089/files/cv-contoh.pdf").putExtra("extra_title", "CV");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("CV", title(web));
        // The WebView is reached as the container's first child, not by an id of its own.
        WebView page = (WebView) ((FrameLayout) web.findViewById(R.id.webview_container)).getChildAt(0);
        // The shadow records the last URL handed to the view; nothing is fetched.
        assertEquals("http://localhost:8089/files/cv-contoh.pdf", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void pinEntryShowsErrorsForBlankAndMismatch() {
        ChangePasscodeActivity pin = Robolectric.buildActivity(ChangePasscodeActivity.class).setup().get();
        CodeInputView code = pin.findViewById(R.id.code_input), fresh = pin.findViewById(R.id.new_code_input),
                confirm = pin.findViewById(R.id.confirm_code_input);
        String blank = pin.getString(R.string.login_field_not_be_empty);
        CodeInputView[] inputs = {code, fresh, confirm};
        // Each pass presses save while the current field is still empty, expects the blank error
        // on that field, and then fills it so the next press reaches the following field, in the
        // order code, new, confirm.
        for (CodeInputView input : inputs) {
            pin.findViewById(R.id.simpan).performClick();
            idle();
            assertEquals(blank, String.valueOf(input.getError()));
            // The confirmation gets 4321 against the new code's 1234, so the last save meets the
            // mismatch.
            input.setText(input == confirm ? "4321" : "1234");
        }
        pin.findViewById(R.id.simpan).performClick();
        idle();
        assertEquals("Security Code/PIN tidak sesuai", String.valueOf(confirm.getError()));
        // The mismatched confirmation is cleared.
        assertEquals("", confirm.getCode());
    }

    @Test
    public void devicePickListsScansAndReturnsTheAddress() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer Kasir");
        // The shadow adapter reports one named bonded device, so the paired list gets a row for
        // it.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        DeviceActivity pick = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // A row shows the name and the address on two lines.
        assertTrue(visibleTexts(pick.getWindow().getDecorView()).contains("Printer Kasir\n00:11:22:33:44:55"));

        pick.findViewById(R.id.button_scan).performClick();
        idle();
        assertTrue(adapter.isDiscovering());
        // Scanning hides the scan button.
        assertEquals(View.GONE, pick.findViewById(R.id.button_scan).getVisibility());

        ListView paired = pick.findViewById(R.id.paired_devices);
        // Picking a row ends the screen with RESULT_OK and the address in device_address.
        paired.performItemClick(paired.getChildAt(0), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("00:11:22:33:44:55", shadowOf(pick).getResultIntent().getStringExtra("device_address"));
    }

    @Test
    public void devicePickWithoutDevicesReturnsNothing() {
        DeviceActivity pick = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        ListView paired = pick.findViewById(R.id.paired_devices);
        // With no bonded devices the list holds a single placeholder row.
        assertEquals("There is no device connected!", ((TextView) paired.getChildAt(0)).getText().toString());
        paired.performItemClick(paired.getChildAt(0), 0, 0);
        // Clicking the placeholder returns nothing and leaves the screen open.
        assertFalse(pick.isFinishing());
    }

    @Test
    public void inAppUpdateStartsNoFlowWithoutAStore() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> main.findViewById(R.id.tips_kerja) != null);
        // The pause and resume cycle and the result for request code 500 both go through the
        // update handling; without a store neither starts an activity.
        controller.pause().resume();
        main.onActivityResult(500, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // The activity is torn down so its stop and destroy paths run as well.
        controller.pause().stop().destroy();
    }

    /**
     * Uses whatever session is current; staticPagesOpenWithTheirTitles signs nobody in.
     */
    private static MainActivity accountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_account);
        // The about entry appears only once the account tab's content is showing.
        waitFor(() -> main.findViewById(R.id.tentang_kami) != null);
        return main;
    }

    private static <T extends Activity> T open(MainActivity main, int entry, Class<T> screen) {
        main.findViewById(entry).performClick();
        // follow gives back the screen that the entry's click started.
        return follow(main, screen);
    }

    /** The toolbar's title: the first text on the screen. */
    private static String title(Activity screen) {
        // A screen with no text gives an empty string, since splitting an empty string yields one
        // empty element.
        return visibleTexts(screen.getWindow().getDecorView()).split("\n")[0];
    }

    /** Runs what the clicks posted; ButterKnife takes the next click only after that. */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
