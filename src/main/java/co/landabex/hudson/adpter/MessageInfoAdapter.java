/*
 * Renders a reply thread as a chat. Each reply goes in the right or left bubble, chosen by
 * comparing its role_type with the current global user type. Each row layout holds both bubbles;
 * convert shows one, hides the other, and fills text and avatar only on the visible side.
 */
package co.landabex.hudson.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.landabex.hudson.R;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.MessageInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageInfoAdapter extends BaseQuickAdapter<MessageInfo.ReplyInfoBean, BaseViewHolder> {

    public MessageInfoAdapter(int layoutResId, List<MessageInfo.ReplyInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo.ReplyInfoBean item) {
        LinearLayout left_lin = helper.getView(R.id.left_lin);
        LinearLayout right_lin = helper.getView(R.id.right_linear);

        // own replies on the right, the other side's on the left
        if (HKApplication.getUsertType() == Integer.parseInt(item.getRole_type())) {
            // Both sides' visibility is set on every bind, because a recycled row may last have
            // shown the other side.
            right_lin.setVisibility(View.VISIBLE);
            left_lin.setVisibility(View.GONE);
            helper.setText(R.id.right_msg_text, item.getReply_text());
            // error_head_img replaces an avatar that fails to load.
            Glide.with(mContext).load(item.getHead_pic())
                    .error(R.mipmap.error_head_img).into((ImageView) helper.getView(R.id.right_head_pic));

        } else {
            right_lin.setVisibility(View.GONE);
            left_lin.setVisibility(View.VISIBLE);
            helper.setText(R.id.left_msg_text, item.getReply_text());
            Glide.with(mContext).load(item.getHead_pic())
                    .error(R.mipmap.error_head_img).into((ImageView) helper.getView(R.id.left_head_pic));
        }

    }
}
