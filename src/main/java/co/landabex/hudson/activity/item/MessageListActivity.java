/*
 * Shows one message with its replies and lets the user post a reply. initView takes message_id
 * from the intent, shows the layout for the user type and requests message_info; swipe-refresh and
 * each successful reply request it again. onCompleteData fills in the header and replaces the
 * reply list. The reply dialog sends message_reply under the current message_id.
 */
package co.landabex.hudson.activity.item;

import android.app.Dialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.MessageInfoAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.MessageInfo;
import co.landabex.hudson.databinding.ActivityMessageListBinding;
import co.landabex.hudson.utils.SoftKeyboardUtil;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 留言列表
 */
public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> {

    /**
     * Replaced in full by each message_info reply and never appended to.
     */
    private ArrayList<MessageInfo.ReplyInfoBean> dataList;
    private MessageInfoAdapter adapter;

    private String message_id;

    @Override
    protected void initView() {
        setImmersion(true);
        // The field holds the intent's id from the start, so a reply sent before or without a
        // successful case message_info still names its message.
        message_id = getIntent().getStringExtra("message_id");
        // User type 1 uses stuLinear, msgText and headPic; any other type uses stuLin, stuMsgText
        // and stuHeadPic, and onCompleteData fills the matching set.
        if (HKApplication.getUsertType() == 1) {
            binding.stuLinear.setVisibility(View.VISIBLE);
            binding.messageReply.setText("回复留言");
        } else {
            binding.stuLin.setVisibility(View.VISIBLE);
            binding.messageReply.setText("回复留言 Reply to message");
        }

        binding.imgBack.setOnClickListener(view -> finishAnim());
        initRecycler();
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the whole message and its replies; onCompleteData stops the spinner.
                new API(MessageListActivity.this, MessageInfo.getClassType()).message_info(message_id);
            }
        });
        binding.messageReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initEdPop();
            }
        });
        new API(this, MessageInfo.getClassType()).message_info(message_id);
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new MessageInfoAdapter(R.layout.item_message_info, dataList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }


    /**
     * Builds a new dialog on each tap and stretches it to BPConfig.SCREEN_WIDTH. Sending closes
     * it, and an empty text shows a toast and keeps it open.
     */
    private void initEdPop() {
        Dialog dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_ed_message);
        EditText messageContent = dialog.findViewById(R.id.message_content);
        messageContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView sendMessage = dialog.findViewById(R.id.btn_send_messages);
        // Shows the same container as initView did, so for a given user type this leaves the
        // screen unchanged.
        if (HKApplication.getUsertType() == 1) {
            binding.stuLinear.setVisibility(View.VISIBLE);
            sendMessage.setText("确定留言");
        } else {
            binding.stuLin.setVisibility(View.VISIBLE);
            sendMessage.setText("确定留言 Confirm message");
        }

        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a zero-length text is refused; a text made only of spaces is still sent.
                if (messageContent.getText() != null && !messageContent.getText().toString().isEmpty()) {
                    new API(MessageListActivity.this, Base.getClassType()).message_reply(message_id, messageContent.getText().toString());
                    // The dialog closes and loading shows before the reply arrives; the
                    // message_reply case then reloads the list.
                    dialog.cancel();
                    loadingDialog.show();
                    SoftKeyboardUtil.hideSoftKeyboard(MessageListActivity.this);
                } else {
                    showToast("请输入留言");
                }
            }
        });
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = BPConfig.SCREEN_WIDTH;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        binding.refresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.message_info:
                /*留言详情*/
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    MessageInfo data = (MessageInfo) base.getData();

                    // Overwrites the intent's id with the server's, so later refreshes and replies
                    // use the value from the record.
                    message_id = data.getMes_info().getMessage_id();
                    binding.appTit.setText(data.getMes_info().getNick_name());

                    if (HKApplication.getUsertType() == 1) {
                        binding.msgText.setText(data.getMes_info().getMsg_text());
                        Glide.with(this).load(data.getMes_info().getHead_pic()).error(R.mipmap.error_head_img).into(binding.headPic);
                    }else{
                        binding.stuMsgText.setText(data.getMes_info().getMsg_text());
                        Glide.with(this).load(data.getMes_info().getHead_pic()).error(R.mipmap.error_head_img).into(binding.stuHeadPic);
                    }

                    List<MessageInfo.ReplyInfoBean> reply_info = data.getReply_info();
                    dataList.clear();
                    // Replaces the old replies so a reload does not show them twice.
                    dataList.addAll(reply_info);
                    adapter.notifyDataSetChanged();

                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.message_reply:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    // The toast is "回复" followed by the server's message, and the detail is then
                    // requested again so the new reply appears in the list.
                    showToast("回复" + base.getMsg());
                    new API(this, MessageInfo.getClassType()).message_info(message_id);
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

}
