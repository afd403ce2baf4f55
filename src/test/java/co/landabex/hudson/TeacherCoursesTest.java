/*
 * Robolectric tests that drive the app's teacher screens against an in-process backend and then
 * check both what is shown and the server's Store. The tests cover picking a catalogue course,
 * paging through a search, opening live rooms from 我的教学, reloading that list, and editing a lesson
 * in the course editor. Static helpers find shown views by text prefix, scroll lists until a text
 * appears, climb from a view to its list row, answer file-picker requests and wait for row labels.
 * The Store is touched only inside synchronized(store) blocks. Tests that change it undo the
 * change in finally, so the other tests see it as before.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.CourseEditorActivity;
import co.landabex.hudson.activity.item.CurriculumSelectActivity;
import co.landabex.hudson.activity.item.SearchActivity;
import co.landabex.hudson.activity.video.TeaLiveBroadcastActivity;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The teacher's courses: pick a catalogue course (J17), my teaching (J16), the course editor (J18). */
@RunWith(RobolectricTestRunner.class)
public class TeacherCoursesTest extends AppTestCase {

    /** The shown view whose text starts with the given text, or null. */
    static View find(View view, String text) {
        // A view that is not VISIBLE ends the search before its children are looked at, so text
        // inside a GONE or INVISIBLE parent is never found.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches by prefix, so "语文" also matches a longer title starting with it; the first hit
        // in depth-first order wins, a parent before its children.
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
            // Each check of the condition scrolls every shown RecyclerView down by half its height
            // as a side effect; scroll always returns true, so the condition only turns true once
            // the text is found, and the lists keep moving down between checks.
            Backend.waitFor(text, () -> find(root, text) != null || !scroll(root));
            // The view is looked up again after waitFor returns, and the wait repeats until it is
            // really there, so callers never get null.
            hit = find(root, text);
        } while (hit == null);
        return hit;
    }

    private static boolean scroll(View view) {
        // A shown RecyclerView is scrolled and its children are not visited; any other group
        // passes the call to each child, so every list on the screen moves.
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
        // Climbs until the parent is the RecyclerView itself, giving the item view of the row. The
        // view must sit inside a RecyclerView, or the walk leaves the view tree and the cast
        // fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aTeacherPicksACatalogueCourseAndFindsItInMyTeaching() {
        // Every read or change of the store below holds its monitor.
        Store store = Backend.server().getStore();
        MainActivity main = Backend.login("lihua@example.com", "lihua123", true);
        try {
            ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(1).performClick();
            assertNotNull(waitText(main, "初中英语·语法精讲")); // my teaching, before the pick
            ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(0).performClick();
            row(waitText(main, "语文")).performClick();
            CurriculumSelectActivity select = Backend.next(main, CurriculumSelectActivity.class);
            View course = row(waitText(select, "初中语文·古诗文阅读"));
            find(course, "选择提交").performClick();
            // The submit first asks for confirmation in a dialog; its 确认 button sends the pick.
            View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(find(confirm, "课程提交后可在我的教学页面编辑"));
            find(confirm, "确认").performClick();
            // The select screen finishes once the submit is done; only then are the toast and the
            // store checked.
            Backend.waitFor("the submit", select::isFinishing);
            assertEquals("成功", ShadowToast.getTextOfLatestToast());
            synchronized (store) {
                // The pick adds one class and its 4 lessons, both found under the keys "11" and
                // "2".
                assertNotNull(store.teachClass("11", "2"));
                assertEquals(4, store.lessonsOf("11", "2").size());
            }

            row(waitText(main, "语文")).performClick();
            select = Backend.next(main, CurriculumSelectActivity.class);
            // Opening the same subject again marks the picked course with 已选课.
            assertNotNull(find(row(waitText(select, "初中语文·古诗文阅读")), "已选课"));

            ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(1).performClick();
            assertNotNull(waitText(main, "我的教学"));
            assertNotNull(waitText(main, "初中语文·古诗文阅读"));
        } finally {
            // Removes what the pick added, even after a failed assertion.
            synchronized (store) {
                store.classes.remove(store.teachClass("11", "2"));
                store.lessons.removeAll(store.lessonsOf("11", "2"));
            }
        }
    }

    @Test
    public void aTeachersSearchPagesThroughItsCoursesAndKeepsThemShownAtTheEnd() {
        MainActivity main = Backend.login("lihua@example.com", "lihua123", true);
        // 10 hits (page 2 comes back empty), then 15 (page 2 holds the last 5)
        for (String[] hits : new String[][] {{"中", "初中语文·古诗文阅读"}, {"·", "雅思冲刺·写作与口语"}}) {
            main.findViewById(R.id.edit_search).performClick();
            SearchActivity search = Backend.next(main, SearchActivity.class);
            ((EditText) search.findViewById(R.id.edit_search)).setText(hits[0]);
            search.findViewById(R.id.btn_search).performClick();
            CurriculumSelectActivity select = Backend.next(search, CurriculumSelectActivity.class);
            // Reaching the last hit scrolls the list to its end, which asks for page 2; for 中 that
            // page is empty, for · it holds the last 5.
            waitText(select, hits[1]); // the last hit
            // After paging settles, the list must still be shown and R.id.linear hidden, for both
            // an empty and a part-full last page.
            Backend.settle();
            assertTrue(select.findViewById(R.id.curriculum_recycler).isShown());
            assertFalse(select.findViewById(R.id.linear).isShown());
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
        // getNextStartedActivity takes the intent off the queue, so the later call sees only the
        // intent started from the lesson row.
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(TeaLiveBroadcastActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("course_id", 0));
        // Starting from the class carries course_id 1 and type 0; starting from lesson 3 carries
        // course_id 1 and lesson_id 3.
        assertEquals(0, live.getIntExtra("type", -1));

        course.findViewById(R.id.show_details).performClick();
        // The details dialog may exist before its lesson list does, so the wait checks for
        // R.id.lesson_recycler, not only for a dialog.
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

    @Test
    public void myTeachingShownAgainStartsFromItsFirstPage() {
        Store store = Backend.server().getStore();
        List<Store.TeachClass> added = new java.util.ArrayList<>();
        synchronized (store) {
            // Four more classes for teacher "1" give this teacher enough classes to need a second
            // page, which the eleventh-class check below relies on.
            for (String id : new String[] {"4", "5", "8", "9"}) {
                Store.TeachClass c = new Store.TeachClass();
                c.course_id = id;
                c.teacher_id = "1";
                c.is_online = "1";
                c.add_time = "2024-08-01 09:00";
                added.add(c);
            }
            // The same instances are removed in finally, leaving the store's own classes
            // untouched.
            store.classes.addAll(added);
        }
        try {
            MainActivity main = myTeaching();
            assertNotNull(waitText(main, "高中化学·有机化学")); // the eleventh class, on the second page
            ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(0).performClick();
            ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(1).performClick();
            // Switching to home and back must reload the list from its first page, so the first
            // class shows again after the list had reached page 2.
            Backend.settle();
            assertNotNull(waitText(main, "初中数学·代数基础"));
        } finally {
            synchronized (store) {
                store.classes.removeAll(added);
            }
        }
    }

    /** The first shown view of the type under root, or null. */
    static <V extends View> V first(View root, Class<V> type) {
        // Unlike find, this checks no visibility; the root itself counts first, then its children
        // depth-first.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V hit = first(((ViewGroup) root).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Answers the screen's file request (ACTION_GET_CONTENT) as the system's file picker would. */
    static void pick(Activity activity, int requestCode, Uri file) {
        // Must follow the click that starts the picker. It takes the next for-result request off
        // the queue, checks that it is a GET_CONTENT with the expected code, and returns the Uri
        // as the picked file.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(file));
    }

    /** Waits until the view of the list row showing rowText reads label (rows are bound anew on changes). */
    static void waitLabel(Activity activity, String rowText, int id, String label) {
        View root = activity.getWindow().getDecorView();
        // The row is found again on every check, since a row view kept from before a rebind could
        // hold another lesson or old text.
        Backend.waitFor(label, () -> find(root, rowText) != null
                && label.equals(((TextView) row(find(root, rowText)).findViewById(id)).getText().toString()));
    }

    @Test
    public void aTeacherEditsALessonUploadsItsFilesSavesAndFindsTheChanges() throws Exception {
        Store store = Backend.server().getStore();
        Gson gson = new Gson();
        Store.Lesson[] saved;
        synchronized (store) {
            // A Gson round trip makes a deep copy, so the edits made to the store's lesson objects
            // don't reach the backup restored in finally.
            saved = gson.fromJson(gson.toJson(store.lessonsOf("2", "1")), Store.Lesson[].class);
        }
        try {
            MainActivity main = myTeaching();
            row(waitText(main, "高中数学·函数与导数")).findViewById(R.id.img_classes_ed).performClick();
            CourseEditorActivity editor = Backend.next(main, CourseEditorActivity.class);
            row(waitText(editor, "第1课")).findViewById(R.id.lesson_name).performClick();
            Dialog rename = ShadowDialog.getLatestDialog();
            // Sending with an empty name is refused with a toast before the real name is typed.
            rename.findViewById(R.id.btn_send_messages).performClick();
            assertEquals("请输入章节名称", ShadowToast.getTextOfLatestToast());
            ((EditText) rename.findViewById(R.id.message_content)).setText("函数的概念");
            rename.findViewById(R.id.btn_send_messages).performClick();
            row(waitText(editor, "函数的概念")).findViewById(R.id.class_time_select).performClick();
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Calendar when = Calendar.getInstance();
            when.add(Calendar.DAY_OF_MONTH, 10);
            // DatePicker months count from 0, as Calendar.MONTH does, so the values pass straight
            // through.
            first(picker, DatePicker.class).updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH),
                    when.get(Calendar.DAY_OF_MONTH));
            first(picker, TimePicker.class).setHour(19);
            first(picker, TimePicker.class).setMinute(30);
            find(picker, "确认").performClick();
            // %1$tm and %1$td pad month and day to two digits, the form the editor's time label is
            // asserted to show.
            String time = String.format("%1$tY-%1$tm-%1$td 19:30", when);
            waitLabel(editor, "函数的概念", R.id.class_time_select, time);

            File ppt = new File(editor.getCacheDir(), "函数的概念.pptx");
            Files.write(ppt.toPath(), "slides".getBytes());
            row(waitText(editor, "函数的概念")).findViewById(R.id.file_ppt_upload).performClick();
            // Request codes 110, 111 and 112 belong to the slides, the exercise sheet and
            // R.id.file_work_upload1.
            pick(editor, 110, Uri.fromFile(ppt));
            waitLabel(editor, "函数的概念", R.id.file_ppt_upload, "已上传\nUploaded");
            assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

            File sheet = new File(editor.getCacheDir(), "函数练习.xlsx");
            String[][] rows = {{"题目", "A", "B", "C", "D", "答案", "解析"},
                    {"f(x)=2x，f(1)=?", "1", "2", "3", "4", "B", "代入 x=1"},
                    {"哪些是奇函数？", "x", "x²", "x³", "|x|", "AC", "f(-x)=-f(x)"}};
            // Resources close in reverse order, so the workbook writes the sheet out before the
            // stream closes. The header row plus two question rows become the 2 questions checked
            // later.
            try (OutputStream out = new FileOutputStream(sheet); Workbook book = new Workbook(out, "test", "1.0")) {
                Worksheet ws = book.newWorksheet("习题");
                for (int r = 0; r < rows.length; r++) {
                    for (int c = 0; c < rows[r].length; c++) {
                        ws.value(r, c, rows[r][c]);
                    }
                }
            }
            row(waitText(editor, "函数的概念")).findViewById(R.id.file_work_upload).performClick();
            pick(editor, 111, Uri.fromFile(sheet));
            waitLabel(editor, "函数的概念", R.id.file_work_upload, "已上传\nUploaded");

            row(waitText(editor, "函数的概念")).findViewById(R.id.file_work_upload1).performClick();
            // For this http Uri the editor answers with an AlertDialog whose message starts with
            // 文件格式存在问题.
            pick(editor, 112, Uri.parse("http://127.0.0.1/sheet.xlsx"));
            Backend.waitFor("the path message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()
                    .toString().startsWith("文件格式存在问题"));

            ((EditText) editor.findViewById(R.id.student_num)).setText("12");
            editor.findViewById(R.id.course_save).performClick();
            Backend.waitFor("the save", editor::isFinishing);
            assertEquals("成功", ShadowToast.getTextOfLatestToast());
            URL served;
            synchronized (store) {
                Store.Lesson l = store.lesson(saved[0].lesson_id);
                assertEquals("函数的概念", l.lesson_name);
                // Passing the stored time through parseTime and fmt compares it in the label's
                // format, whatever form the store keeps it in.
                assertEquals(time, Store.fmt(Store.parseTime(l.class_time)));
                assertEquals("函数的概念.pptx", l.file_ppt_name);
                List<Store.Ques> questions = store.questionsOf(l.work_id);
                assertEquals(2, questions.size());
                assertEquals("AC", questions.get(1).answer);
                // Only the URL is taken inside the lock; the file is fetched after it is released.
                served = new URL(l.file_ppt);
            }
            try (InputStream in = served.openStream()) {
                assertEquals("slides", new String(in.readAllBytes()));
            }

            // The editor is opened again to check that the saved values are read back, not just
            // kept on screen.
            row(waitText(main, "高中数学·函数与导数")).findViewById(R.id.img_classes_ed).performClick();
            editor = Backend.next(main, CourseEditorActivity.class);
            View lesson = row(waitText(editor, "函数的概念"));
            assertEquals("12", ((TextView) editor.findViewById(R.id.student_num)).getText().toString());
            assertEquals(time, ((TextView) lesson.findViewById(R.id.class_time_select)).getText().toString());
            assertEquals("已上传\nUploaded", ((TextView) lesson.findViewById(R.id.file_ppt_upload)).getText().toString());
            assertEquals("已上传\nUploaded", ((TextView) lesson.findViewById(R.id.file_work_upload)).getText().toString());
        } finally {
            synchronized (store) {
                store.lessons.removeAll(store.lessonsOf("2", "1"));
                store.lessons.addAll(Arrays.asList(saved));
                // Exercise sets go before questions, so questions whose set was removed are then
                // found with no set and dropped.
                store.exercise_sets.removeIf(x -> x.course_id.equals("2") && x.member_id.equals("1"));
                store.questions.removeIf(q -> store.exerciseSet(q.exams_id) == null);
                // The save had set student_num to 12; it is cleared here.
                store.teachClass("2", "1").student_num = null;
            }
        }
    }
}
