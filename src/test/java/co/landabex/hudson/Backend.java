package co.landabex.hudson;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.Manifest;
import android.widget.CheckBox;
import android.widget.EditText;

import co.landabex.hudson.activity.LoginActivity;
import co.landabex.hudson.activity.MainActivity;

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

    /** Grants what the app asks for at start, as a user would. */
    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /** Opens the login screen from the start, with the permissions granted. */
    public static LoginActivity openLogin() {
        grantAll();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Logs in through the login screen as a user would: role, account and password, the agreement
     * ticked; returns the main screen it opens.
     */
    public static MainActivity login(String account, String password, boolean teacher) {
        LoginActivity login = openLogin();
        login.findViewById(teacher ? R.id.login_select_teacher : R.id.login_select_stu).performClick();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(account);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.xieyi)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor("the main screen", () -> login.isFinishing());
        return next(login, MainActivity.class);
    }

    /** Runs the main looper until the condition holds, as replies arrive from the backend. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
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
