/*
 * Robolectric tests that drive the account screens through their views and check the resulting
 * alerts, toasts, opened screens and the backend's user store. The helpers type, tick and tap act
 * on widgets by id. Each tap on send_vercode records its screen so that the @After method can
 * cancel that screen's countdown timer. The helpers code and user read the server's Store while
 * holding its monitor, the same lock the reset test takes when it restores a password. A test that
 * changes a stored user puts the old value back in a finally block.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.landabex.hudson.activity.LoginActivity;
import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.RegisterActivity;
import co.landabex.hudson.activity.mine.SetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Account: log in (J1), WeChat (J2), register (J3), reset a password (J4), log out (J5), settings (J31). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestCase {

    /**
     * Sets the text directly, so the field's input type and filters are bypassed; typeKeys is the
     * keyboard-like alternative.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Only ever ticks; the tests never untick, and ticking an already ticked box changes nothing.
     */
    private static void tick(Activity a, int id) {
        ((CheckBox) a.findViewById(id)).setChecked(true);
    }

    /** Screens whose SMS countdown may be running. */
    private static final java.util.List<Activity> COUNTING = new java.util.ArrayList<>();

    private static void tap(Activity a, int id) {
        // The screen is recorded before the click, so a timer started by that click is still
        // found. A screen tapped twice is listed twice, which is harmless because Timer.cancel may
        // be called more than once.
        if (id == R.id.send_vercode) {
            COUNTING.add(a);
        }
        a.findViewById(id).performClick();
    }

    /**
     * The countdown's java.util.Timer outlives the test's screens and would post to the next
     * test's main looper; a device's process would simply go on, so the test ends it here.
     */
    @After
    public void stopCountdowns() throws Exception {
        for (Activity a : COUNTING) {
            // getDeclaredField looks only at the screen's own class, not its superclasses, so the
            // field must be declared there or this teardown throws.
            java.lang.reflect.Field field = a.getClass().getDeclaredField("timer");
            field.setAccessible(true);
            java.util.Timer timer = (java.util.Timer) field.get(a);
            // The field stays null when the countdown never started, for example when a field
            // check rejected the tap.
            if (timer != null) {
                timer.cancel();
            }
        }
        // The list is static, so it is cleared here; otherwise the next test would reach back into
        // finished screens.
        COUNTING.clear();
    }

    /** The message of the alert on screen, once one shows; the user then closes it. */
    private static String alert() {
        // Requiring the dialog to be showing matters because alert() dismisses each alert. A
        // second call in the same test therefore waits for a new alert instead of rereading the
        // old one.
        Backend.waitFor("a message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Closes the alert, as the user would, before the next step of the test.
        dialog.dismiss();
        return text;
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so a toast that was replaced by a later one no longer
        // counts.
        Backend.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String code(String mobile) {
        Store store = Backend.server().getStore();
        // Reads the code the server issued for this number, under the store's lock.
        synchronized (store) {
            return store.latestSmsCode(mobile);
        }
    }

    private static Store.User user(String account) {
        Store store = Backend.server().getStore();
        synchronized (store) {
            for (Store.User u : store.users) {
                // An account matches either the mobile number or the email. The first match wins,
                // and null is returned when no user matches.
                if (account.equals(u.mobile) || account.equals(u.email)) {
                    return u;
                }
            }
        }
        return null;
    }

    /** Types the account and password with the agreement ticked, taps log in, and follows to the main screen. */
    private static MainActivity logIn(LoginActivity login, String account, String password) {
        type(login, R.id.edit_phone, account);
        type(login, R.id.login_password, password);
        // The agreement box must be ticked, because theLoginFormChecksItsFields shows that login
        // refuses to go further without it.
        tick(login, R.id.xieyi);
        tap(login, R.id.login_btn);
        // The login screen finishing marks the hand-off; the screen it started is then taken as
        // the main screen.
        Backend.waitFor("the main screen", login::isFinishing);
        return Backend.next(login, MainActivity.class);
    }

    /** Opens the settings from the Mine tab. */
    private static SetActivity settings(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(3).performClick();
        // Child 3 of the bottom bar is tapped, and the looper is settled so the tab switch
        // completes before go_set is looked up.
        Backend.settle();
        main.findViewById(R.id.go_set).performClick();
        return Backend.next(main, SetActivity.class);
    }

    @Test
    public void aNewStudentRegistersWithACodeThenLogsInByPasswordAndBySmsCode() {
        String phone = "13712340001";
        ActivityController<LoginActivity> start = Robolectric.buildActivity(LoginActivity.class);
        Backend.grantAll();
        LoginActivity login = start.setup().get();
        // The role picked on the login screen does not decide the new account's role; the choice
        // made on the register screen does, and it is checked as role_type "1".
        tap(login, R.id.login_select_teacher);
        tap(login, R.id.go_register);
        // Login is paused while the register screen is in front and resumed at 539, so its state
        // can be checked after registration.
        start.pause();
        RegisterActivity register = Backend.next(login, RegisterActivity.class);
        tap(register, R.id.register_select_stu);
        type(register, R.id.edit_phone, phone);
        tap(register, R.id.send_vercode);
        waitForToast("验证码已发送");
        // The label has already changed to the countdown right after the toast; this is also why
        // the @After method has to cancel the timer.
        assertEquals("59S后重新发送", ((TextView) register.findViewById(R.id.send_vercode)).getText().toString());
        type(register, R.id.stu_password, "fresh123");
        type(register, R.id.register_password, code(phone));
        tick(register, R.id.xieyi);
        tap(register, R.id.register_btn);
        Backend.waitFor("the registration", register::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", user(phone).role_type);
        start.resume();
        // After a student registers, the login screen offers phone login again; the teacher test
        // at 576 expects it hidden.
        assertEquals(View.VISIBLE, login.findViewById(R.id.select_phone_login).getVisibility());

        MainActivity main = logIn(login, phone, "fresh123");
        assertTrue(Backend.screenText(main.getWindow().getDecorView()).contains("学员0001"));

        LoginActivity again = Backend.openLogin();
        tap(again, R.id.select_phone_login);
        type(again, R.id.edit_phone, phone);
        tick(again, R.id.xieyi);
        tap(again, R.id.send_vercode);
        waitForToast("验证码已发送");
        // In phone-login mode logIn types the SMS code into the password field, so the code stands
        // in for the password.
        main = logIn(again, phone, code(phone));
        assertTrue(Backend.screenText(main.getWindow().getDecorView()).contains("学员0001"));
    }

    @Test
    public void aTeacherRegistersWithAnEmailAndLogsIn() {
        String email = "new.teacher@example.com";
        ActivityController<LoginActivity> start = Robolectric.buildActivity(LoginActivity.class);
        Backend.grantAll();
        LoginActivity login = start.setup().get();
        tap(login, R.id.select_phone_login);
        tap(login, R.id.go_register);
        start.pause();
        RegisterActivity register = Backend.next(login, RegisterActivity.class);
        tap(register, R.id.register_select_teacher);
        // Choosing teacher hides the code row, so this registration needs no SMS code, and the
        // stored mobile stays empty.
        assertEquals(View.GONE, register.findViewById(R.id.lin_ver_code).getVisibility());
        type(register, R.id.edit_email, email);
        type(register, R.id.stu_password, "teach123");
        tick(register, R.id.xieyi);
        tap(register, R.id.register_btn);
        Backend.waitFor("the registration", register::isFinishing);
        Store.User teacher = user(email);
        assertEquals("2", teacher.role_type);
        assertEquals("", teacher.mobile);
        start.resume();
        assertEquals(View.GONE, login.findViewById(R.id.select_phone_login).getVisibility());

        MainActivity main = logIn(login, email, "teach123");
        assertTrue(Backend.screenText(main.getWindow().getDecorView()).contains("new.teacher"));
    }

    /** Types text key by key, as a keyboard does, so the field's input type decides what it takes. */
    private static void typeKeys(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.setText("");
        field.requestFocus();
        // The virtual keyboard map turns each character into down and up key events. Sending those
        // through dispatchKeyEvent lets the field's input type drop whatever it does not accept,
        // which setText would not.
        for (android.view.KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
                .getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    @Test
    public void aPasswordWithLettersIsTypedAfterLeavingPhoneLogin() {
        LoginActivity login = Backend.openLogin();
        tap(login, R.id.select_phone_login);
        // Leaving phone login must restore a password field that takes letters; the assertion at
        // 600 would fail if digits-only input were left in place.
        tap(login, R.id.select_account_login);
        type(login, R.id.edit_phone, "13800000002");
        typeKeys(login, R.id.login_password, "chen123");
        assertEquals("chen123", ((EditText) login.findViewById(R.id.login_password)).getText().toString());
        tick(login, R.id.xieyi);
        tap(login, R.id.login_btn);
        Backend.waitFor("the main screen", login::isFinishing);

        LoginActivity teacher = Backend.openLogin();
        tap(teacher, R.id.select_phone_login);
        // The same holds for a teacher who switched out of phone login, even though the password
        // field was never filled there.
        tap(teacher, R.id.login_select_teacher);
        typeKeys(teacher, R.id.login_password, "zhang123");
        assertEquals("zhang123", ((EditText) teacher.findViewById(R.id.login_password)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() {
        LoginActivity login = Backend.openLogin();
        type(login, R.id.edit_phone, "13800000002");
        type(login, R.id.login_password, "nope");
        tick(login, R.id.xieyi);
        tap(login, R.id.login_btn);
        // The alert carries the backend's message, and the screen stays open for another try.
        assertEquals("密码错误", alert());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theLoginFormChecksItsFields() {
        LoginActivity login = Backend.openLogin();
        tap(login, R.id.login_btn);
        assertEquals("请先阅读勾选协议", alert());
        tap(login, R.id.send_vercode);
        assertEquals("请先阅读勾选协议", alert());
        tick(login, R.id.xieyi);
        tap(login, R.id.login_btn);
        assertEquals("账号不能为空", alert());
        type(login, R.id.edit_phone, "13800000002");
        tap(login, R.id.login_btn);
        assertEquals("密码不能为空", alert());
        // Switching to teacher and back to student brings the phone-login option back.
        tap(login, R.id.login_select_teacher);
        tap(login, R.id.login_select_stu);
        assertEquals(View.VISIBLE, login.findViewById(R.id.select_phone_login).getVisibility());
        tap(login, R.id.select_phone_login);
        type(login, R.id.edit_phone, "");
        tap(login, R.id.send_vercode);
        assertEquals("手机号不能为空", alert());
        // A 7-digit number is rejected as badly formed.
        type(login, R.id.edit_phone, "1380000");
        tap(login, R.id.login_btn);
        assertEquals("请输入正确的手机号", alert());
        type(login, R.id.edit_phone, "13800000002");
        tap(login, R.id.login_btn);
        assertEquals("验证码不能为空", alert());
        // None of the rejected attempts started another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theRegisterFormChecksItsFields() {
        LoginActivity login = Backend.openLogin();
        tap(login, R.id.go_register);
        RegisterActivity register = Backend.next(login, RegisterActivity.class);
        tap(register, R.id.register_btn);
        assertEquals("请先阅读勾选协议", alert());
        tick(register, R.id.xieyi);
        tap(register, R.id.register_btn);
        assertEquals("手机号不能为空", alert());
        // This 11-digit number starting with 2 is refused as soon as a code is requested, so no
        // countdown starts.
        type(register, R.id.edit_phone, "23800000009");
        tap(register, R.id.send_vercode);
        assertEquals("请输入正确的手机号", alert());
        type(register, R.id.edit_phone, "13800000002");
        tap(register, R.id.register_btn);
        assertEquals("密码不能为空", alert());
        type(register, R.id.stu_password, "x123");
        tap(register, R.id.register_btn);
        assertEquals("验证码不能为空", alert());
        tap(register, R.id.send_vercode);
        waitForToast("验证码已发送");
        type(register, R.id.register_password, code("13800000002"));
        tap(register, R.id.register_btn);
        // The number already belongs to an existing user, so the backend refuses the registration
        // even with a valid code.
        assertEquals("该手机号已注册", alert());
        // Tapping the teacher row switches the form to require an email.
        tap(register, R.id.register_select_teacher_layout);
        tap(register, R.id.register_btn);
        assertEquals("email不能为空", alert());
        assertFalse(register.isFinishing());
    }

    @Test
    public void aResetPasswordWorksAtTheNextLogin() {
        String phone = "13800000002";
        Store.User chen = user(phone);
        // The hash is saved so later tests can still log in with the original password; the
        // finally block restores it under the store's lock.
        String before = chen.password_hash;
        try {
            LoginActivity login = Backend.openLogin();
            tap(login, R.id.login_forget_pass);
            RegisterActivity reset = Backend.next(login, RegisterActivity.class);
            // Password reset reuses the register screen with a different button text and no choice
            // of role.
            assertEquals("确定 Yes", ((TextView) reset.findViewById(R.id.register_btn)).getText().toString());
            assertEquals(View.GONE, reset.findViewById(R.id.register_select_teacher_layout).getVisibility());
            type(reset, R.id.edit_phone, phone);
            tap(reset, R.id.send_vercode);
            waitForToast("验证码已发送");
            type(reset, R.id.stu_password, "renewed1");
            type(reset, R.id.register_password, code(phone));
            tick(reset, R.id.xieyi);
            tap(reset, R.id.register_btn);
            Backend.waitFor("the reset", reset::isFinishing);

            logIn(Backend.openLogin(), phone, "renewed1");
        } finally {
            synchronized (Backend.server().getStore()) {
                chen.password_hash = before;
            }
        }
    }

    @Test
    public void weChatLoginReachesTheStandInAndTheScreenStaysUsable() {
        LoginActivity login = Backend.openLogin();
        tap(login, R.id.login_wx);
        // A failed WeChat login only shows a toast and starts no screen; an ordinary login still
        // works afterwards.
        waitForToast("微信登录失败");
        assertNull(shadowOf(login).getNextStartedActivity());
        logIn(login, "13800000002", "chen123");
    }

    @Test
    public void aRememberedLoginSkipsTheLoginScreenUntilLoggingOutFromSettings() {
        LoginActivity login = Backend.openLogin();
        // With is_save ticked, a later login screen forwards straight to the main screen, as shown
        // at 726.
        tick(login, R.id.is_save);
        MainActivity main = logIn(login, "13800000001", "wang123");

        LoginActivity restart = Backend.openLogin();
        main = Backend.next(restart, MainActivity.class);
        assertTrue(Backend.screenText(main.getWindow().getDecorView()).contains("王小明"));

        SetActivity set = settings(main);
        tap(set, R.id.set_exit_login);
        LoginActivity after = Backend.next(set, LoginActivity.class);
        Backend.settle();
        // After logging out, neither the login screen that opens nor a fresh one forwards to the
        // main screen; the remembered login is gone.
        assertNull(shadowOf(after).getNextStartedActivity());
        LoginActivity next = Backend.openLogin();
        Backend.settle();
        assertNull(shadowOf(next).getNextStartedActivity());
        assertTrue(Backend.screenText(next.getWindow().getDecorView()).contains("登录 Login"));
    }

    @Test
    public void settingsShowTheVersion() {
        SetActivity set = settings(Backend.login("13800000002", "chen123", false));
        tap(set, R.id.version);
        // The version tap reports the version in an alert.
        assertEquals("当前版本号1.21", alert());
    }
}
