/*
 * Drives three screen flows against the test backend and checks both what the screens show and
 * what lands in the backend's Store. Each test that changes the Store takes a copy first, made by
 * a Gson round trip so later edits cannot reach it, and puts it back in a finally block, because
 * Backend.server starts one backend per JVM and every test class shares it. Store reads and writes
 * run inside synchronized blocks on the Store, as the backend may be serving requests meanwhile.
 * Screens are reached as a user reaches them: log in, tap, then Backend.next builds the activity
 * the last tap started.
 */
package co.landabex.hudson;

import static co.landabex.hudson.TeacherCoursesTest.find;
import static co.landabex.hudson.TeacherCoursesTest.row;
import static co.landabex.hudson.TeacherCoursesTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.AnswerResultsActivity;
import co.landabex.hudson.activity.item.StudyCourseInfoActivity;
import co.landabex.hudson.activity.mine.ExamsInfoActivity;
import co.landabex.hudson.activity.mine.ExerciseEditorActivity;
import co.landabex.hudson.activity.mine.HomeWorkActivity;
import co.landabex.hudson.activity.mine.QuestionBankActivity;
import co.landabex.hudson.activity.mine.QuestionInfoActivity;
import co.landabex.hudson.activity.mine.QuestionListActivity;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The question bank (J19), marking homework (J20) and doing a lesson's homework (J21). */
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest extends AppTestCase {

    /** Logs in as 张明老师 and opens the Mine tab. */
    private static MainActivity teacherMine() {
        MainActivity main = Backend.login("zhangming@example.com", "zhang123", true);
        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(3).performClick();
        // The tab at index 3 of the bottom bar is tapped first; settle then gives its requests
        // time to be answered before callers look for its entries.
        Backend.settle();
        return main;
    }

    /**
     * The id must name a TextView or a subclass such as EditText, or the cast fails the test.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aTeacherEditsAQuestionOfTheBankAndEachEmptyFieldIsNamed() {
        // The edit is saved for real, so question 3 is copied before the screens run; the Gson
        // round trip yields a separate object, which the finally block swaps back in.
        Store store = Backend.server().getStore();
        Store.Ques kept;
        synchronized (store) {
            kept = new Gson().fromJson(new Gson().toJson(store.ques("3")), Store.Ques.class);
        }
        try {
            MainActivity main = teacherMine();
            main.findViewById(R.id.go_question_bank).performClick();
            QuestionBankActivity bank = Backend.next(main, QuestionBankActivity.class);
            // Each Backend.next builds the screen the previous click started, so every click and
            // next call must stay paired and in this order.
            row(waitText(bank, "整式的加减 课堂练习")).performClick();
            ExamsInfoActivity set = Backend.next(bank, ExamsInfoActivity.class);
            assertEquals("整式的加减 课堂练习", text(set, R.id.app_tit));
            row(waitText(set, "去括号：-(a - b) = ?")).performClick();
            ExerciseEditorActivity editor = Backend.next(set, ExerciseEditorActivity.class);
            // The editor opens filled from the stored question, whose answer is B.
            assertEquals("B", text(editor, R.id.answer));

            // fields and messages are parallel arrays: messages[i] is the toast expected when only
            // fields[i] is blank, so both must keep the same order and length.
            int[] fields = {R.id.ques_title, R.id.choice_a, R.id.choice_b, R.id.choice_c, R.id.choice_d, R.id.answer,
                    R.id.explain};
            String[] messages = {"习题标题不能为空", "选项A不能为空", "选项B不能为空", "选项C不能为空", "选项D不能为空", "答案不能为空",
                    "解析不能为空"};
            // One field is blanked at a time and refilled after the check, so on each pass every
            // other field still holds its stored value and the toast checked belongs to that field
            // alone.
            for (int i = 0; i < fields.length; i++) {
                EditText field = editor.findViewById(fields[i]);
                String value = field.getText().toString();
                field.setText("");
                editor.findViewById(R.id.exercise_save).performClick();
                assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
                field.setText(value);
            }

            ((EditText) editor.findViewById(R.id.ques_title)).setText("去括号：-(a + b) = ?");
            ((EditText) editor.findViewById(R.id.answer)).setText("A");
            editor.findViewById(R.id.exercise_save).performClick();
            // Saving finishes the editor once the backend has answered; waiting on isFinishing
            // runs the main looper until then, so the toast and the Store are read after the save.
            Backend.waitFor("the save", editor::isFinishing);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            synchronized (store) {
                assertEquals("去括号：-(a + b) = ?", store.ques("3").ques_title);
                assertEquals("A", store.ques("3").answer);
                // choice_b was not touched on screen, so it must still hold its stored value.
                assertEquals("-a + b", store.ques("3").choice_b);
            }
        } finally {
            synchronized (store) {
                // The copy goes back at the index the edited question held, keeping the list's
                // order for later tests.
                store.questions.set(store.questions.indexOf(store.ques("3")), kept);
            }
        }
    }

    /** The view of the homework page shown now. */
    private static View page(HomeWorkActivity homework) {
        // The ViewPager's current index is matched against each fragment's "position" argument;
        // the default of -1 never equals an index, and fragments without a view yet are passed
        // over.
        int current = ((ViewPager) homework.findViewById(R.id.viewpager)).getCurrentItem();
        for (Fragment f : homework.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position", -1) == current && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + current);
    }

    @Test
    public void aStudentDoesALessonsHomeworkSeesTheScoreAndRetests() {
        // Submitting homework writes an answer sheet, so the whole list is copied as an array and
        // restored by clearing and refilling it.
        Store store = Backend.server().getStore();
        Gson gson = new Gson();
        Store.AnswerSheet[] kept;
        synchronized (store) {
            kept = gson.fromJson(gson.toJson(store.answer_sheets), Store.AnswerSheet[].class);
        }
        try {
            doHomework(store);
        } finally {
            synchronized (store) {
                store.answer_sheets.clear();
                store.answer_sheets.addAll(Arrays.asList(kept));
            }
        }
    }

    private static void doHomework(Store store) {
        // After login the tab at index 1 of the bottom bar is tapped; from there the course and
        // then lesson 2's homework button are reached.
        MainActivity main = Backend.login("13800000001", "wang123", false);
        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(1).performClick();
        row(waitText(main, "初中数学·代数基础")).performClick();
        StudyCourseInfoActivity course = Backend.next(main, StudyCourseInfoActivity.class);
        row(waitText(course, "第2课 整式的加减")).findViewById(R.id.btn_work).performClick();
        HomeWorkActivity homework = Backend.next(course, HomeWorkActivity.class);
        assertEquals("整式的加减 课堂练习", text(homework, R.id.app_tit));
        waitText(homework, "计算：3a + 2a = ?");
        // size shows the number of questions in the set, three here.
        assertEquals("3", text(homework, R.id.size));

        // On the first page the previous button does not move; it only shows a toast.
        homework.findViewById(R.id.btn_previous).performClick();
        assertEquals("现在是第一页", ShadowToast.getTextOfLatestToast());
        // B is picked for question 1, whose right answer is A as the results later show, so this
        // is the one wrong answer.
        find(page(homework), "B. 6a").performClick();
        homework.findViewById(R.id.btn_next).performClick();
        // Settling after each page change lets the new page's fragment get its view before page()
        // looks it up.
        Backend.settle();
        assertNotNull(find(page(homework), "下列各组中，是同类项的有哪些？"));
        find(page(homework), "C. 5 与 -7").performClick();
        homework.findViewById(R.id.btn_next).performClick();
        Backend.settle();
        // position counts from 1: after two nexts it reads 3, one previous brings it back to 2,
        // and the following next returns to the last page.
        assertEquals("3", text(homework, R.id.position));
        homework.findViewById(R.id.btn_previous).performClick();
        Backend.settle();
        assertEquals("2", text(homework, R.id.position));
        homework.findViewById(R.id.btn_next).performClick();
        Backend.settle();
        find(page(homework), "B. -a + b").performClick();
        // On the last page the next button is gone, and btn_sava submits the sheet.
        assertEquals(View.GONE, homework.findViewById(R.id.btn_next).getVisibility());
        homework.findViewById(R.id.btn_sava).performClick();

        Backend.waitFor("the results", homework::isFinishing);
        AnswerResultsActivity results = Backend.next(homework, AnswerResultsActivity.class);
        assertEquals("整式的加减 课堂练习测试结果", text(results, R.id.app_tit));
        // Two right out of three gives 2 / 3 = 66.7, shown as 67; error_score counts the one wrong
        // answer and answer_error_total the three questions.
        assertEquals("67", text(results, R.id.answer_score));
        assertEquals("1", text(results, R.id.error_score));
        assertEquals("3", text(results, R.id.answer_error_total));
        assertNotNull(find(row(waitText(results, "1.  计算：3a + 2a = ?")), "正确答案：A"));
        synchronized (store) {
            Store.AnswerSheet sheet = null;
            for (Store.AnswerSheet x : store.answer_sheets) {
                // The loop keeps the last sheet matching student 3 and exam 1.
                if (x.student_id.equals("3") && x.exams_id.equals("1")) {
                    sheet = x;
                }
            }
            // Answers are stored lower-case and keyed by question id; question 2's choices are
            // joined by "|".
            assertEquals(Map.of("1", "b", "2", "a|c", "3", "b"), sheet.answers);
            assertEquals("67", sheet.answer_score);
        }

        // Retest finishes the results screen and starts the homework again, which shows the same
        // first question.
        results.findViewById(R.id.btn_retest).performClick();
        assertTrue(results.isFinishing());
        homework = Backend.next(results, HomeWorkActivity.class);
        waitText(homework, "计算：3a + 2a = ?");
    }

    @Test
    public void aTeacherOpensASubmittedSheetAndLeavesAComment() {
        Store store = Backend.server().getStore();
        synchronized (store) {
            // Eight copies of question 1, with ids 101 to 108 and titles 补充题1 to 补充题8, are added;
            // the finally block removes them by that title prefix.
            for (int i = 1; i <= 8; i++) { // 11 questions: a second page of answers
                Store.Ques q = new Gson().fromJson(new Gson().toJson(store.ques("1")), Store.Ques.class);
                q.ques_id = String.valueOf(100 + i);
                q.ques_title = "补充题" + i;
                store.questions.add(q);
            }
        }
        try {
            MainActivity main = teacherMine();
            main.findViewById(R.id.go_user_article).performClick();
            QuestionListActivity list = Backend.next(main, QuestionListActivity.class);
            View sheet = row(waitText(list, "王小明"));
            assertNotNull(find(sheet, "整式的加减 课堂练习"));
            sheet.performClick();
            QuestionInfoActivity answers = Backend.next(list, QuestionInfoActivity.class);
            assertNotNull(find(row(waitText(answers, "去括号")), "学生答案："));
            assertEquals("整式的加减 课堂练习", text(answers, R.id.app_tit));
            RecyclerView rows = answers.findViewById(R.id.recycler);
            // Scrolling to row 9 moves toward the end of the loaded rows; the wait holds until all
            // 11 rows are in the adapter.
            rows.scrollToPosition(9);
            Backend.waitFor("the second page", () -> rows.getAdapter().getItemCount() == 11);

            // The list screen stays alive behind the answers screen, so its row still opens the
            // reply dialog.
            row(waitText(list, "王小明")).findViewById(R.id.question_reply).performClick();
            Dialog pop = ShadowDialog.getLatestDialog();
            // Sending an empty comment is refused with a toast and leaves the dialog open for the
            // second try.
            pop.findViewById(R.id.btn_send_messages).performClick();
            assertEquals("请输入评语", ShadowToast.getTextOfLatestToast());
            ((EditText) pop.findViewById(R.id.message_content)).setText("合并同类项要细心");
            pop.findViewById(R.id.btn_send_messages).performClick();
            // The comment is waited for in the list row before the toast and the Store are
            // checked.
            waitText(list, "合并同类项要细心");
            assertEquals("成功", ShadowToast.getTextOfLatestToast());
            synchronized (store) {
                assertEquals("合并同类项要细心", store.answer_sheets.get(0).teacher_reply);
            }
        } finally {
            synchronized (store) {
                // The reply is reset to empty and the added questions removed even if an assertion
                // failed.
                store.answer_sheets.get(0).teacher_reply = "";
                store.questions.removeIf(q -> q.ques_title.startsWith("补充题"));
            }
        }
    }
}
