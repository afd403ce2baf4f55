/*
 * Binds live-session messages: the sender's nickname, avatar and text, plus a reply button whose
 * visibility depends on the global user type.
 */
package co.landabex.hudson.adpter;

import android.view.View;
import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Messages;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveMessagesAdapter extends BaseQuickAdapter<Messages, BaseViewHolder> {
    public LiveMessagesAdapter(int layoutResId, List<Messages> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Messages item) {
        helper.setText(R.id.nick_name, item.getNick_name());
        // error_head_img is shown when the avatar fails to load.
        Glide.with(mContext).load(item.getHead_pic()).error(R.mipmap.error_head_img).into((ImageView) helper.getView(R.id.head_pic));
        helper.setText(R.id.msg_text, item.getMsg_text());
        if (HKApplication.getUsertType()==1){
            helper.getView(R.id.btn_reply).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.btn_reply).setVisibility(View.VISIBLE);
        }
        // The reply click is registered in every row, including rows where type 1 has the button
        // hidden.
        helper.addOnClickListener(R.id.btn_reply);
    }
}
