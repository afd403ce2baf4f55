/*
 * Robolectric tests of the study tab, together with helpers that PayTest also uses. studyPage
 * opens the tab and picks a page. row lays the screen out and polls until a list shows a row with
 * given text. started and Backend.next follow activity launches, and pull runs a swipe refresh and
 * waits for it to end. Several tests edit the backend Store (orders, books, bookmarks, a lesson)
 * inside synchronized(store) blocks. Some restore the old contents in finally, so one test's
 * changes do not leak into the others. Results that arrive from the backend later are awaited with
 * Backend.waitFor or waitForToast rather than checked at once.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.PayActivity;
import co.landabex.hudson.activity.item.ReceivingAddressActivity;
import co.landabex.hudson.activity.item.RecommendDetailsActivity;
import co.landabex.hudson.activity.item.StudyCourseInfoActivity;
import co.landabex.hudson.activity.item.StudyRecommendActivity;
import co.landabex.hudson.activity.mine.HomeWorkActivity;
import co.landabex.hudson.activity.video.VideoPlayActivity;
import co.landabex.hudson.fragment.home.CurriculumFragment;
import co.landabex.hudson.fragment.item.CurriculumItemFragment;
import co.landabex.hudson.fragment.item.StudyRecommendFragment;

import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** The student's study tab: my study (J12), lessons (J13), recommended goods (J14), their details (J15), video (J25). */
@RunWith(RobolectricTestRunner.class)
public class StudyTest extends AppTestCase {

