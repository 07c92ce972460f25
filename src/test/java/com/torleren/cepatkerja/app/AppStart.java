/*
 * Runs the launch path once. The splash routes to MainActivity and the test waits for its search
 * label. It then prints the screen's class name and visible texts and checks that Home is among
 * them.
 */
package com.torleren.cepatkerja.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: the host's part. Starts the server stand-in, launches the manifest's launcher
 * activity, lets it route, and prints the screen that shows and its visible texts.
 * Run it with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = follow(splash, MainActivity.class);
        // MainActivity's texts are waited for, since they need not be there right after setup.
        waitFor(() -> visibleTexts(main.getWindow().getDecorView()).contains("Cari Lowongan"));
        String texts = visibleTexts(main.getWindow().getDecorView());
        System.out.println("Screen: " + main.getClass().getSimpleName() + "\n" + texts);
        assertTrue(texts.contains("Home"));
    }
}
