/*
 * Drives a teacher's live room and a student's live room through Robolectric in one JVM, against
 * the Store of the shared Backend server. Each test logs one or both users in with Backend.login
 * and reaches the live screens through tab 2 of the main screen. Only one user is current at a
 * time, so the test calls as() to switch the app's and the IM's current user before acting for the
 * other side. The helpers find shown views and dialogs by id or label and wait for them with
 * Backend.waitFor. keepLessons and restore bracket every test, so no test sees another's lessons,
 * open rooms or IM sessions.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.StudyCourseInfoActivity;
import co.landabex.hudson.activity.video.StuLiveBroadcastActivity;
import co.landabex.hudson.activity.video.TeaLiveBroadcastActivity;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.UserInfo;
import co.landabex.hudson.tencent.im.IMMessage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.TXLivePusher;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Store;

/**
 * J23 teach a live lesson and J24 attend it: both sides of a room in one process. Each side acts
 * as its own device would: its user is the app's and the IM's current user while it acts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends AppTestCase {

    /**
     * Login names of the teacher and student accounts; each Backend.login call passes the matching
     * password.
     */
    private static final String TEACHER = "zhangming@example.com";
    private static final String STUDENT = "13800000001";

    /**
     * Every read or write of the store in this class holds its monitor, so a snapshot or change is
     * never interleaved with another locked access.
     */
    private final Store store = Backend.server().getStore();
    /**
     * JSON copy of store.lessons taken before each test; restore parses it back, which undoes
     * changes such as the class_time set in the first test.
     */
    private String lessons;

    /**
     * Serializing to a JSON string makes a deep copy, so later changes to Lesson objects inside
     * the list cannot reach the snapshot.
     */
    @Before
    public void keepLessons() {
        synchronized (store) {
            lessons = new Gson().toJson(store.lessons);
        }
    }

    /** Closes the rooms, gives the lessons back their times and playback, and signs the IM users out. */
    @After
    public void restore() {
        // Rooms are not removed, only closed and emptied, so the room list keeps every room opened
        // by earlier tests.
        synchronized (store) {
            store.rooms.forEach(room -> {
                room.is_open = "0";
                room.audience.clear();
            });
            store.lessons.clear();
            // The TypeToken gives Gson the List<Store.Lesson> element type, so it rebuilds Lesson
            // objects rather than generic maps.
            store.lessons.addAll(new Gson().fromJson(lessons, new TypeToken<List<Store.Lesson>>() { }.getType()));
        }
        // Each IM id the tests use, including the ids 11 to 15 that device() signs in, is logged
        // in and at once out, so no IM session carries into the next test; done() ignores any
        // error.
        for (String id : new String[] {"1", "3", "11", "12", "13", "14", "15"}) {
            V2TIMManager.getInstance().login(id, "", done());
            V2TIMManager.getInstance().logout(done());
        }
        Backend.settle();
    }

    /**
     * A callback that ignores both success and failure; the tests check outcomes on the screens,
     * not through IM callbacks.
     */
    private static V2TIMCallback done() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }

    /** Makes this device's user the app's and the IM's current user again, as its own phone would be. */
    private static void as(UserInfo user) {
        HKApplication.setUserInfo(user);
        // The role type is stored as a string in the user's info; a value that is not a number
        // throws NumberFormatException here.
        HKApplication.setUsertType(Integer.parseInt(user.getInfo().getRole_type()));
        // Logging in with the user's own IM id and signature makes the next messages go out from
        // that user.
        V2TIMManager.getInstance().login(user.getIMUserID(), user.getIMUserSig(), done());
        Backend.settle();
    }

    /** A student's phone that is not driven through the app here: it sends one signal of the room. */
    private static void device(int id, int roomID, int type, String txt) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.login(String.valueOf(id), "", done());
        // The payload is the app's IMMessage as JSON bytes, with the id as sender and a display
        // name of "学生" plus the id; txt carries extra data, such as the push id for type 6.
        byte[] data = new Gson().toJson(new IMMessage(type, id, "学生" + id, "", txt)).getBytes();
        V2TIMValueCallback<V2TIMMessage> sent = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        // Type 1 joins the room's IM group and announces the device there, which the teacher shows
        // as an entry line. Any other type goes one-to-one to IM user "1"; in these tests type 4
        // brings up a link request at the teacher and type 6 makes a linked picture appear.
        if (type == 1) {
            im.joinGroup(String.valueOf(roomID), "", done());
            im.sendGroupCustomMessage(data, String.valueOf(roomID), 1, sent);
        } else {
            im.sendC2CCustomMessage(data, "1", sent);
        }
        Backend.settle();
    }

    /** Tab 2 of the main screen; the first view with the given id in its list, once the list is there. */
    private static View tabTwo(MainActivity main, int id) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(1).performClick();
        // The tab click does not fill the list at once, so shown() waits for the view instead of
        // looking it up directly.
        return shown(main, id);
    }

    /**
     * Searches the whole window for a visible view with the id and waits until one exists. The
     * one-element array lets the lambda hand the match out, since a lambda cannot assign a local;
     * the resource entry name labels the wait.
     */
    private static View shown(Activity a, int id) {
        View[] found = new View[1];
        Backend.waitFor("a view " + a.getResources().getResourceEntryName(id),
                () -> (found[0] = shownView(a.getWindow().getDecorView(), v -> v.getId() == id)) != null);
        return found[0];
    }

    /** The first shown view under view that passes the test, or null. */
    private static View shownView(View view, Predicate<View> test) {
        // A view that is INVISIBLE or GONE is skipped together with its subtree, so a view inside
        // a hidden parent is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth-first and checks the parent before its children, so the first match
        // in layout order wins, for example the first row of a list that holds the id.
        if (test.test(view)) {
            return view;
        }
        // The instanceof check in the loop condition ends the loop at once for a view that has no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = shownView(((ViewGroup) view).getChildAt(i), test);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View labelled(View view, String label) {
        // contentEquals needs the whole text to match, line breaks included, so the label "确定"
        // does not match a view that shows "确定 Yes".
        return shownView(view, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
    }

    private static String text(Activity a, int id) {
        // Line breaks are removed, so a check can compare against the text as one line.
        return Backend.screenText(a.findViewById(id)).replace("\n", "");
    }

    private static Dialog dialogSaying(String words) {
        Dialog[] found = new Dialog[1];
        Backend.waitFor("a dialog saying " + words, () -> {
            // Only the latest dialog is checked on each try, so a matching dialog under a newer
            // one is not found.
            Dialog d = found[0] = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Backend.screenText(d.getWindow().getDecorView()).contains(words);
        });
        return found[0];
    }

    /** Taps what shows the label (a row of a list: the row), once it is on screen. */
    private static void tap(View root, String label) {
        View[] found = new View[1];
        Backend.waitFor(label, () -> (found[0] = labelled(root, label)) != null);
        View v = found[0];
        // Climbs from the label to the nearest clickable ancestor but stops at a ListView row,
        // because a row takes its click through the list's item click, not through performClick.
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof ListView) {
            ListView list = (ListView) v.getParent();
            // performItemClick calls the list's item listener with the row's position; the id
            // passed is 0.
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
        Backend.settle();
    }

    /** The row of a list that shows the label, once it is on screen. */
    private static View rowOf(View root, String label) {
        View[] found = new View[1];
        Backend.waitFor(label, () -> (found[0] = labelled(root, label)) != null);
        View v = found[0];
        // Climbs until the parent is the RecyclerView, so the result is the row's root and the ids
        // of its children can be looked up; if no RecyclerView lies above the label, the climb
        // throws once it passes the top of the window.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tap(Dialog d, String label) {
        tap(d.getWindow().getDecorView(), label);
    }

    /** Opens the screen the given one started, with its controller, so that the system can destroy it later. */
    private static <A extends Activity> ActivityController<A> open(Activity from, Class<A> screen) {
        // getNextStartedActivity hands back the oldest intent this activity has started and
        // removes it from the queue, so each started screen is taken exactly once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // setup() takes the screen through create, start, resume and visible; the caller keeps the
        // controller so it can later pause, stop and destroy the screen.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Answers the screen's permission request as the user would: all granted, or all refused. */
    private static void answer(Activity a, boolean grant) {
        // The request used is the latest one this activity made, so call this only after the
        // screen has asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting also marks the permissions as granted for the whole app, so the screen's later
        // checks see them; a refusal leaves the app's permission state as it was.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The screen's own callback receives the same request code and permissions, with every
        // result set the same way.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    private TeaLiveBroadcastActivity teacherOpensTheRoom(MainActivity main) {
        tabTwo(main, R.id.go_tea_live).performClick();
        TeaLiveBroadcastActivity tea = Backend.next(main, TeaLiveBroadcastActivity.class);
        // The course title filling in shows that the room's data has arrived.
        Backend.waitFor("the room", () -> text(tea, R.id.course_title).length() > 0);
        return tea;
    }

    @Test
    public void aTeacherTeachesAndAStudentAttendsTheSameRoom() {
        synchronized (store) {
            // Sets lesson 2 to start now so that its row leads into the live room; restore puts
            // the old time back.
            store.lesson("2").class_time = String.valueOf(Store.now());
        }
        TeaLiveBroadcastActivity tea = teacherOpensTheRoom(Backend.login(TEACHER, "zhang123", true));
        // The teacher's UserInfo is kept so that as() can make the teacher current again after the
        // student logs in.
        UserInfo teacher = HKApplication.getUserInfo();

        // Logging the student in makes the student the current user, so each later step on the
        // teacher's side first calls as(teacher).
        MainActivity sMain = Backend.login(STUDENT, "wang123", false);
        UserInfo student = HKApplication.getUserInfo();
        tabTwo(sMain, R.id.student_course_item_layout).performClick();
        StudyCourseInfoActivity lessonList = Backend.next(sMain, StudyCourseInfoActivity.class);
        ((RecyclerView) shown(lessonList, R.id.recycler)).scrollToPosition(1);
        // Scrolling to position 1 brings the second lesson's row on screen; its image opens the
        // student's room.
        rowOf(lessonList.getWindow().getDecorView(), "第2课 整式的加减").findViewById(R.id.item_img).performClick();
        StuLiveBroadcastActivity stu = Backend.next(lessonList, StuLiveBroadcastActivity.class);
        // The audience count, the strip and the entry line on the teacher's side show that the
        // student's join has travelled through IM.
        Backend.waitFor("the student in the teacher's strip", () -> "1".equals(text(tea, R.id.audience_num_view)));
        assertEquals(1, ((RecyclerView) tea.findViewById(R.id.audience_list_view)).getAdapter().getItemCount());
        assertTrue(text(tea, R.id.live_message_list_view).contains("王小明进入直播间"));
        assertEquals("张明老师", text(stu, R.id.anchor_head_name));

        ((EditText) stu.findViewById(R.id.sms_input_text)).setText("老师好");
        stu.findViewById(R.id.sms_input_btn).performClick();
        Backend.waitFor("the student's line at the teacher", () -> text(tea, R.id.live_message_list_view).contains("王小明：老师好"));
        as(teacher);
        tea.findViewById(R.id.sms_input_text).performClick();
        // Tapping the teacher's input opens a pop-up dialog; its own field and button send the
        // line.
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.message_content)).setText("同学们好");
        pop.findViewById(R.id.btn_send_messages).performClick();
        Backend.waitFor("the teacher's line at the student", () -> text(stu, R.id.live_message_list_view).contains("张明老师：同学们好"));

        as(student);
        stu.findViewById(R.id.linkmic_btn).performClick();
        tap(dialogSaying("您确定要请求连麦吗？"), "确定");
        // The request dialog is waited for before switching users, and the tap that follows then
        // acts on it as the teacher.
        Dialog ask = dialogSaying("王小明向您发起连麦请求");
        as(teacher);
        tap(ask, "接受");
        // video_player1 is the teacher's first link window; it shows while the link runs and hides
        // when the link stops.
        View picture = tea.findViewById(R.id.video_player1);
        Backend.waitFor("the student's picture at the teacher", () -> picture.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, stu.findViewById(R.id.linkmic_layout).getVisibility());
        // The teacher's link button ends the link from the teacher's side, and the student's link
        // layout must hide too.
        tea.findViewById(R.id.linkmic_btn).performClick();
        Backend.waitFor("the link to stop", () -> picture.getVisibility() == View.GONE);
        assertEquals(View.GONE, stu.findViewById(R.id.linkmic_layout).getVisibility());

        // The question button opens the list of questions. The teacher picks one and sends it, and
        // the student's answer "-a + b" must show at the teacher as choice B.
        tea.findViewById(R.id.chuti_btn).performClick();
        Dialog list = dialogSaying("去括号：-(a - b) = ?");
        tap(list, "去括号：-(a - b) = ?");
        tap(list, "出题");
        as(student);
        Dialog question = dialogSaying("-a + b");
        tap(question, "-a + b");
        tap(question, "确定");
        as(teacher);
        dialogSaying("王小明 选择了 B 答案");

        as(student);
        stu.findViewById(R.id.img_back).performClick();
        tap(dialogSaying("您确定要退出直播房间吗？"), "确定");
        Backend.waitFor("the teacher to see the student leave", () -> "0".equals(text(tea, R.id.audience_num_view)));
        assertTrue(text(tea, R.id.live_message_list_view).contains("王小明离开直播间"));
        // Runs main-looper tasks due within the next second; the student's screen finishes only
        // after these have run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Backend.waitFor("the student to leave", stu::isFinishing);
        as(teacher);
        tea.findViewById(R.id.img_back).performClick();
        // The stop dialog's button reads "确定 Yes" in full, since labelled() needs an exact match.
        tap(dialogSaying("您确定要停止直播吗？"), "确定 Yes");
        Backend.waitFor("the teacher to leave", tea::isFinishing);
        synchronized (store) {
            // The newest room is the last one in store.rooms; once both sides have left, it must
            // be closed, tied to lesson 2 and empty.
            Store.LiveRoom room = store.rooms.get(store.rooms.size() - 1);
            assertEquals("0", room.is_open);
            assertEquals("2", room.lesson_id);
            assertTrue(room.audience.isEmpty());
        }
    }

    @Test
    public void theCoursewareTabDownloadsTheLessonsSlides() throws Exception {
        MainActivity main = Backend.login(TEACHER, "zhang123", true);
        tabTwo(main, R.id.show_details).performClick();
        // The details dialog is recognised by a fragment of its text rather than by a whole label.
        Dialog details = dialogSaying("人购买");
        details.findViewById(R.id.select_lesson_list).performClick();
        // btn_kaike on the row of lesson 1 opens the teacher's room for that lesson.
        rowOf(details.getWindow().getDecorView(), "第1课 有理数").findViewById(R.id.btn_kaike).performClick();
        TeaLiveBroadcastActivity tea = Backend.next(main, TeaLiveBroadcastActivity.class);
        // The tab's label holds a line break between its two languages, and labelled() matches it
        // exactly.
        tap(tea.getWindow().getDecorView(), "课件资料\nCourseware materials");
        tap(tea.getWindow().getDecorView(), "有理数.pptx");
        Dialog ask = dialogSaying("是否需要下载文件有理数.pptx");
        tap(ask, "确定");
        String done = Backend.screenText(dialogSaying("下载成功").getWindow().getDecorView());
        // The path is cut from the success dialog's text, starting after the six characters of
        // "文件地址为：" and running to the next line break.
        File file = new File(done.substring(done.indexOf("文件地址为：") + 6).split("\n")[0]);
        assertEquals("有理数.pptx", file.getName());
        assertEquals("placeholder lesson_1.pptx", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Confirming the download must also close the question dialog.
        assertFalse(ask.isShowing());
    }

    @Test
    public void aStudentCannotEnterAClassWithNoOpenRoom() {
        MainActivity main = Backend.login(STUDENT, "wang123", false);
        tabTwo(main, R.id.go_stulive).performClick();
        StuLiveBroadcastActivity stu = Backend.next(main, StuLiveBroadcastActivity.class);
        Backend.waitFor("the refusal", () -> "未开始直播".equals(ShadowToast.getTextOfLatestToast()));
        // No pager adapter is set, so the room's pages were never built after the refusal.
        assertEquals(null, ((ViewPager) stu.findViewById(R.id.viewpager)).getAdapter());
    }

    @Test
    public void aRefusedAskLinksNobodyAnInviteLinksAtOnceLeavingWaitsAndASixthLinkIsRefused() {
        TeaLiveBroadcastActivity tea = teacherOpensTheRoom(Backend.login(TEACHER, "zhang123", true));
        UserInfo teacher = HKApplication.getUserInfo();
        MainActivity sMain = Backend.login(STUDENT, "wang123", false);
        UserInfo student = HKApplication.getUserInfo();
        tabTwo(sMain, R.id.go_stulive).performClick();
        StuLiveBroadcastActivity stu = Backend.next(sMain, StuLiveBroadcastActivity.class);
        RecyclerView strip = tea.findViewById(R.id.audience_list_view);
        // One child in the teacher's audience strip means the student's avatar has arrived.
        Backend.waitFor("the student's avatar", () -> strip.getChildCount() == 1);

        as(student);
        stu.findViewById(R.id.linkmic_btn).performClick();
        tap(dialogSaying("您确定要请求连麦吗？"), "确定");
        Dialog ask = dialogSaying("王小明向您发起连麦请求");
        as(teacher);
        // The refusal reaches the student as a toast; the link layout stays hidden.
        tap(ask, "拒绝");
        Backend.waitFor("the refusal", () -> "连麦请求被拒绝".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, stu.findViewById(R.id.linkmic_layout).getVisibility());

        // Selecting the student's avatar and then the link button invites that student, who is
        // linked without a request.
        strip.getChildAt(0).performClick();
        tea.findViewById(R.id.linkmic_btn).performClick();
        int[] windows = {R.id.video_player1, R.id.video_player2, R.id.video_player3, R.id.video_player4, R.id.video_player5};
        Backend.waitFor("the invited student's picture", () -> tea.findViewById(windows[0]).getVisibility() == View.VISIBLE);
        // While a link runs, both back buttons show the close-the-link-first message, and neither
        // screen finishes.
        tea.findViewById(R.id.img_back).performClick();
        dialogSaying("请先关闭连麦，再退出");
        as(student);
        assertEquals(View.VISIBLE, stu.findViewById(R.id.linkmic_layout).getVisibility());
        stu.findViewById(R.id.img_back).performClick();
        dialogSaying("请先关闭连麦，再退出");
        assertFalse(stu.isFinishing() || tea.isFinishing());

        int room;
        synchronized (store) {
            room = Integer.parseInt(store.rooms.get(store.rooms.size() - 1).room_id);
        }
        // Five extra devices, ids 11 to 15, each enter the room (type 1) and ask to link (type 4),
        // and the teacher accepts each one.
        for (int id = 11; id <= 15; id++) {
            device(id, room, 1, "");
            device(id, room, 4, "");
            ask = dialogSaying("学生" + id + "向您发起连麦请求");
            as(teacher);
            tap(ask, "接受");
            // Id 15 would be the sixth link, after the invited student and ids 11 to 14, so the
            // loop stops and the limit message is checked below.
            if (id == 15) {
                break;
            }
            // A LinkMic entry with push id "9" plus the id is stored and then announced as type 6
            // with that push id.
            synchronized (store) {
                Store.LinkMic mic = new Store.LinkMic();
                mic.push_id = "9" + id;
                mic.room_id = String.valueOf(room);
                mic.member_id = String.valueOf(id);
                mic.play_url = "http://127.0.0.1/live/mic_" + id + ".flv";
                store.link_mics.add(mic);
            }
            device(id, room, 6, "9" + id);
            // Index id - 10 puts id 11 in windows[1], because windows[0] already shows the invited
            // student; id 14 fills windows[4], the last window.
            View window = tea.findViewById(windows[id - 10]);
            Backend.waitFor("the picture of " + id, () -> window.getVisibility() == View.VISIBLE);
        }
        dialogSaying("最多可连麦5人");
        // An audience of 6 is the app-driven student plus the five devices.
        assertEquals("6", text(tea, R.id.audience_num_view));
    }

    @Test
    public void aRoomOpenedOfflineSaysSo() throws Exception {
        MainActivity main = Backend.login(TEACHER, "zhang123", true);
        View start = tabTwo(main, R.id.go_tea_live);
        ProxySelector net = ProxySelector.getDefault();
        // A ServerSocket on port 0 gets a free port and is closed at once, so the default proxy
        // now points at a port nobody listens on. Requests that use the default ProxySelector then
        // fail.
        try (ServerSocket gone = new ServerSocket(0)) {
            ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", gone.getLocalPort())));
        }
        try {
            start.performClick();
            Backend.next(main, TeaLiveBroadcastActivity.class);
            Backend.waitFor("the failure", () -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The old selector is restored in finally, so later tests can reach the server again.
            ProxySelector.setDefault(net);
        }
    }

    @Test
    public void aRoomWaitsForItsPermissionsAndOpensOnceTheyAreGranted() {
        // Denying these permissions app-wide makes each room screen ask for them.
        String[] live = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
        MainActivity tMain = Backend.login(TEACHER, "zhang123", true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(live);
        View start = tabTwo(tMain, R.id.go_tea_live);
        start.performClick();
        TeaLiveBroadcastActivity refused = Backend.next(tMain, TeaLiveBroadcastActivity.class);
        // On the refused screen the screenshot button and the message pop-up are still used;
        // nothing is asserted, so these only must not throw.
        answer(refused, false);
        refused.findViewById(R.id.screencap_btn).performClick();
        refused.findViewById(R.id.sms_input_text).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.message_content)).setText("同学们好");
        pop.findViewById(R.id.btn_send_messages).performClick();
        // The same start view opens a second room screen; this time the grant goes through and the
        // room loads.
        start.performClick();
        TeaLiveBroadcastActivity tea = Backend.next(tMain, TeaLiveBroadcastActivity.class);
        answer(tea, true);
        Backend.waitFor("the room", () -> text(tea, R.id.course_title).length() > 0);

        MainActivity sMain = Backend.login(STUDENT, "wang123", false);
        // Denied again because the teacher's grant has marked the permissions granted for the
        // whole app.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(live);
        View enter = tabTwo(sMain, R.id.go_stulive);
        enter.performClick();
        StuLiveBroadcastActivity stuRefused = Backend.next(sMain, StuLiveBroadcastActivity.class);
        answer(stuRefused, false);
        ((EditText) stuRefused.findViewById(R.id.sms_input_text)).setText("老师好");
        stuRefused.findViewById(R.id.sms_input_btn).performClick();
        enter.performClick();
        StuLiveBroadcastActivity stu = Backend.next(sMain, StuLiveBroadcastActivity.class);
        answer(stu, true);
        Backend.waitFor("the teacher's name", () -> "张明老师".equals(text(stu, R.id.anchor_head_name)));
    }

    @Test
    public void aSecondLinkStopsTheFirstAndDestroyedRoomsLetGoOfTheCameraAndTheMessages() {
        MainActivity tMain = Backend.login(TEACHER, "zhang123", true);
        UserInfo teacher = HKApplication.getUserInfo();
        tabTwo(tMain, R.id.go_tea_live).performClick();
        // Controllers are kept so that each room can later be destroyed the way the system would
        // destroy it.
        ActivityController<TeaLiveBroadcastActivity> teaRoom = open(tMain, TeaLiveBroadcastActivity.class);
        TeaLiveBroadcastActivity tea = teaRoom.get();
        Backend.waitFor("the room", () -> text(tea, R.id.course_title).length() > 0);
        MainActivity sMain = Backend.login(STUDENT, "wang123", false);
        tabTwo(sMain, R.id.go_stulive).performClick();
        ActivityController<StuLiveBroadcastActivity> stuRoom = open(sMain, StuLiveBroadcastActivity.class);
        StuLiveBroadcastActivity stu = stuRoom.get();
        Backend.waitFor("the student in the teacher's strip", () -> "1".equals(text(tea, R.id.audience_num_view)));

        // The student asks twice, so the teacher gets two request dialogs.
        for (int i = 0; i < 2; i++) {
            stu.findViewById(R.id.linkmic_btn).performClick();
            tap(dialogSaying("您确定要请求连麦吗？"), "确定");
        }
        as(teacher);
        tap(dialogSaying("王小明向您发起连麦请求"), "接受");
        Backend.waitFor("the link", () -> stu.findViewById(R.id.linkmic_layout).getVisibility() == View.VISIBLE);
        // mLinkMicPusher is read from the student's screen by reflection; accepting the second
        // request must replace it and stop the first one pushing.
        TXLivePusher first = ReflectionHelpers.getField(stu, "mLinkMicPusher");
        // Accepts any request dialog still showing, that is, the second request.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Backend.screenText(d.getWindow().getDecorView()).contains("王小明向您发起连麦请求")) {
                tap(d, "接受");
            }
        }
        Backend.waitFor("the second link", () -> ReflectionHelpers.getField(stu, "mLinkMicPusher") != first);
        assertFalse(first.isPushing());

        TXLivePusher second = ReflectionHelpers.getField(stu, "mLinkMicPusher");
        // Destroying the student's screen must stop its pusher and cut it off from the room: a
        // line the teacher sends afterwards must not appear in its list.
        stuRoom.pause().stop().destroy();
        assertFalse(second.isPushing());
        tea.findViewById(R.id.sms_input_text).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.message_content)).setText("还在吗");
        pop.findViewById(R.id.btn_send_messages).performClick();
        Backend.settle();
        assertFalse(text(stu, R.id.live_message_list_view).contains("还在吗"));

        int room;
        synchronized (store) {
            room = Integer.parseInt(store.rooms.get(store.rooms.size() - 1).room_id);
        }
        // Once the teacher's screen is destroyed, a device entering the room must add no entry
        // line to it.
        teaRoom.pause().stop().destroy();
        device(11, room, 1, "");
        assertFalse(text(tea, R.id.live_message_list_view).contains("学生11进入直播间"));
    }
}
