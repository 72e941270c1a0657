/*
 * Helpers shared by the Robolectric tests: one API server lives for the whole JVM, tests may
 * override single routes, and the main looper is driven until a condition holds. useServer must
 * run before answer, which writes into the server useServer creates.
 */
package com.teldevo.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.teldevo.shoppingguide.stub.ApiServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stand-in API server once, points the app at it, and waits for background work. */
public final class TestSupport {

    private static ApiServer server;

    private TestSupport() {
    }

    /** Starts the server if needed, points ApiClient at it and returns its base URL. */
    public static synchronized String useServer() throws IOException {
        if (server == null) {
            server = new ApiServer();
        }
        // Clearing here stops one test's overrides reaching the next.
        server.answers.clear();
        System.setProperty("shoppingguide.api.url", server.url());
        return server.url();
    }

    /** Has the server answer route with body in place of its data file, until the next useServer. */
    public static void answer(String route, String body) {
        server.answers.put(route, body);
    }

    /** Points ApiClient at a path of the server that answers every call with 404. */
    public static void useFailingServer() throws IOException {
        // useServer runs first so the server exists and overrides are cleared; its property value
        // is then replaced.
        System.setProperty("shoppingguide.api.url", useServer() + "down/");
    }

    /** Idles the main looper, letting frames pass, until done holds (20 s at most). */
    public static void idleMainUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(5);
            // Each pass sleeps so background threads progress, then advances the fake clock one 16
            // ms frame so posted and delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
