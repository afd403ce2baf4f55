/*
 * Tests the home tab and the screens it opens by acting as a logged-in user, then reading shown
 * text, dialogs, started intents and the backend's Store. Rows are found by their text: rowOrNull
 * searches only the rows a RecyclerView has laid out, so the tall h1600dp screen lets more of them
 * exist at once, and row runs the main looper until one appears. Screens a tap starts are built
 * with Backend.next, and course lists through courseList, which also waits for their first reply.
 * Tests that change the Store restore it in finally blocks, since all test classes share one
 * backend.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.CurriculumListActivity;
import co.landabex.hudson.activity.item.CurriculumMoreActivity;
import co.landabex.hudson.activity.item.CurriculumSelectActivity;
import co.landabex.hudson.activity.item.PayActivity;
import co.landabex.hudson.activity.item.SearchActivity;
import co.landabex.hudson.fragment.home.FindFragment;
import co.landabex.hudson.fragment.item.CurriculumMoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The home tab and what it opens: grid, course list, search, filter, details, bookmark, buy (J6–J11). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HomeTest extends AppTestCase {

    /**
     * The view of the first FindFragment the main screen's fragment manager holds is the home
     * tab's content.
     */
    private static View homeTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    private static View rowOrNull(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row text gets a leading newline and the needle is wrapped in newlines, so only a
            // whole shown line matches: "数学" finds the grid cell reading 数学 but not a card line
            // reading 初中数学·代数基础. A row scrolled out of view is not a child, so it is not found.
            if (("\n" + Backend.screenText(list.getChildAt(i))).contains("\n" + text + "\n")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row or cell of the list that shows the text, once it shows. */
    private static View row(View screen, int list, String text) {
        RecyclerView rv = screen.findViewById(list);
        // The lookup runs once more after the wait, because the lambda's result is not kept.
        Backend.waitFor(text, () -> rowOrNull(rv, text) != null);
        return rowOrNull(rv, text);
    }

    private static String texts(View screen, int list) {
        return Backend.screenText(screen.findViewById(list));
    }

    /** The course list opened last from the given screen, with its first reply shown. */
    private static CurriculumListActivity courseList(Activity from) {
        CurriculumListActivity list = Backend.next(from, CurriculumListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler);
        // The wait ends on either rows or the empty view linear being shown, so a list with no
        // match also returns.
        Backend.waitFor("the course list", () -> rv.getChildCount() > 0 || list.findViewById(R.id.linear).isShown());
        return list;
    }

    private static String courses(Activity list) {
        return texts(list.getWindow().getDecorView(), R.id.recycler);
    }

    private static String dialogText() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Empty when no dialog has been shown, so a wait on dialog text can start before the
        // dialog exists.
        return latest == null ? "" : Backend.screenText(latest.getWindow().getDecorView());
    }

    /** The grid of subjects (type 1) or exams (type 2) on the filter screen. */
    private static View pickerGrid(CurriculumMoreActivity more, int type) {
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            // Both grids are CurriculumMoreFragments, told apart only by their "type" argument.
            if (f instanceof CurriculumMoreFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no grid of type " + type);
    }

    @Test
    public void aStudentSeesTheGridAndEveryPageOfCoursesAndOpensASubjectAndAnExam() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View home = homeTab(main);
        // A card of the second page showing means both pages have arrived.
        row(home, R.id.recyclerview, "雅思基础·综合提升"); // on the second page
        RecyclerView courses = home.findViewById(R.id.recyclerview);
        // Every laid-out card is checked: cards of one teacher show five stars and all others
        // four, counted over the five star views that are visible.
        for (int i = 0; i < courses.getChildCount(); i++) { // rows bound again when page 2 came
            View card = courses.getChildAt(i);
            int stars = 0;
            for (int id : new int[] {R.id.xin1, R.id.xin2, R.id.xin3, R.id.xin4, R.id.xin5}) {
                stars += card.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            assertEquals(Backend.screenText(card).contains("张明老师") ? 5 : 4, stars);
        }
        // Nine subjects and exams, then 更多, each as its name and an English line, in grid order.
        assertEquals("数学\nMathematics\n语文\nChinese\n英语\nEnglish\n物理\nPhysics\n化学\nChemistry\n生物\nBiology\n"
                + "历史\nHistory\n托福\nTOEFL\n雅思\nIELTS\n更多\nmore\n", texts(home, R.id.recycler_course));
        String card = Backend.screenText(row(home, R.id.recyclerview, "初中数学·代数基础"));
        // A card lists level, class size, lesson count and lesson length, then teacher, price and
        // original price.
        assertTrue(card, card.contains("初中\n1对6\n共4课时\n45分钟/课时\n") && card.contains("张明老师\n¥219.00\n¥319.00\n"));

        row(home, R.id.recycler_course, "数学").performClick();
        CurriculumListActivity math = courseList(main);
        // A subject tapped in a student's grid opens the course list filtered to it, with the
        // grade label at 全部.
        assertEquals("数学", ((TextView) math.findViewById(R.id.sub_name)).getText().toString());
        assertEquals("全部", ((TextView) math.findViewById(R.id.grade_name)).getText().toString());
        String shown = courses(math);
        assertTrue(shown, shown.contains("初中数学·代数基础") && shown.contains("高中数学·函数与导数")
                && shown.contains("小学数学·思维训练"));
        assertFalse(shown, shown.contains("英语"));

        row(home, R.id.recycler_course, "托福").performClick();
        CurriculumListActivity toefl = courseList(main);
        shown = courses(toefl);
        assertTrue(shown, shown.contains("托福基础·听力与口语") && shown.contains("托福强化·阅读与写作"));
        // An exam's list holds that exam's courses only, none of a subject or of the other exam.
        assertFalse(shown, shown.contains("数学") || shown.contains("雅思"));
    }

    @Test
    public void aTeachersGridTapsOpenCourseSelection() {
        MainActivity main = Backend.login("lihua@example.com", "lihua123", true);
        View home = homeTab(main);
        row(home, R.id.recycler_course, "物理").performClick();
        CurriculumSelectActivity select = Backend.next(main, CurriculumSelectActivity.class);
        // A teacher's tap starts the course selection screen instead: 物理 carries sub_id 4 and 雅思
        // toefl_id 2.
        assertEquals("4", select.getIntent().getStringExtra("sub_id"));
        row(home, R.id.recycler_course, "雅思").performClick();
        select = Backend.next(main, CurriculumSelectActivity.class);
        assertEquals("2", select.getIntent().getStringExtra("toefl_id"));
        row(home, R.id.recycler_course, "更多").performClick();
        CurriculumMoreActivity more;
        // The tap on 确定 happens while the test still holds the Store's lock, before the subjects
        // reply can arrive; the screen must then stay open.
        synchronized (Backend.server().getStore()) { // the subjects are on their way: 确定 waits for them
            more = Backend.next(main, CurriculumMoreActivity.class);
            more.findViewById(R.id.go_Curriculum_list).performClick();
        }
        assertFalse(more.isFinishing());
        // Opened from a teacher's grid, the filter screen carries isAdd set to true.
        assertTrue(more.getIntent().getBooleanExtra("isAdd", false));
        row(more.getWindow().getDecorView(), R.id.recycler1, "高中");
        ((ViewPager) more.findViewById(R.id.viewpager)).setCurrentItem(1);
        Backend.settle();
        row(more.getWindow().getDecorView(), R.id.recycler1, "强化班").performClick(); // "强化班\nIntensive"
        more.findViewById(R.id.go_Curriculum_list).performClick();
        select = Backend.next(more, CurriculumSelectActivity.class);
        // With no exam tapped, the first exam (id 1) is sent together with 强化班's level id 2.
        assertEquals("1/2", select.getIntent().getStringExtra("toefl_id") + "/" + select.getIntent().getStringExtra("level_id"));
    }

    @Test
    public void theGridKeepsExamsApartFromSubjectsWhenFewerSubjectsOrExamsAreOpen() {
        Store store = Backend.server().getStore();
        synchronized (store) {
            // Closing the subjects at index 5 and 6 removes 生物 and 历史 from the grid, so 雅思 moves
            // to index 6, where 历史 stood; the tap must still open 雅思's courses.
            store.subjects.get(5).is_closed = "1";
            store.subjects.get(6).is_closed = "1";
        }
        try {
            MainActivity main = Backend.login("13800000002", "chen123", false);
            View home = homeTab(main);
            row(home, R.id.recycler_course, "更多");
            assertEquals("数学\nMathematics\n语文\nChinese\n英语\nEnglish\n物理\nPhysics\n化学\nChemistry\n"
                    + "托福\nTOEFL\n雅思\nIELTS\n更多\nmore\n", texts(home, R.id.recycler_course));
            row(home, R.id.recycler_course, "雅思").performClick();
            String shown = courses(courseList(main));
            assertTrue(shown, shown.contains("雅思基础·综合提升"));
            assertFalse(shown, shown.contains("数学") || shown.contains("托福"));

            synchronized (store) {
                store.subjects.get(5).is_closed = "0";
                store.subjects.get(6).is_closed = "0";
                // Second case: all seven subjects open again and the exam at index 1 closed,
                // leaving 托福 as the only exam, at index 7.
                store.toefls.get(1).is_closed = "1";
            }
            // A fresh login builds a new main screen whose home tab loads the grid from the
            // changed Store.
            main = Backend.login("13800000002", "chen123", false);
            row(homeTab(main), R.id.recycler_course, "托福").performClick(); // seven subjects, one exam
            shown = courses(courseList(main));
            assertTrue(shown, shown.contains("托福基础·听力与口语"));
            assertFalse(shown, shown.contains("数学") || shown.contains("雅思"));
        } finally {
            synchronized (store) {
                store.subjects.get(5).is_closed = "0";
                store.subjects.get(6).is_closed = "0";
                store.toefls.get(1).is_closed = "0";
            }
        }
    }

    @Test
    public void detailsShowTheLessonsAndABookmarkedCourseShowsAsBookmarked() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View home = homeTab(main);
        row(home, R.id.recyclerview, "高中化学·有机化学").findViewById(R.id.show_details).performClick();
        // The details dialog may exist before its text is filled; waiting on its first line avoids
        // reading an earlier or empty dialog.
        Backend.waitFor("the details", () -> dialogText().startsWith("高中化学·有机化学"));
        Dialog details = ShadowDialog.getLatestDialog();
        // 0人购买 is the purchase count; the two tab labels and the bookmark button follow.
        assertTrue(dialogText().startsWith("高中化学·有机化学\n李华老师\n0人购买\n课程介绍\n课时列表\n收藏\n"));
        WebView intro = details.findViewById(R.id.course_desc);
        // The introduction is HTML given to loadDataWithBaseURL, checked through the shadow's
        // record of the last such call.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("官能团与有机反应类型"));
        details.findViewById(R.id.select_lesson_list).performClick();
        // Settling after the tap gives the lesson list time to fill before 第1课 is looked for.
        Backend.settle();
        assertTrue(dialogText(), dialogText().contains("第1课"));
        details.findViewById(R.id.btn_collect_add).performClick();
        Backend.waitFor("the toast", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Store store = Backend.server().getStore();
        synchronized (store) {
            // The bookmark is stored for member 4 with collect_type 1, course 9 and teacher 2.
            assertTrue(store.collects.stream().anyMatch(c -> c.member_id.equals("4") && c.collect_type.equals("1")
                    && c.course_id.equals("9") && c.teacher_id.equals("2")));
        }
        details.findViewById(R.id.close).performClick();
        assertFalse(details.isShowing());

        row(home, R.id.recyclerview, "高中化学·有机化学").findViewById(R.id.show_details).performClick();
        // Once the latest dialog differs from the first, it is the new one, and its button reads
        // 已收藏 for the stored bookmark.
        Backend.waitFor("the details again", () -> ShadowDialog.getLatestDialog() != details);
        assertEquals("已收藏", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_collect_add)).getText());
    }

    @Test
    public void grabbingASeatOpensPaymentWithTheNewUnpaidOrder() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View home = homeTab(main);
        row(home, R.id.recyclerview, "高中生物·遗传与进化").findViewById(R.id.btn_order_buy).performClick();
        // peekNextStartedActivity leaves the intent in place, so Backend.next below can still take
        // it; the wait covers the order reply arriving before payment starts.
        Backend.waitFor("payment", () -> shadowOf(main).peekNextStartedActivity() != null);
        PayActivity pay = Backend.next(main, PayActivity.class);
        String orderId = pay.getIntent().getStringExtra("orderId");
        Store store = Backend.server().getStore();
        synchronized (store) {
            Store.Order order = store.order(orderId);
            assertEquals("4", order.member_id);
            assertEquals("1", order.item_type);
            assertEquals("10", order.item_id);
            assertEquals("2", order.teacher_id);
            // The new order is member 4's for item type 1, item 10 and teacher 2, with pay_money
            // "0" as nothing is paid yet.
            assertEquals("0", order.pay_money);
        }
        String screen = Backend.screenText(pay.getWindow().getDecorView());
        // The payment screen shows the course name and its price of ¥399.00.
        assertTrue(screen, screen.contains("高中生物·遗传与进化") && screen.contains("¥399.00"));
    }

    @Test
    public void aSeatAlreadyPaidForIsNotSoldAgain() {
        MainActivity main = Backend.login("13800000001", "wang123", false);
        View home = homeTab(main);
        row(home, R.id.recyclerview, "初中数学·代数基础").findViewById(R.id.btn_order_buy).performClick();
        // For a course this student has already paid for, the buy tap ends in a dialog saying 已购买,
        // and no activity is started.
        Backend.waitFor("the message", () -> dialogText().contains("已购买"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void searchShowsHotKeysKeepsAndClearsTheHistoryAndOpensTheMatches() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View home = homeTab(main);
        home.findViewById(R.id.edit_search).performClick();
        SearchActivity search = Backend.next(main, SearchActivity.class);
        View screen = search.getWindow().getDecorView();
        row(screen, R.id.hot_recycler, "雅思");
        // Five hot keys show in this order; with no history yet the clear-all control is hidden.
        assertEquals("数学\n英语\n托福\n雅思\n物理\n", texts(screen, R.id.hot_recycler));
        assertFalse(search.findViewById(R.id.clear_all_records_tv).isShown());
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // An empty search is refused with a toast and keeps the search screen open.
        assertFalse(search.isFinishing());

        ((EditText) search.findViewById(R.id.edit_search)).setText("物理");
        search.findViewById(R.id.btn_search).performClick();
        // A search finishes the search screen and opens the course list for the keyword: both
        // physics courses, no maths.
        assertTrue(search.isFinishing());
        String shown = courses(courseList(search));
        assertTrue(shown, shown.contains("初中物理·力学入门") && shown.contains("高中物理·电磁学"));
        assertFalse(shown, shown.contains("数学"));

        home.findViewById(R.id.edit_search).performClick();
        search = Backend.next(main, SearchActivity.class);
        screen = search.getWindow().getDecorView();
        // The next search screen lists 物理 as history; clearing it empties the list.
        assertEquals("物理\n", texts(screen, R.id.history_recycler));
        search.findViewById(R.id.clear_all_records_tv).performClick();
        Backend.settle();
        assertEquals("", texts(screen, R.id.history_recycler));
        row(screen, R.id.hot_recycler, "英语").performClick();
        shown = courses(courseList(search));
        assertTrue(shown, shown.contains("初中英语·语法精讲") && shown.contains("高中英语·阅读与写作"));

        home.findViewById(R.id.edit_search).performClick();
        search = Backend.next(main, SearchActivity.class);
        // Tapping a hot key adds nothing to the history: after 英语 the history is still empty.
        assertEquals("", texts(search.getWindow().getDecorView(), R.id.history_recycler));
    }

    @Test
    public void theFilterPicksSubjectAndGradeThenExamAndLevel() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View home = homeTab(main);
        row(home, R.id.recycler_course, "更多").performClick();
        CurriculumMoreActivity more = Backend.next(main, CurriculumMoreActivity.class);
        View screen = more.getWindow().getDecorView();
        row(screen, R.id.recycler1, "高中");
        // The subject side shows first: its grid lists seven subjects and no exams, and recycler1
        // holds the grades under 年级选择.
        assertTrue(Backend.screenText(screen).startsWith("筛选\n按科目\n按考试\n"));
        assertEquals("数学\n语文\n英语\n物理\n化学\n生物\n历史\n", texts(pickerGrid(more, 1), R.id.recycler));
        assertEquals("年级选择", ((TextView) more.findViewById(R.id.select_tit)).getText().toString());
        assertEquals("小学\n初中\n高中\n", texts(screen, R.id.recycler1));
        row(pickerGrid(more, 1), R.id.recycler, "英语").performClick();
        row(screen, R.id.recycler1, "高中").performClick();
        // 确定 opens the course list for 英语 and 高中, which holds exactly one course.
        more.findViewById(R.id.go_Curriculum_list).performClick();
        CurriculumListActivity list = courseList(more);
        assertEquals("英语", ((TextView) list.findViewById(R.id.sub_name)).getText().toString());
        assertEquals("高中", ((TextView) list.findViewById(R.id.grade_name)).getText().toString());
        assertEquals("高中英语·阅读与写作", ((TextView) list.findViewById(R.id.course_name)).getText().toString());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());

        list.findViewById(R.id.lin_screen).performClick();
        more = Backend.next(list, CurriculumMoreActivity.class);
        View screen2 = more.getWindow().getDecorView();
        row(screen2, R.id.recycler1, "高中");
        // A subject is picked before switching to the exam side, to show that side keeps its own
        // pick.
        row(pickerGrid(more, 1), R.id.recycler, "英语").performClick(); // past the two exams
        ViewPager pages = more.findViewById(R.id.viewpager);
        pages.setCurrentItem(1);
        Backend.settle();
        // On the exam side the title is 等级选择; recycler1 lists 基础班 and 强化班 before any exam is
        // tapped, and 基础班 and 冲刺班 after 雅思.
        assertEquals("基础班\n强化班\n", texts(screen2, R.id.recycler1));
        assertEquals("等级选择", ((TextView) more.findViewById(R.id.select_tit)).getText().toString());
        row(pickerGrid(more, 2), R.id.recycler, "雅思").performClick();
        Backend.settle();
        assertEquals("基础班\n冲刺班\n", texts(screen2, R.id.recycler1));
        pages.setCurrentItem(0);
        Backend.settle();
        // Picking 物理 on the subject side afterwards leaves the exam side's levels unchanged.
        row(pickerGrid(more, 1), R.id.recycler, "物理").performClick();
        pages.setCurrentItem(1);
        Backend.settle();
        assertEquals("基础班\n冲刺班\n", texts(screen2, R.id.recycler1)); // still 雅思's
        row(screen2, R.id.recycler1, "基础班").performClick();
        // Confirmed from the exam side, the list filters by 雅思 and 基础班 though 物理 was the last
        // subject tapped, and holds one course.
        more.findViewById(R.id.go_Curriculum_list).performClick();
        list = courseList(more);
        assertEquals("雅思", ((TextView) list.findViewById(R.id.sub_name)).getText().toString());
        assertEquals("基础班", ((TextView) list.findViewById(R.id.grade_name)).getText().toString());
        assertEquals("雅思基础·综合提升", ((TextView) list.findViewById(R.id.course_name)).getText().toString());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void theCourseListSearchesByKeywordAndShowsAllLabels() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        row(homeTab(main), R.id.recycler_course, "数学").performClick();
        CurriculumListActivity list = courseList(main);
        EditText keyword = list.findViewById(R.id.edit_search);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key; with the box
        // empty it only shows a toast.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        keyword.setText("托福");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View screen = list.getWindow().getDecorView();
        row(screen, R.id.recycler, "托福基础·听力与口语");
        // A keyword search sets both labels back to 全部, so matches come from every subject and
        // grade, not only the maths the list opened with.
        assertEquals("全部", ((TextView) list.findViewById(R.id.sub_name)).getText().toString());
        assertEquals("全部", ((TextView) list.findViewById(R.id.grade_name)).getText().toString());
        String shown = courses(list);
        assertTrue(shown, shown.contains("托福强化·阅读与写作"));
        assertFalse(shown, shown.contains("数学"));

        row(screen, R.id.recycler, "托福基础·听力与口语").findViewById(R.id.show_details).performClick();
        // Rows of this list open details and buying as the home tab's do.
        Backend.waitFor("the details", () -> dialogText().startsWith("托福基础·听力与口语\n张明老师\n"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        row(screen, R.id.recycler, "托福强化·阅读与写作").findViewById(R.id.btn_order_buy).performClick();
        Backend.waitFor("payment", () -> shadowOf(list).peekNextStartedActivity() != null);
        PayActivity pay = Backend.next(list, PayActivity.class);
        Store store = Backend.server().getStore();
        synchronized (store) {
            Store.Order order = store.order(pay.getIntent().getStringExtra("orderId"));
            // member, item and pay_money are joined to one string: member 4, item 13, unpaid.
            assertEquals("4/13/0", order.member_id + "/" + order.item_id + "/" + order.pay_money);
        }

        keyword.setText("天文");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match shows the empty view linear and leaves the adapter without rows.
        Backend.waitFor("the empty view", () -> list.findViewById(R.id.linear).isShown());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