    /** Opens the main screen's second tab and returns its page of the given kind. */
    static <F extends Fragment> F studyPage(MainActivity main, Class<F> kind, int tab) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(1).performClick();
        // Lets the tab switch finish so the CurriculumFragment and its child pages are attached.
        Backend.settle();
        // Clicks the page tab inside CurriculumFragment, then returns the first child fragment of
        // the wanted class. If there is none, this throws an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CurriculumFragment) {
                ((ViewGroup) f.getView().findViewById(R.id.curriculum_tab)).getChildAt(tab).performClick();
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (kind.isInstance(page)) {
                        return kind.cast(page);
                    }
                }
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Waits for the list's row that reads the text, laying the screen out tall enough to show every row. */
    static View row(View screen, int list, String text) {
        ViewGroup view = screen.findViewById(list);
        // The list id may name the RecyclerView itself or a container that has one among its
        // direct children. The loop stops as soon as view is a RecyclerView.
        for (int i = 0; !(view instanceof RecyclerView); i++) { // a RefreshRecyclerView holds its list
            if (view.getChildAt(i) instanceof RecyclerView) {
                view = (ViewGroup) view.getChildAt(i);
            }
        }
        RecyclerView recycler = (RecyclerView) view;
        View[] found = new View[1];
        // Each poll measures the root at screen width and a fixed 4000 px height, so the
        // RecyclerView attaches enough rows. It returns the first child whose text contains the
        // string, passed out through the one-element array because a lambda cannot assign a local.
        Backend.waitFor("a row reading " + text, () -> {
            View root = recycler.getRootView();
            int width = recycler.getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, 4000);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                if (Backend.screenText(recycler.getChildAt(i)).contains(text)) {
                    found[0] = recycler.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the activity has started another one, then starts that one. */
    static <A extends Activity> A started(Activity from, Class<A> kind) {
        // peekNextStartedActivity leaves the intent in place, so Backend.next can still take it.
        Backend.waitFor(kind.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return Backend.next(from, kind);
    }

    static void waitForToast(String text) {
        Backend.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myStudyShowsTheOwnedClassAndVideo() {
        MainActivity main = Backend.login("13800000001", "wang123", false);
        CurriculumItemFragment mine = studyPage(main, CurriculumItemFragment.class, 0);
        // recycler1 holds the owned videos, and recycler holds the owned classes.
        View video = row(mine.getView(), R.id.recycler1, "初中数学压轴题精讲");
        assertTrue(Backend.screenText(video).contains("人已购买"));
        View course = row(mine.getView(), R.id.recycler, "张明老师");
        // The class name is kept to compare with the title of the course info screen.
        String name = ((TextView) course.findViewById(R.id.course_name)).getText().toString();
        assertTrue(Backend.screenText(course).contains("共4课时"));

        video.performClick();
        VideoPlayActivity play = Backend.next(main, VideoPlayActivity.class);
        assertEquals("初中数学压轴题精讲", text(play, R.id.course_title));
        assertEquals("已购买", text(play, R.id.btn_order_buy));

        course.performClick();
        StudyCourseInfoActivity info = Backend.next(main, StudyCourseInfoActivity.class);
        assertEquals(name, text(info, R.id.title));
        row(info.getWindow().getDecorView(), R.id.recycler, Backend.server().getStore().lesson("1").lesson_name);
        assertEquals("共4课时", text(info, R.id.course_counts));
    }

    @Test
    public void lessonsPlayBackOpenHomeworkAndTakeAComment() {
        Store store = Backend.server().getStore();
        synchronized (store) {
            // An empty video_url for lesson 4 makes its play button give a toast instead of
            // opening a player.
            store.lesson("4").video_url = "";
        }
        MainActivity main = Backend.login("13800000001", "wang123", false);
        CurriculumItemFragment mine = studyPage(main, CurriculumItemFragment.class, 0);
        row(mine.getView(), R.id.recycler, "张明老师").performClick();
        StudyCourseInfoActivity info = Backend.next(main, StudyCourseInfoActivity.class);
        View screen = info.getWindow().getDecorView();

        row(screen, R.id.recycler, store.lesson("1").lesson_name).findViewById(R.id.item_img).performClick();
        VideoPlayActivity play = Backend.next(info, VideoPlayActivity.class);
        assertEquals(store.lesson("1").lesson_name, text(play, R.id.course_title));
        // A lesson played from the course info screen hides the buy button.
        assertEquals(View.GONE, play.findViewById(R.id.btn_order_buy).getVisibility());

        row(screen, R.id.recycler, store.lesson("4").lesson_name).findViewById(R.id.item_img).performClick();
        assertEquals("本节课暂无视频回放", ShadowToast.getTextOfLatestToast());

        View second = row(screen, R.id.recycler, store.lesson("2").lesson_name);
        second.findViewById(R.id.btn_work).performClick();
        HomeWorkActivity work = Backend.next(info, HomeWorkActivity.class);
        assertEquals("整式的加减 课堂练习", text(work, R.id.app_tit));

        // The comment dialog refuses an empty message with a toast. The second send is stored, and
        // the stored row carries the class's teacher, course and student ids, with is_view "0".
        second.findViewById(R.id.message_comment).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.btn_send_messages).performClick();
        assertEquals("请输入留言", ShadowToast.getTextOfLatestToast());
        ((EditText) box.findViewById(R.id.message_content)).setText("第2课的练习第2题为什么选AC？");
        box.findViewById(R.id.btn_send_messages).performClick();
        waitForToast("留言成功");
        synchronized (store) {
            Store.Message sent = store.messages.get(store.messages.size() - 1);
            assertEquals("第2课的练习第2题为什么选AC？", sent.msg_text);
            assertEquals("1", sent.teacher_id);
            assertEquals("1", sent.course_id);
            assertEquals("3", sent.student_id);
            assertEquals("0", sent.is_view);
        }
    }

    @Test
    public void myStudyRowsBoundAgainShowTheirOwnStarsAndNextLesson() throws Exception {
        Store store = Backend.server().getStore();
        // Ten extra classes: the first five belong to teacher 1 and the other five to teacher 2.
        String[][] classes = {{"2", "1"}, {"3", "1"}, {"6", "1"}, {"7", "1"}, {"12", "1"}, // 张明老师, no lessons
                {"4", "2"}, {"5", "2"}, {"8", "2"}, {"9", "2"}, {"10", "2"}}; // 李华老师, a lesson to come in 4
        synchronized (store) {
            for (String[] c : classes) {
                // A Gson round trip makes a separate copy of order 1, so changing the copy leaves
                // the original order untouched. Ids start with "20" so finally can remove them
                // again.
                Store.Order o = new Gson().fromJson(new Gson().toJson(store.order("1")), Store.Order.class);
                o.order_id = "20" + c[0];
                o.member_id = "4";
                o.item_id = c[0];
                o.teacher_id = c[1];
                store.orders.add(o);
            }
        }
        try {
            MainActivity main = Backend.login("13800000002", "chen123", false);
            CurriculumItemFragment mine = studyPage(main, CurriculumItemFragment.class, 0);
            row(mine.getView(), R.id.recycler, "李华老师");
            // Saves the loading dialog the refresh shows and waits until it is hidden, which marks
            // the reloaded list.
            pull(mine.getView().findViewById(R.id.find_fresh));
            Dialog loading = ShadowDialog.getLatestDialog();
            Backend.waitFor("the reloaded list", () -> !loading.isShowing());
            // A row's parent is the RecyclerView itself.
            RecyclerView list = (RecyclerView) row(mine.getView(), R.id.recycler, "李华老师").getParent();
            int times = 0;
            // Each attached card must show 5 stars for one teacher and 4 for the other. Exactly
            // one card may show the next lesson time.
            for (int i = 0; i < list.getChildCount(); i++) { // rows bound again hold other rows' views
                View card = list.getChildAt(i);
                int stars = 0;
                for (int id : new int[] {R.id.xin1, R.id.xin2, R.id.xin3, R.id.xin4, R.id.xin5}) {
                    stars += card.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
                }
                assertEquals(Backend.screenText(card).contains("张明老师") ? 5 : 4, stars);
                times += Backend.screenText(card).contains("下次上课时间") ? 1 : 0;
            }
            assertEquals(1, times);
        } finally {
            synchronized (store) {
                store.orders.removeIf(o -> o.order_id.startsWith("20") && o.member_id.equals("4"));
            }
        }
    }

    @Test
    public void recommendedGoodsShowInTheirRowsAndMoreListsAndAVideoIsBought() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View rec = studyPage(main, StudyRecommendFragment.class, 1).getView();
        row(rec, R.id.video_recycler, "英语音标速成");
        row(rec, R.id.material_recycler, "初中英语语法手册");
        row(rec, R.id.book_recycler, "初中物理计算题专练");

        // Parallel arrays: each link's list title and a row to find in it. When the loop ends,
        // list is the video list and item is its 物理实验演示合集 row.
        int[] links = {R.id.material_more, R.id.book_more, R.id.video_more};
        String[][] lists = {{"教材列表", "托福核心词汇"}, {"习题列表", "雅思写作真题范文"}, {"视频列表", "物理实验演示合集"}};
        StudyRecommendActivity list = null;
        View item = null;
        for (int i = 0; i < links.length; i++) {
            rec.findViewById(links[i]).performClick();
            list = Backend.next(main, StudyRecommendActivity.class);
            assertEquals(lists[i][0], text(list, R.id.tv_title));
            item = row(list.getWindow().getDecorView(), R.id.recycler, lists[i][1]);
            // For i = 0 (material), itemType is 3 with a "material" extra. For i = 1 (book), it is
            // 4 with a "book" extra.
            if (i < 2) { // a material or a book is bought from the address step
                item.findViewById(R.id.btn_order_buy).performClick();
                android.content.Intent address = shadowOf(list).getNextStartedActivity();
                assertEquals(ReceivingAddressActivity.class.getName(), address.getComponent().getClassName());
                assertEquals(i + 3, address.getIntExtra("itemType", 0));
                assertTrue(address.hasExtra(i == 0 ? "material" : "book"));
            }
        }
        // videos not bought play their preview, or open nothing
        row(list.getWindow().getDecorView(), R.id.recycler, "物理实验演示合集").performClick();
        // This video opens nothing, while the other one opens its free preview file.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        row(list.getWindow().getDecorView(), R.id.recycler, "英语音标速成").performClick();
        assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("video_address").endsWith("/static/video_2_free.mp4"));
        // Buying from the video list creates an unpaid order of item type "2" for item "3".
        item.findViewById(R.id.btn_order_buy).performClick();
        PayActivity pay = started(list, PayActivity.class);
        assertEquals("物理实验演示合集", text(pay, R.id.course_name));
        assertEquals("¥59.00", text(pay, R.id.course_price));
        Store store = Backend.server().getStore();
        synchronized (store) {
            Store.Order order = store.order(pay.getIntent().getStringExtra("orderId"));
            assertEquals("4", order.member_id);
            assertEquals("2", order.item_type);
            assertEquals("3", order.item_id);
            assertEquals("0", order.pay_money);
        }
    }

    /**
     * Refreshes the list as a pull does once its spinner has settled (the spinner's animation does
     * not run here), then waits for the reply.
     */
    static void pull(SwipeRefreshLayout refresh) throws Exception {
        // setRefreshing(true) does not notify the listener, so the private mListener is read by
        // reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The screen sets refreshing back to false when the reply is handled.
        Backend.waitFor("the refresh", () -> !refresh.isRefreshing());
    }

    @Test
    public void aRefreshedMoreListShowsTheGoodsOnSaleNowPageByPage() throws Exception {
        Store store = Backend.server().getStore();
        MainActivity main = Backend.login("13800000002", "chen123", false);
        studyPage(main, StudyRecommendFragment.class, 1).getView().findViewById(R.id.book_more).performClick();
        StudyRecommendActivity list = Backend.next(main, StudyRecommendActivity.class);
        View screen = list.getWindow().getDecorView();
        row(screen, R.id.recycler, "雅思写作真题范文"); // three books, one page
        List<Store.Book> seeded;
        synchronized (store) {
            // Keeps the seeded books and empties the list. The first pull then shows no books, and
            // finally restores the copy.
            seeded = new ArrayList<>(store.books);
            store.books.clear();
        }
        try {
            pull(list.findViewById(R.id.find_fresh));
            assertFalse(Backend.screenText(screen).contains("雅思写作真题范文"));
            synchronized (store) {
                // Eleven books on sale, more than one page holds, so the last one appears only on
                // the next page.
                for (int i = 1; i <= 11; i++) {
                    Store.Book book = new Store.Book();
                    book.book_id = String.valueOf(100 + i);
                    book.book_name = "新书" + i;
                    book.is_online = "1";
                    store.books.add(book);
                }
            }
            pull(list.findViewById(R.id.find_fresh));
            row(screen, R.id.recycler, "新书11"); // on the second page
        } finally {
            synchronized (store) {
                store.books.clear();
                store.books.addAll(seeded);
            }
        }
    }

    @Test
    public void aMaterialAndABookOpenAndAreBookmarked() {
        Store store = Backend.server().getStore();
        synchronized (store) {
            // Removes member 4's bookmarks except type "1", so each collect starts unbookmarked
            // and the first tap succeeds.
            store.collects.removeIf(c -> c.member_id.equals("4") && !c.collect_type.equals("1"));
        }
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View rec = studyPage(main, StudyRecommendFragment.class, 1).getView();

        row(rec, R.id.material_recycler, "初中英语语法手册").performClick();
        RecommendDetailsActivity material = Backend.next(main, RecommendDetailsActivity.class);
        String shown = Backend.screenText(material.getWindow().getDecorView());
        assertTrue(shown, shown.contains("教材\n") && shown.contains("英语教研组") && shown.contains("新知出版社")
                && shown.contains("32.00") && shown.contains("立即购买"));
        WebView desc = material.findViewById(R.id.web_view); // the description's image link keeps its "&amp;" as "&"
        // Checks the HTML the WebView got through loadDataWithBaseURL.
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("desc_material_2.png?w=600&h=400"));
        material.findViewById(R.id.tv_collect).performClick();
        waitForToast("收藏成功");
        assertEquals("已收藏", text(material, R.id.tv_collect));
        material.findViewById(R.id.tv_collect).performClick();
        // The second tap is refused at once with the duplicate toast.
        assertEquals("请勿重复收藏", ShadowToast.getTextOfLatestToast());

        row(rec, R.id.book_recycler, "初中物理计算题专练").performClick();
        RecommendDetailsActivity book = Backend.next(main, RecommendDetailsActivity.class);
        assertEquals("习题", text(book, R.id.course_title));
        assertEquals("物理教研组", text(book, R.id.author));
        book.findViewById(R.id.tv_collect).performClick();
        // The material's bookmark is stored with collect_type "3" and the book's with "4", both
        // under course id 2. The test waits for the book's, then checks the material's.
        Backend.waitFor("the book's bookmark", () -> {
            synchronized (store) {
                return store.collects.stream().anyMatch(c -> c.member_id.equals("4") && c.collect_type.equals("4")
                        && c.course_id.equals("2"));
            }
        });
        synchronized (store) {
            assertTrue(store.collects.stream().anyMatch(c -> c.member_id.equals("4") && c.collect_type.equals("3")
                    && c.course_id.equals("2")));
        }
    }

    @Test
    public void theVideoPageBookmarksAndBuysTheVideo() {
        Store store = Backend.server().getStore();
        synchronized (store) {
            // Removes member 4's video bookmarks, so the page starts with the plain collect label.
            store.collects.removeIf(c -> c.member_id.equals("4") && c.collect_type.equals("2"));
        }
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View rec = studyPage(main, StudyRecommendFragment.class, 1).getView();
        row(rec, R.id.video_recycler, "英语音标速成").performClick();
        VideoPlayActivity play = Backend.next(main, VideoPlayActivity.class);
        assertEquals("英语音标速成", text(play, R.id.course_title));
        assertEquals("收藏", text(play, R.id.tv_collect));

        play.findViewById(R.id.tv_collect).performClick();
        waitForToast("收藏成功");
        play.findViewById(R.id.btn_order_buy).performClick();
        PayActivity pay = started(play, PayActivity.class);
        assertEquals("英语音标速成", text(pay, R.id.course_name));
        assertEquals("¥49.00", text(pay, R.id.course_price));
        synchronized (store) {
            assertTrue(store.collects.stream().anyMatch(c -> c.member_id.equals("4") && c.collect_type.equals("2")
                    && c.course_id.equals("2")));
            Store.Order order = store.order(pay.getIntent().getStringExtra("orderId"));
            assertEquals("2", order.item_id);
            // The new order is unpaid, so pay_money is still "0".
            assertEquals("0", order.pay_money);
        }
    }
}
