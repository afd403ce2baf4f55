/*
 * Shows the message thread for one course and teacher, and lets either side write into it. The
 * list loads through API.message_get_student_msg at start. User type 1 sees the edit bar and posts
 * new messages with message_comment. Other users reply to a tapped message with message_reply,
 * using the message_id stored on that tap. Both paths share the input dialog from initEdPop, and
 * onCompleteData reloads the list after a successful post or requests message_info after a
 * successful reply.
 */
package co.landabex.hudson.fragment.item;

import android.app.Dialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.LiveMessagesAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.MessageInfo;
import co.landabex.hudson.beans.Messages;
import co.landabex.hudson.databinding.FragmentLiveBroadcastMessageBinding;
import co.landabex.hudson.utils.SoftKeyboardUtil;

import com.base.baseClass.BaseFragment;
import com.base.config.BPConfig;
import com.base.model.Base;

import java.util.ArrayList;
import java.util.List;

public class LiveBroadcastMessageFragment extends BaseFragment<FragmentLiveBroadcastMessageBinding> {
    private LiveMessagesAdapter adapter;
    private ArrayList<Messages> dataList;
    private String teacherId, courseId;
    /**
     * Id of the message whose child view was last tapped; message_reply and message_info use it,
     * and it stays null until such a tap.
     */
    private String message_id;
    @Override
    protected void initView() {
        teacherId = getArguments().getString("teacher_id");
        courseId = getArguments().getString("course_id");

        initRecycler();
        // Only user type 1 sees the edit bar, so other users open the dialog only by tapping a
        // row.
        if (HKApplication.getUsertType() == 1) {
            binding.linearEdit.setVisibility(View.VISIBLE);
        } else {
            binding.linearEdit.setVisibility(View.GONE);
        }
        API api = new API(this,Messages.getClassType());
        api.message_get_student_msg(courseId, teacherId);
        binding.linearEdit.setOnClickListener(v -> {
            initEdPop();
        });
    }

    private void initEdPop() {
        // A new dialog is built on each call, so typed text is not kept between openings.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog03);
        dialog.setContentView(R.layout.pop_ed_message);
        EditText messageContent = dialog.findViewById(R.id.message_content);
        messageContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView btnSendMessages = dialog.findViewById(R.id.btn_send_messages);
        if (HKApplication.getUsertType() == 1) {
            btnSendMessages.setText("确定留言");
        } else {
            btnSendMessages.setText("确定留言 Confirm message");
        }
        btnSendMessages.setOnClickListener(v -> {
            if (messageContent.getText() == null || messageContent.getText().toString().isEmpty()) {
                showToast("请输入留言");
                return;
            }
            if (HKApplication.getUsertType() == 1) {
                API api = new API(this, Base.getClassType());
                api.message_comment(courseId, teacherId, messageContent.getText().toString());
            } else {
                API api = new API(this, Base.getClassType());
                api.message_reply(message_id, messageContent.getText().toString());
            }
            // The dialog closes and the loading dialog opens as soon as the request is sent;
            // onCompleteData closes the loading dialog on any reply.
            dialog.cancel();
            loadingDialog.show();
            SoftKeyboardUtil.hideSoftKeyboard(getActivity());
        });

        // Widens the dialog window to BPConfig.SCREEN_WIDTH. The attributes are read from the
        // window first, so its other layout values stay as they are.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = BPConfig.SCREEN_WIDTH;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new LiveMessagesAdapter(R.layout.item_message_live_stu, dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            message_id = dataList.get(position).getMessage_id();
            initEdPop();
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // Failed statuses only close the loading dialog. Any whichAPI other than message_comment,
        // message_get_student_msg or message_reply is ignored here.
        switch (whichAPI) {
            case API.whichAPI.message_comment://发送留言
                // A successful post reloads the whole list from the server rather than adding the
                // new message locally.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    showToast("留言" + base.getMsg());
                    API api = new API(this,Messages.getClassType());
                    api.message_get_student_msg(courseId, teacherId);
                }
                break;
            case API.whichAPI.message_get_student_msg://获取留言列表
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    // Clearing before addAll makes the list match exactly the server's current
                    // messages.
                    List<Messages> temp = base.getListData();
                    dataList.clear();
                    dataList.addAll(temp);
                    adapter.notifyDataSetChanged();
                }
                break;
            case API.whichAPI.message_reply://消息回复
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    showToast("回复" + base.getMsg());
                    // Requests the replied message's info, using the message_id from the tap that
                    // opened the dialog.
                    new API(this,MessageInfo.getClassType()).message_info(message_id);
                }
                break;
        }
    }
}
