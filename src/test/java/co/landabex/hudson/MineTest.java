/*
 * Tests the Mine tab and the screens it opens, driving Robolectric activities against the
 * in-process backend whose Store the tests read and change directly. Each test logs in, moves from
 * screen to screen with Backend.next, and polls with Backend.waitFor until the server's answer
 * shows on screen. keepChen snapshots user 4's nickname, password hash and avatar before every
 * test. restore writes them back, deletes collects, users and orders stamped with MARKED, reopens
 * every level and makes order 3 unpaid again, so each test starts from the seeded state. Small
 * helpers find the visible Mine fragment, a list child by its text, a bookmark page or a
 * teacher-filter grid.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.PayActivity;
import co.landabex.hudson.activity.item.WebActivity;
import co.landabex.hudson.activity.mine.CollectionActivity;
import co.landabex.hudson.activity.mine.EMailActivity;
import co.landabex.hudson.activity.mine.IntegralActivity;
import co.landabex.hudson.activity.mine.OrderActivity;
import co.landabex.hudson.activity.mine.TeacherDetailsActivity;
import co.landabex.hudson.activity.mine.TeacherListActivity;
import co.landabex.hudson.activity.mine.UpdateInforActivity;
import co.landabex.hudson.activity.mine.UserInforActivity;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.fragment.home.MineFragment;
import co.landabex.hudson.fragment.item.CollectionFragment;
import co.landabex.hudson.fragment.item.CurriculumMoreFragment;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The Mine tab: profile (J30), avatar (J29), orders (J28), bookmarks (J33), teachers (J32), points and mailbox (J34), web page (J35). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MineTest extends AppTestCase {

    /**
     * Every collect, user and order a test adds gets this add_time, so restore can delete exactly
     * those rows and nothing seeded.
     */
    private static final String MARKED = "2024-09-10 10:00";

    /**
     * Holds nick_name, password_hash and head_pic of user 4, in that order, for restore.
     */
    private String[] chen;

    @Before
    public void keepChen() {
        // Taken before each test, because the profile and avatar tests change all three fields of
        // user 4 through the app.
        Store.User u = store().user("4");
        chen = new String[]{u.nick_name, u.password_hash, u.head_pic};
    }

    @After
    public void restore() {
        Store store = store();
        synchronized (store) {
            Store.User u = store.user("4");
            u.nick_name = chen[0];
            u.password_hash = chen[1];
            u.head_pic = chen[2];
            // Added rows are matched by MARKED alone; seeded rows never carry it, so they survive.
            store.collects.removeIf(c -> c.add_time.equals(MARKED));
            store.users.removeIf(t -> MARKED.equals(t.add_time));
            store.orders.removeIf(o -> MARKED.equals(o.add_time));
            // Reopens every level, undoing the is_closed "1" set by the exam-level filter test.
            for (Store.Level l : store.levels) {
                l.is_closed = "0";
            }
            // Clears the two fields the order test sets, so order 3 counts as unpaid again; that
            // test also calls restore() first to start from this state.
            Store.Order o = store.order("3");
            o.pay_money = "0";
            o.pay_code = "";
        }
    }

    private static Store store() {
        return Backend.server().getStore();
    }

    /** Opens the Mine tab and returns its view. */
    private static View mineTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(3).performClick();
        // Switching tabs is asynchronous, so the wait lasts until a visible MineFragment with a
        // view exists.
        Backend.waitFor("the mine tab", () -> mine(main) != null);
        return mine(main);
    }

    /**
     * Returns null while the Mine fragment is hidden or not inflated; only a shown MineFragment
     * with a view is returned.
     */
    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && !f.isHidden() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The child of a list that shows the text, or null. */
    private static View row(View list, String text) {
        // The caller must pass a ViewGroup, such as a RecyclerView. Only children that are laid
        // out are searched, so an off-screen row reads as null.
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (Backend.screenText(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    private static String screen(Activity a) {
        return Backend.screenText(a.getWindow().getDecorView());
    }

    /**
     * A null old leaves edit_type as the screen filled it, which the nickname form uses for the
     * current name. On the password form, old is typed as the old password and text as the new
     * one.
     */
    private static void save(UpdateInforActivity edit, String old, String text) {
        if (old != null) {
            ((EditText) edit.findViewById(R.id.edit_type)).setText(old);
        }
        ((EditText) edit.findViewById(R.id.ed_content)).setText(text);
        edit.findViewById(R.id.btn_sava).performClick();
    }

    @Test
    public void aStudentChangesNicknameAndPasswordFromTheProfile() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View tab = mineTab(main);
        assertEquals("陈小雨", ((TextView) tab.findViewById(R.id.nick_name)).getText().toString());
        tab.findViewById(R.id.go_user_info).performClick();
        UserInforActivity info = Backend.next(main, UserInforActivity.class);
        // The profile counts as loaded once the account's phone number appears on it.
        Backend.waitFor("the profile", () -> screen(info).contains("13800000002"));

        info.findViewById(R.id.up_data_nick_name).performClick();
        UpdateInforActivity nick = Backend.next(info, UpdateInforActivity.class);
        assertTrue(screen(nick).contains("修改昵称"));
        assertEquals("陈小雨", ((EditText) nick.findViewById(R.id.edit_type)).getText().toString());
        // An empty nickname is refused in the app with a toast, and the screen stays open.
        save(nick, null, "");
        assertEquals("请输入新昵称", ShadowToast.getTextOfLatestToast());
        save(nick, null, "小雨同学");
        // The edit screen finishes itself only after the server accepts the change, so isFinishing
        // marks success.
        Backend.waitFor("the nickname saved", nick::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小雨同学", store().user("4").nick_name);

        info.findViewById(R.id.up_data_user_password).performClick();
        UpdateInforActivity pass = Backend.next(info, UpdateInforActivity.class);
        assertTrue(screen(pass).contains("修改密码"));
        save(pass, "chen123", "chen456");
        Backend.waitFor("the password saved", pass::isFinishing);
        // The store keeps Store.hash of the new password, never the plain text, so the check
        // hashes the expected value the same way.
        assertEquals(Store.hash("chen456"), store().user("4").password_hash);

        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(0).performClick();
        View again = mineTab(main);
        Backend.waitFor("the new nickname", () ->
                "小雨同学".equals(((TextView) again.findViewById(R.id.nick_name)).getText().toString()));
    }

    @Test
    public void thePasswordFormNeedsBothPasswordsAndTheRightOldOne() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        mineTab(main).findViewById(R.id.go_user_info).performClick();
        UserInforActivity info = Backend.next(main, UserInforActivity.class);
        // The user-name row cannot be edited; tapping it only shows a toast.
        info.findViewById(R.id.up_data_user_name).performClick();
        assertEquals("用户名不可修改", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.up_data_user_password).performClick();
        UpdateInforActivity pass = Backend.next(info, UpdateInforActivity.class);
        // An empty old password is caught in the app, before any request.
        save(pass, "", "chen456");
        assertEquals("原密码新密码均不能为空", ShadowToast.getTextOfLatestToast());
        save(pass, "wrong1", "chen456");
        // A wrong old password reaches the server, and its refusal is shown in a dialog; the
        // stored hash must still equal the snapshot.
        Backend.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && Backend.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("原密码错误"));
        assertEquals(chen[1], store().user("4").password_hash);
    }

    @Test
    public void aPickedImageBecomesTheAvatar() throws Exception {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        mineTab(main).findViewById(R.id.head_pic).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Backend.screenText(sheet.getWindow().getDecorView()).contains("从相册选择"));
        sheet.findViewById(R.id.btn_photo).performClick();
        // Robolectric records the gallery intent instead of opening a picker; the result is fed
        // back below with receiveResult on the same intent.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 16×16 solid blue PNG written to the cache directory stands in for the picked image,
        // and its file Uri is returned as the pick result.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The server stores the uploaded avatar under a URL containing /uploads/.
        Backend.waitFor("the new avatar", () -> store().user("4").head_pic.contains("/uploads/"));
        String url = store().user("4").head_pic;
        // The app's cached user info must take the same URL from the upload reply.
        Backend.waitFor("the reply", () -> url.equals(HKApplication.getUserInfo().getInfo().getHead_pic()));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // Downloading the avatar from the server yields byte-for-byte the file that was picked, so
        // a picked image is uploaded unchanged.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream served = new ByteArrayOutputStream();
            in.transferTo(served);
            assertArrayEquals(Files.readAllBytes(file.toPath()), served.toByteArray());
        }

        mine(main).findViewById(R.id.head_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries the bitmap in the "data" extra, the form used for a camera
        // thumbnail.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
        Backend.waitFor("the photo as avatar", () -> !url.equals(store().user("4").head_pic));
        try (InputStream in = new URL(store().user("4").head_pic).openStream()) {
            byte[] jpeg = in.readAllBytes();
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the camera bitmap is uploaded as a
            // JPEG rather than as the PNG used above.
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
        }
    }

    @Test
    public void anUnpaidOrderOpensPaymentAndAPaidOneSaysSo() {
        // Called first so that order 3 starts unpaid whatever state the store was left in.
        restore();
        MainActivity main = Backend.login("13800000001", "wang123", false);
        View tab = mineTab(main);
        tab.findViewById(R.id.stu_go_order).performClick();
        OrderActivity orders = Backend.next(main, OrderActivity.class);
        View list = orders.findViewById(R.id.recycler);
        String material = "初中数学同步教材·七年级上";
        Backend.waitFor("the orders", () -> row(list, material) != null);
        TextView pay = row(list, material).findViewById(R.id.btn_pay);
        assertEquals("支付", pay.getText().toString());
        pay.performClick();
        PayActivity payment = Backend.next(orders, PayActivity.class);
        // The payment screen receives the order's id as the "orderId" extra.
        assertEquals("3", payment.getIntent().getStringExtra("orderId"));
        assertTrue(screen(payment).contains(material));

        Store store = store();
        synchronized (store) {
            // Marks order 3 as paid straight in the store, setting the same two fields that
            // restore clears.
            store.order("3").pay_money = "39.00";
            store.order("3").pay_code = "TEST-PAID-3";
        }
        // The orders screen is opened again so its list is fetched anew and shows the paid state.
        tab.findViewById(R.id.stu_go_order).performClick();
        OrderActivity paid = Backend.next(main, OrderActivity.class);
        View list2 = paid.findViewById(R.id.recycler);
        Backend.waitFor("the paid order", () -> row(list2, material) != null);
        TextView button = row(list2, material).findViewById(R.id.btn_pay);
        assertEquals("已付款", button.getText().toString());
        button.performClick();
        assertEquals("此订单已付款", ShadowToast.getTextOfLatestToast());
        // Tapping a paid order only shows a toast and starts no activity.
        assertNull(shadowOf(paid).getNextStartedActivity());
    }

    @Test
    public void bookmarksAreListedInTheirFourTabs() {
        Store store = store();
        // Each row holds collect_type, course_id and teacher_id for one bookmark of user 4. Types
        // 1 to 4 match the four tabs; for example {"1","1","1"} bookmarks course 1 with teacher 1.
        String[][] marks = {{"1", "1", "1"}, {"2", "1", "0"}, {"3", "1", "0"}, {"4", "1", "0"}};
        synchronized (store) {
            for (String[] m : marks) {
                Store.Collect c = new Store.Collect();
                c.member_id = "4";
                c.collect_type = m[0];
                c.course_id = m[1];
                c.teacher_id = m[2];
                c.add_time = MARKED;
                store.collects.add(c);
            }
        }
        MainActivity main = Backend.login("13800000002", "chen123", false);
        mineTab(main).findViewById(R.id.stu_go_collection).performClick();
        CollectionActivity bookmarks = Backend.next(main, CollectionActivity.class);
        ViewGroup tabs = bookmarks.findViewById(R.id.curriculum_tab);
        String[] titles = {"课程", "视频", "教材", "习题"};
        String[] names = {"初中数学·代数基础", "初中数学压轴题精讲", "初中数学同步教材·七年级上", "初中数学基础训练"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            tabs.getChildAt(i).performClick();
            // Tab i holds the CollectionFragment whose collect_type argument is i + 1, so page()
            // is asked for that type.
            final int type = i + 1;
            Backend.waitFor(titles[i], () -> page(bookmarks, type) != null
                    && Backend.screenText(page(bookmarks, type)).contains(names[type - 1]));
            for (int j = 0; j < names.length; j++) {
                // Each page lists only its own item; j == i skips the page's own name.
                assertTrue(j == i || !Backend.screenText(page(bookmarks, type)).contains(names[j]));
            }
            // screenText puts each text view on its own line, so this text is two adjacent text
            // views; it must appear on the course page (i == 0) and nowhere else.
            assertEquals(i == 0, Backend.screenText(page(bookmarks, type)).contains("初中\n数学"));
        }
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void aFailedBookmarkPageIsAskedForAgainAndARefreshDropsRemovedBookmarks() throws Exception {
        Store store = store();
        synchronized (store) {
            // Eleven course bookmarks for member 3, one more than the first page of 10, so exactly
            // one row is left for page two.
            for (int i = 0; i < 11; i++) {
                Store.Collect c = new Store.Collect();
                c.member_id = "3";
                c.collect_type = "1";
                c.course_id = "1";
                c.teacher_id = "1";
                c.add_time = MARKED;
                store.collects.add(c);
            }
        }
        MainActivity main = Backend.login("13800000001", "wang123", false);
        mineTab(main).findViewById(R.id.stu_go_collection).performClick();
        CollectionActivity bookmarks = Backend.next(main, CollectionActivity.class);
        Backend.waitFor("the first page", () -> page(bookmarks, 1) != null
                && ((RecyclerView) page(bookmarks, 1)).getAdapter().getItemCount() == 10);
        // Lets pending work finish before the token is swapped, so only the second-page request
        // sees the bad token.
        Backend.settle();
        RecyclerView list = (RecyclerView) page(bookmarks, 1);
        String token = HKApplication.getUserInfo().getToken();
        // With the client's token replaced, the load-more request is refused and a login-required
        // dialog appears.
        HKApplication.getUserInfo().setToken("lost"); // the second page fails
        list.scrollToPosition(9);
        Backend.waitFor("the failure", () -> ShadowDialog.getLatestDialog() != null
                && Backend.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先登录"));
        ShadowDialog.getLatestDialog().dismiss();
        HKApplication.getUserInfo().setToken(token);
        // After the real token is restored, rebinding row 9 makes the adapter ask for page two
        // again, which brings the count to 11.
        list.getAdapter().notifyItemChanged(9); // the last row shown again asks again
        Backend.waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);

        synchronized (store) {
            // With every bookmark removed, a pull-to-refresh reloads from the first page, gets
            // none, and must empty the list and show the empty view.
            store.collects.removeIf(c -> c.add_time.equals(MARKED));
        }
        StudyTest.pull((SwipeRefreshLayout) list.getParent());
        View empty = ((View) list.getParent().getParent()).findViewById(R.id.linear);
        Backend.waitFor("the empty view", () -> list.getAdapter().getItemCount() == 0 && empty.isShown());
    }

    /**
     * Finds the bookmark page by its collect_type argument; null until that fragment's view
     * exists.
     */
    private static View page(CollectionActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectionFragment && f.getArguments().getInt("collect_type") == type) {
                return f.getView() == null ? null : f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    /** Taps the grid cell showing the text in the filter's subject/exam page or its grade/level grid. */
    private static void tapCell(View grid, String text) {
        Backend.waitFor(text, () -> row(grid, text) != null);
        row(grid, text).performClick();
    }

    /** The filter closes when the list's reply has come. */
    private static boolean closed(TeacherListActivity a) {
        // linear_pop is the filter panel; GONE means it has closed.
        return a.findViewById(R.id.linear_pop).getVisibility() == View.GONE;
    }

    /**
     * Type 1 is the filter's subject page and type 2 its exam page; each is a
     * CurriculumMoreFragment found by its "type" argument.
     */
    private static View filterGrid(TeacherListActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CurriculumMoreFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    @Test
    public void aStudentFindsATeacherByFilterAndNameAndOpensTheDetails() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        mineTab(main).findViewById(R.id.stu_go_teacher_list).performClick();
        TeacherListActivity teachers = Backend.next(main, TeacherListActivity.class);
        View list = teachers.findViewById(R.id.recycler);
        // Unfiltered, the list shows both seeded teachers.
        Backend.waitFor("both teachers", () -> row(list, "张明老师") != null && row(list, "李华老师") != null);

        teachers.findViewById(R.id.btn_search).performClick();
        Backend.waitFor("the filter", () -> teachers.findViewById(R.id.linear_pop).getVisibility() == View.VISIBLE);
        Backend.waitFor("the subjects", () -> filterGrid(teachers, 1) != null);
        // A subject from the subject grid and a grade from recycler1 must both be chosen;
        // tv_search then applies them and closes the panel.
        tapCell(filterGrid(teachers, 1), "英语");
        tapCell(teachers.findViewById(R.id.recycler1), "高中");
        teachers.findViewById(R.id.tv_search).performClick();
        Backend.waitFor("English teachers", () -> row(list, "张明老师") == null && row(list, "李华老师") != null);
        assertEquals(View.GONE, teachers.findViewById(R.id.linear_pop).getVisibility());

        EditText search = teachers.findViewById(R.id.edit_search);
        // A name search replaces the filtered result, so only the matching teacher remains.
        search.setText("张明");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor("the teacher by name", () -> row(list, "张明老师") != null && row(list, "李华老师") == null);
        assertEquals(5, stars(row(list, "张明老师"))); // in the row that showed 李华老师's four
        row(list, "张明老师").performClick();
        TeacherDetailsActivity details = Backend.next(teachers, TeacherDetailsActivity.class);
        Backend.waitFor("the details", () -> screen(details).contains("人已购买"));
        // Expected numbers come from the store: the classes of teacher 1 and, for each, the size
        // of lessonsOf(course_id, "1"), added into one lesson count.
        int lessons = 0, classes = 0;
        for (Store.TeachClass c : store().classes) {
            if (c.teacher_id.equals("1")) {
                lessons += store().lessonsOf(c.course_id, "1").size();
                classes++;
            }
        }
        // The details list must have one entry per class of teacher 1, and lesson_counts must show
        // the summed lessons.
        assertEquals(classes, ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(String.valueOf(lessons), ((TextView) details.findViewById(R.id.lesson_counts)).getText().toString());
        assertTrue(screen(details).contains("张明老师"));
    }

    @Test
    public void theTeacherFilterByExamLevelAndTheEmptySearch() {
        synchronized (store()) {
            store().levels.get(3).is_closed = "1"; // 雅思 keeps one level
        }
        MainActivity main = Backend.login("13800000002", "chen123", false);
        mineTab(main).findViewById(R.id.stu_go_teacher_list).performClick();
        TeacherListActivity teachers = Backend.next(main, TeacherListActivity.class);
        View list = teachers.findViewById(R.id.recycler);
        Backend.waitFor("both teachers", () -> row(list, "张明老师") != null && row(list, "李华老师") != null);
        EditText search = teachers.findViewById(R.id.edit_search);
        // Searching with an empty box is refused with a toast, and no request is made.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        teachers.findViewById(R.id.btn_search).performClick();
        Backend.waitFor("the filter", () -> teachers.findViewById(R.id.linear_pop).getVisibility() == View.VISIBLE);
        Backend.waitFor("the subjects", () -> filterGrid(teachers, 1) != null);
        tapCell(filterGrid(teachers, 1), "生物"); // past the two exams
        ((ViewGroup) teachers.findViewById(R.id.curriculum_tab)).getChildAt(1).performClick();
        Backend.waitFor("the exams", () -> filterGrid(teachers, 2) != null);
        assertEquals("等级选择", ((TextView) teachers.findViewById(R.id.select_tit)).getText().toString());
        // Only the two open levels are listed, because the level closed above is left out.
        assertEquals("基础班\n强化班\n", Backend.screenText(teachers.findViewById(R.id.recycler1)));
        teachers.findViewById(R.id.tv_search).performClick(); // 托福, 基础班
        Backend.waitFor("TOEFL teachers", () -> closed(teachers) && row(list, "张明老师") != null && row(list, "李华老师") == null);

        teachers.findViewById(R.id.btn_search).performClick(); // opens on the subjects again
        Backend.waitFor("the filter", () -> teachers.findViewById(R.id.linear_pop).getVisibility() == View.VISIBLE);
        tapCell(filterGrid(teachers, 1), "生物");
        tapCell(teachers.findViewById(R.id.recycler1), "高中");
        teachers.findViewById(R.id.tv_search).performClick();
        // Choosing a subject again replaces the exam choice, so this filter matches only the
        // second teacher.
        Backend.waitFor("biology teachers", () -> closed(teachers) && row(list, "张明老师") == null && row(list, "李华老师") != null);

        teachers.findViewById(R.id.btn_search).performClick();
        Backend.waitFor("the filter", () -> teachers.findViewById(R.id.linear_pop).getVisibility() == View.VISIBLE);
        ((ViewGroup) teachers.findViewById(R.id.curriculum_tab)).getChildAt(1).performClick();
        // The level is chosen before the exam; the trailing note records that the level choice
        // resets to the first level when the exam changes.
        tapCell(teachers.findViewById(R.id.recycler1), "强化班");
        tapCell(filterGrid(teachers, 2), "雅思"); // 基础班 picked again
        teachers.findViewById(R.id.tv_search).performClick();
        Backend.waitFor("IELTS teachers", () -> closed(teachers) && row(list, "张明老师") == null && row(list, "李华老师") != null);

        // A name that matches no teacher must empty the list and show the empty view.
        search.setText("赵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor("the empty view", () -> teachers.findViewById(R.id.linear).isShown());
        assertEquals(0, ((RecyclerView) list).getAdapter().getItemCount());
    }

    /**
     * Counts how many of the five star icons are visible, from 0 to 5.
     */
    private static int stars(View row) {
        int n = 0;
        for (int id : new int[] {R.id.xin1, R.id.xin2, R.id.xin3, R.id.xin4, R.id.xin5}) {
            n += row.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /** Scrolls to the list's end while the session is gone, so the next page fails; then asks again. */
    private static void failNextPage(RecyclerView list) {
        // The token is removed from the server's map while the client keeps it, so the next
        // request is refused. It is put back mapped to "4", so this helper fits only tests logged
        // in as user 4.
        Store store = store();
        String token = HKApplication.getUserInfo().getToken();
        synchronized (store) {
            store.tokens.remove(token);
        }
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        Backend.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && Backend.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先登录"));
        // The list stays on screen under the dialog, so the later retry can still bind its last
        // row.
        assertTrue(list.isShown());
        synchronized (store) {
            store.tokens.put(token, "4");
        }
        list.getAdapter().notifyItemChanged(last); // binding the last row again retries
    }

    @Test
    @Config(qualifiers = "h480dp")
    public void aTeacherSearchPagesOnWithItsKeywordAndAFailedPageIsAskedAgain() {
        synchronized (store()) {
            // Eleven teachers (role_type 2, member ids 101 to 111) whose names share the search
            // keyword, so the search needs two pages: 10 rows, then 1.
            for (int i = 1; i <= 11; i++) {
                Store.User t = new Store.User();
                t.member_id = String.valueOf(100 + i);
                t.role_type = "2";
                t.nick_name = "测试老师" + i;
                t.add_time = MARKED;
                store().users.add(t);
            }
        }
        MainActivity main = Backend.login("13800000002", "chen123", false);
        mineTab(main).findViewById(R.id.stu_go_teacher_list).performClick();
        TeacherListActivity teachers = Backend.next(main, TeacherListActivity.class);
        RecyclerView list = teachers.findViewById(R.id.recycler);
        Backend.waitFor("the teachers", () -> row(list, "张明老师") != null);
        EditText search = teachers.findViewById(R.id.edit_search);
        search.setText("测试");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first search page has replaced the full list: the seeded teacher is gone and 10
        // matches are shown.
        Backend.waitFor("the first page", () -> row(list, "张明老师") == null && list.getAdapter().getItemCount() == 10);
        failNextPage(list);
        Backend.waitFor("the second page", () -> list.getAdapter().getItemCount() > 10);
        Backend.settle();
        // Exactly 11 after settling means the second page also used the keyword; a page from the
        // full list would have added other teachers.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h480dp")
    public void aFailedPageOfOrdersIsAskedAgain() {
        int total = 0;
        synchronized (store()) {
            for (int i = 1; i <= 11; i++) {
                // A Gson round trip makes an independent copy of order 3, which is then given its
                // own id, owner and MARKED before it is added.
                Store.Order o = new Gson().fromJson(new Gson().toJson(store().order("3")), Store.Order.class);
                o.order_id = String.valueOf(100 + i);
                o.member_id = "4";
                o.add_time = MARKED;
                store().orders.add(o);
            }
            for (Store.Order o : store().orders) {
                total += o.member_id.equals("4") ? 1 : 0; // and those an earlier test left
            }
        }
        MainActivity main = Backend.login("13800000002", "chen123", false);
        mineTab(main).findViewById(R.id.stu_go_order).performClick();
        RecyclerView list = Backend.next(main, OrderActivity.class).findViewById(R.id.recycler);
        Backend.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        failNextPage(list);
        Backend.waitFor("the second page", () -> list.getAdapter().getItemCount() > 10);
        Backend.settle();
        // Both pages together must list every order of user 4 that was counted above.
        assertEquals(total, list.getAdapter().getItemCount());
    }

    @Test
    public void pointsAndMailboxOpenAndGoBack() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View tab = mineTab(main);
        // Points and mailbox are plain screens; each must show its title text, and its back button
        // must finish it.
        tab.findViewById(R.id.go_integral).performClick();
        IntegralActivity points = Backend.next(main, IntegralActivity.class);
        assertTrue(screen(points).contains("积分"));
        points.findViewById(R.id.img_back).performClick();
        assertTrue(points.isFinishing());
        tab.findViewById(R.id.stu_go_e_mail).performClick();
        EMailActivity mail = Backend.next(main, EMailActivity.class);
        assertTrue(screen(mail).contains("邮箱"));
        mail.findViewById(R.id.img_back).performClick();
        assertTrue(mail.isFinishing());
    }

    @Test
    public void theUserAgreementOpensAsAWebPageThatHandsOtherLinksOn() throws Exception {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        mineTab(main).findViewById(R.id.mine_clause).performClick();
        WebActivity web = Backend.next(main, WebActivity.class);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.app_tit)).getText().toString());
        // The user agreement is a bundled asset page, and its file must itself contain the
        // agreement title.
        String url = "file:///android_asset/clause.html";
        WebView view = web.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(new String(web.getAssets().open("clause.html").readAllBytes(), "UTF-8").contains("用户协议"));
        String next = "http://127.0.0.1:" + Backend.server().getPort() + "/static/next.png";
        // Calling the WebView client directly: an http link is loaded in the same WebView.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next);
        assertEquals(next, shadowOf(view).getLastLoadedUrl());
        String secure = "https://127.0.0.1:" + Backend.server().getPort() + "/static/terms.html";
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, secure);
        assertEquals(secure, shadowOf(view).getLastLoadedUrl()); // loads in place too
        // A mailto link is handed off as an ACTION_VIEW intent with the same data, and the web
        // screen then finishes.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:service@example.com");
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:service@example.com", mail.getDataString());
        assertTrue(web.isFinishing());
    }
}
