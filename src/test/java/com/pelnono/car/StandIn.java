package com.pelnono.car;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Test support: the stand-in backend on the port the app's base_url names, and waiting for replies. */
public final class StandIn {

    private StandIn() {
    }

    public static StandInServer start() throws Exception {
        return StandInServer.start(StandInServer.PORT);
    }

    /** Runs the main looper until the condition holds (replies arrive from the network threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}
