package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.CurriculumSelectActivity;
import co.landabex.hudson.activity.video.TeaLiveBroadcastActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The teacher's courses: pick a catalogue course (J17), my teaching (J16), the course editor (J18). */
@RunWith(RobolectricTestRunner.class)
public class TeacherCoursesTest {

    @BeforeClass
    public static void backend() {
        Backend.server();
    }

    /** The shown view whose text starts with the given text, or null. */
    static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Waits for the text to show, scrolling the screen's lists down as a user would look for it. */
    static View waitText(Activity activity, String text) {
        return waitText(activity.getWindow().getDecorView(), text);
    }

    static View waitText(View root, String text) {
        View hit;
        do {
            Backend.waitFor(text, () -> find(root, text) != null || !scroll(root));
            hit = find(root, text);
        } while (hit == null);
        return hit;
    }

    private static boolean scroll(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
        return true;
    }

    /** The list row holding the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aTeacherPicksACatalogueCourseAndFindsItInMyTeaching() {
        Store store = Backend.server().getStore();
        MainActivity main = Backend.login("lihua@example.com", "lihua123", true);
        try {
            row(waitText(main, "语文")).performClick();
            CurriculumSelectActivity select = Backend.next(main, CurriculumSelectActivity.class);
            View course = row(waitText(select, "初中语文·古诗文阅读"));
            find(course, "选择提交").performClick();
            View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(find(confirm, "课程提交后可在我的教学页面编辑"));
            find(confirm, "确认").performClick();
            Backend.waitFor("the submit", select::isFinishing);
            assertEquals("成功", ShadowToast.getTextOfLatestToast());
            synchronized (store) {
                assertNotNull(store.teachClass("11", "2"));
                assertEquals(4, store.lessonsOf("11", "2").size());
            }

            row(waitText(main, "语文")).performClick();
            select = Backend.next(main, CurriculumSelectActivity.class);
            assertNotNull(find(row(waitText(select, "初中语文·古诗文阅读")), "已选课"));

            ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(1).performClick();
            assertNotNull(waitText(main, "我的教学"));
            assertNotNull(waitText(main, "初中语文·古诗文阅读"));
        } finally {
            synchronized (store) {
                store.classes.remove(store.teachClass("11", "2"));
                store.lessons.removeAll(store.lessonsOf("11", "2"));
            }
        }
    }

    /** Logs in as 张明老师 and opens the second tab, 我的教学. */
    static MainActivity myTeaching() {
        MainActivity main = Backend.login("zhangming@example.com", "zhang123", true);
        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(1).performClick();
        return main;
    }

    @Test
    public void myTeachingOpensTheLiveRoomOfAClassAndOfALesson() {
        MainActivity main = myTeaching();
        View course = row(waitText(main, "初中数学·代数基础"));
        course.findViewById(R.id.go_tea_live).performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(TeaLiveBroadcastActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("course_id", 0));
        assertEquals(0, live.getIntExtra("type", -1));

        course.findViewById(R.id.show_details).performClick();
        Backend.waitFor("the details", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lesson_recycler) != null);
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(details, "初中数学·代数基础"));
        details.findViewById(R.id.select_lesson_list).performClick();
        row(waitText(details, "第3课 一元一次方程")).findViewById(R.id.btn_kaike).performClick();
        live = shadowOf(main).getNextStartedActivity();
        assertEquals(TeaLiveBroadcastActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("course_id", 0));
        assertEquals(3, live.getIntExtra("lesson_id", 0));
    }
}
