package com.ixnonor.crafts;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.ContentServer;

/** What the tests share: the stub content server, the app's preferences, waiting on requests. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stub content server (once per test JVM) on its own content files. */
    public static void startServer() throws Exception {
        ContentServer.start();
    }

    /** The preferences file the app keeps under its package name. */
    public static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Runs the main looper until the condition holds: the app's requests answer on other threads
     * and post their results to it.
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }
}
