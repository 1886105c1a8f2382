/*
 * Base for the screen tests: before each test it clears the app's process-wide state and starts a
 * fresh server; after each test it closes the opened screens.
 */
package com.pelnono.car.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Test support for the start and account jobs: a fresh stand-in server and no saved session per test. */
public abstract class ScreensTest {

    protected StandInServer server;
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        SignedIn.reset();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        // The finally block stops the server even when closing the screens throws.
        try {
            Screens.close();
        } finally {
            server.stop();
        }
    }

    /**
     * Pops the next activity intent that Robolectric recorded, or returns null when none is left.
     */
    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }
}
