/*
 * Gives every test a ServerStandIn on port 8089 and a Picasso provider, and tears both down
 * afterwards along with Picasso's static singleton. The static helpers drive the UI from the test
 * thread. waitFor runs the main looper while background replies arrive, follow opens the activity
 * the last screen started, and alertText and visibleTexts read what is shown. signIn and
 * serverBusy work with the server directly: one seeds a session, the other holds back replies.
 */
package com.torleren.cepatkerja.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.LoginBody;
import com.torleren.cepatkerja.app.data.response.LoginResponse;
import com.torleren.cepatkerja.server.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the server stand-in listens on base_url's port for each test, and these
 * helpers act as the user's hands and eyes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected ServerStandIn server;

    @Before
    public void startServer() {
        // Port 8089 must match the URL signIn posts to.
        server = new ServerStandIn(8089).start();
        // Android creates the manifest's providers at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() throws ReflectiveOperationException {
        // runs what the screens queued last, such as ButterKnife's static click guard reset
        try {
            // Idles first so queued work still runs against a live server; finally still stops the
            // server even if that work throws.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop();
        }
        // Picasso keeps its singleton in a static field, which outlives this test's application.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Cleared so that the next test's first use of Picasso builds a new instance for that
        // test's application.
        singleton.set(null, null);
    }

    /**
     * Signs a seed account in as the app keeps it after the OTP: the server's login reply in the
     * session. For tests whose job starts behind the login.
     */
    protected static UserData signIn(String email) throws IOException {
        // Goes to the server directly, bypassing the login screen and the OTP.
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:8089/users/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        Gson gson = new Gson();
        // Uses the password rahasia123 for any email, the same one the tests type for the seed
        // accounts.
        http.getOutputStream().write(gson.toJson(new LoginBody(email, "rahasia123", "test-device")).getBytes(StandardCharsets.UTF_8));
        // Keeps only the LoginResponse's value, the user that the session stores.
        UserData user = gson.fromJson(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8), LoginResponse.class).value;
        new SessionManager(RuntimeEnvironment.getApplication()).setUserData(user);
        return user;
    }

    /** While this is held (synchronized), the server stand-in answers nothing: replies are still on their way. */
    protected Object serverBusy() throws ReflectiveOperationException {
        Field backend = ServerStandIn.class.getDeclaredField("backend");
        backend.setAccessible(true);
        // The returned object is the server's backend; tests lock its monitor with synchronized to
        // delay replies.
        return backend.get(server);
    }

    /** Runs the main looper, its clock going on with the real one, until the condition holds; fails after a bounded number of rounds. */
    protected static void waitFor(BooleanSupplier done) {
        // Allows up to 500 rounds, each of 10 ms looper time plus 10 ms real sleep. That gives
        // network threads about five real seconds before the assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything the final round posted before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", done.getAsBoolean());
    }

    /** Launches the screen that `from` started last, checking that it is of the given type. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // peek waits without consuming; getNextStartedActivity then removes the intent from the
        // queue, so the next follow sees the next start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the intent passes its extras on to the new screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The message of the dialog shown last, once one shows. */
    protected static String alertText() {
        // Requires a showing dialog, because a dismissed one can remain the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertNotNull(message);
        return message.getText().toString();
    }

    /** The texts a person sees under the view, one per line. */
    protected static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view hides its whole subtree, so a GONE error message never appears in the
        // output.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is a TextView, so typed text counts too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
