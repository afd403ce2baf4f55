/*
 * Robolectric tests of what the login screen does at start-up. It asks for permissions in three
 * requests with codes 1, 2 and 3, then checks the version against the backend Store, and it exits
 * the app if a request is refused. The answer helper replies to whatever request is pending, as a
 * user would, so one call moves the sequence on by one step. Other classes reuse it. The test that
 * changes store.version_code sets it back to 20 in finally, so an assertion failure cannot leave
 * the value for the tests that follow. The exit test swaps in ExitTrap to catch System.exit and
 * restores the previous security manager afterwards.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.landabex.hudson.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** J0: the start — permissions one after another, then the version check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    /** Answers the screen's pending permission request as a user would; returns its request code. */
    static int answer(Activity activity, boolean grant) {
        // The shadow keeps the latest request, so each call answers only the one that is pending.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission request", request);
        // A new int array is all zeros, which is PERMISSION_GRANTED. A refusal fills it with -1,
        // PERMISSION_DENIED. A grant is also recorded on the application, so later permission
        // checks pass.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        // Calls the activity's callback directly, as the system would after the dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return request.requestCode;
    }

    @Test
    public void permissionsComeOneAfterAnotherThenANewerVersionIsOffered() {
        Store store = Backend.server().getStore();
        synchronized (store) {
            // With version_code set to 21, the version check is expected to offer the update
            // dialog.
            store.version_code = 21;
        }
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertEquals(1, answer(login, true));
            assertEquals(2, answer(login, true));
            assertEquals(3, answer(login, true));
            // After the third grant, no new request follows: the last one recorded is still code
            // 3.
            assertEquals(3, shadowOf(login).getLastRequestedPermission().requestCode);
            Backend.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertEquals("发现新版本", ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        } finally {
            synchronized (store) {
                store.version_code = 20;
            }
        }
    }

    @Test
    public void theCurrentVersionShowsNoDialog() {
        // This first activity is built only to reach the application and grant all five
        // permissions. The second LoginActivity then starts with nothing left to ask for.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(login).getLastRequestedPermission());
        Backend.settle();
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
    }

    @Test
    public void refusingAPermissionEndsTheApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first request is granted, and the next one is refused below.
        assertEquals(1, answer(login, true));
        SecurityManager before = System.getSecurityManager();
        // ExitTrap turns System.exit into a SecurityException, which is caught below. The previous
        // manager is put back in finally so later tests run without the trap.
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        try {
            answer(login, false);
        } catch (SecurityException exit) {
            // System.exit(0) was called
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(Integer.valueOf(0), trap.status);
        assertEquals("必须允许照相机权限才能使用本软件！", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
    }

    /** Stops System.exit so the test can see it was asked for. */
    static final class ExitTrap extends SecurityManager {
        Integer status;

        @Override
        public void checkExit(int status) {
            this.status = status;
            throw new SecurityException("exit " + status);
        }

        /**
         * Every other permission check passes, so installing the trap blocks only System.exit,
         * including the later call that restores the previous manager.
         */
        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
