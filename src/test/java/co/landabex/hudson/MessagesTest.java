/*
 * Tests the Messages tab end to end against the in-process backend. comment() posts a student
 * comment through the app's own API and returns the matching Store.Message. The tests then log in
 * as the teacher or the student, drive the real views and check both the screen and fields on that
 * same Store.Message object. dropAdded removes only the comment and reply that carry this class's
 * texts. Every read or change of the store's lists is done inside synchronized(store).
 */
package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.MessageListActivity;
import co.landabex.hudson.base.API;
import co.landabex.hudson.fragment.home.MessagesFragment;

import com.base.model.Base;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The Messages tab: a student's comment reaches the teacher, who reads and replies (J22); the filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MessagesTest extends AppTestCase {

    /**
     * COMMENT is the text each test adds; it is the key for finding its list row and for cleanup.
     * SEEDED is a message that is already in the store, and the filter test expects it only under
     * the read filter.
     */
    private static final String COMMENT = "老师，第三课的作业什么时候交？";
    private static final String SEEDED = "老师，第二课的第二题不太明白，能再讲讲吗？";
    /**
     * Besides being typed into the reply dialog, REPLY is the key dropAdded uses to delete the
     * stored reply.
     */
    private static final String REPLY = "下周一之前交就可以。";

    /** Student 3 leaves a comment on class (1, teacher 1) through the app's own API; returns it as stored. */
    private static Store.Message comment() {
        // The false flag logs in as the student, while the teacher uses true below, so the API
        // request below carries the student's session; the returned activity is not needed.
        Backend.login("13800000001", "wang123", false);
        AtomicReference<Base> reply = new AtomicReference<>();
        // The callback only records that a Base arrived; its content is never checked, because the
        // stored message is read from the store afterwards.
        new API((base, which) -> reply.set(base), Base.getClassType()).message_comment("1", "1", COMMENT);
        // Polls until the callback has fired, so the server has stored the comment before the
        // store is searched.
        Backend.waitFor("the comment", () -> reply.get() != null);
        Store store = Backend.server().getStore();
        synchronized (store) {
            // findFirst().get() throws if no stored message has this text, which fails the test
            // here. The tests later read is_view, reply_text_new and is_look on this object, so
            // they depend on it being the instance the server updates.
            return store.messages.stream().filter(m -> COMMENT.equals(m.msg_text)).findFirst().get();
        }
    }

    /**
     * Runs after every test, including failed ones, and removes only rows with this class's exact
     * texts, so seeded messages and replies are left as they were.
     */
    @After
    public void dropAdded() {
        Store store = Backend.server().getStore();
        synchronized (store) {
            store.messages.removeIf(m -> COMMENT.equals(m.msg_text));
            store.replies.removeIf(r -> REPLY.equals(r.reply_text));
        }
    }

    /** Opens the Messages tab and returns its view once the list has arrived. */
    private static View messagesTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar_home)).getChildAt(2).performClick();
        // Waits until the tab's fragment is shown and inflated; the click alone does not guarantee
        // that.
        Backend.waitFor("the messages tab", () -> tab(main) != null);
        return tab(main);
    }

    /**
     * The manager can hold other fragments, or a hidden MessagesFragment; only a visible one with
     * a view counts, and null means the tab is not ready yet.
     */
    private static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessagesFragment && !f.isHidden() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    private static View row(View tab, String text) {
        // Only rows laid out by the RecyclerView are its children, so a row must be on screen to
        // be found; the tall h1600dp qualifier gives the list room.
        ViewGroup list = tab.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Backend.screenText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theTeacherReadsAStudentsCommentAndRepliesAndTheStudentSeesTheReply() {
        // The comment is posted before the teacher logs in, so the teacher's first list load
        // already contains it.
        Store.Message m = comment();
        MainActivity teacher = Backend.login("zhangming@example.com", "zhang123", true);
        View tab = messagesTab(teacher);
        Backend.waitFor("the comment", () -> row(tab, COMMENT) != null);
        // A visible no_read_count on the row marks the comment as not yet viewed by the teacher.
        assertEquals(View.VISIBLE, row(tab, COMMENT).findViewById(R.id.no_read_count).getVisibility());
        assertTrue(Backend.screenText(row(tab, COMMENT)).contains("王小明"));

        row(tab, COMMENT).performClick();
        MessageListActivity thread = Backend.next(teacher, MessageListActivity.class);
        View screen = thread.getWindow().getDecorView();
        Backend.waitFor("the message", () -> Backend.screenText(screen).contains(COMMENT));
        // Once the thread has loaded, the server has set is_view to "1" on the stored message.
        assertEquals("1", m.is_view);

        thread.findViewById(R.id.message_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with an empty field is stopped in the app with a toast, before any request is
        // made.
        dialog.findViewById(R.id.btn_send_messages).performClick();
        assertEquals("请输入留言", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.message_content)).setText(REPLY);
        dialog.findViewById(R.id.btn_send_messages).performClick();
        Backend.waitFor("the reply", () -> Backend.screenText(thread.findViewById(R.id.recycler)).contains(REPLY));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // The server records the reply on the message itself; is_look "0" marks it as not yet seen
        // by the student, and it becomes "1" once the student opens the thread below.
        assertEquals(REPLY, m.reply_text_new);
        assertEquals("0", m.is_look);

        // Logging in again as the student: the student's list row now shows the reply text, with
        // the unread marker.
        MainActivity student = Backend.login("13800000001", "wang123", false);
        View stuTab = messagesTab(student);
        Backend.waitFor("the reply in the list", () -> row(stuTab, REPLY) != null);
        assertEquals(View.VISIBLE, row(stuTab, REPLY).findViewById(R.id.no_read_count).getVisibility());
        row(stuTab, REPLY).performClick();
        MessageListActivity stuThread = Backend.next(student, MessageListActivity.class);
        Backend.waitFor("the thread", () -> Backend.screenText(stuThread.findViewById(R.id.recycler)).contains(REPLY));
        assertTrue(Backend.screenText(stuThread.getWindow().getDecorView()).contains(COMMENT));
        assertEquals("1", m.is_look);
    }

    @Test
    public void theFilterShowsAllReadAndUnreadMessages() {
        comment();
        MainActivity teacher = Backend.login("zhangming@example.com", "zhang123", true);
        View tab = messagesTab(teacher);
        Backend.waitFor("both messages", () -> row(tab, COMMENT) != null && row(tab, SEEDED) != null);
        // Parallel arrays, one entry per pass: the label expected on the popup item, its id, and
        // whether {COMMENT, SEEDED} should be listed. For example, i = 0 taps type2 (unread) and
        // expects only the new COMMENT.
        String[] filters = {"未读", "已读", "全部"};
        int[] ids = {R.id.type2, R.id.type1, R.id.type0};
        boolean[][] shown = {{true, false}, {false, true}, {true, true}};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(R.id.select_type).performClick();
            // The popup is not part of the tab's views, so it is taken from the application shadow
            // as the latest one shown.
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            View item = pop.getContentView().findViewById(ids[i]);
            assertEquals(filters[i], Backend.screenText(item).trim());
            item.performClick();
            // The loop index is copied into a final local because the lambda cannot capture i.
            final int f = i;
            // A missing row counts as filtered out, so the wait ends only when both rows match the
            // expected presence for this filter.
            Backend.waitFor(filters[i], () -> (row(tab, COMMENT) != null) == shown[f][0]
                    && (row(tab, SEEDED) != null) == shown[f][1]);
            // Choosing an item must also close the popup, or the next pass's click would act on a
            // stale one.
            assertFalse(pop.isShowing());
        }
    }
}
