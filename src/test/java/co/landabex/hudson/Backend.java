package co.landabex.hudson;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The tests' side of the app: one backend stand-in per test JVM on a free port, which the app's
 * setting (system property hudson.backend.port) points at, and the waits a user would make.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    /** Starts the backend once; call before the app is created (in a static block or @BeforeClass). */
    public static synchronized BackendServer server() {
        if (server == null) {
            try (ServerSocket probe = new ServerSocket(0)) {
                int port = probe.getLocalPort();
                probe.close();
                server = BackendServer.start(port);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("hudson.backend.port", String.valueOf(server.getPort()));
        }
        return server;
    }

    /** Runs the main looper until the condition holds, as replies arrive from the backend. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending replies arrive for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Every shown text of the screen, one a line, as a user reads it. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
