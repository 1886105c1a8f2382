package com.pelnono.car.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.activity.account.AccountSession;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Test support for the start and account jobs: a fresh stand-in server and no saved session per test, the screens opened as the app does. */
public abstract class ScreensTest {

    protected StandInServer server;
    protected final List<ActivityController<?>> started = new ArrayList<>();
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        AccountSession.reset();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
            for (ActivityController<?> controller : started) {
                controller.pause().stop().destroy();
            }
        } finally {
            server.stop();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }
}
