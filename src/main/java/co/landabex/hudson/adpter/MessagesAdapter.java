/*
 * Builds the message-list rows: sender, avatar, a preview text, an unread marker and a time. Type
 * 1 and the other types read different fields. Type 1 prefers the newest reply text and uses
 * is_look for the marker; the others prefer the original message text and use is_view. The time
 * shown is the reply time when present, otherwise the message time, both formatted by TimeUtils.
 */
package co.landabex.hudson.adpter;

import android.view.View;
import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Messages;
import co.landabex.hudson.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessagesAdapter extends BaseQuickAdapter<Messages, BaseViewHolder> {
    public MessagesAdapter(int layoutResId, List<Messages> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Messages item) {
        helper.setText(R.id.nick_name, item.getNick_name());
        Glide.with(mContext).load(item.getHead_pic()).error(R.mipmap.error_head_img).into((ImageView) helper.getView(R.id.head_pic));
        // Each branch falls back to the other text field when its preferred one is null or empty.
        if (HKApplication.getUsertType()==1){
            if (item.getReply_text_new()!=null&&!item.getReply_text_new().isEmpty()){
                helper.setText(R.id.msg_text, item.getReply_text_new());
            }else {
                helper.setText(R.id.msg_text, item.getMsg_text());
            }
        }else {
            if (item.getMsg_text()!=null&&!item.getMsg_text().isEmpty()){
                helper.setText(R.id.msg_text, item.getMsg_text());
            }else {
                helper.setText(R.id.msg_text, item.getReply_text_new());
            }
        }
        View no_read_count = helper.getView(R.id.no_read_count);
        // The unread marker is hidden only when the flag equals "1"; any other value, such as "0",
        // shows it.
        if (HKApplication.getUsertType()==1){
            if(item.getIs_look().equals("1")){
                no_read_count.setVisibility(View.GONE);
            }else {
                no_read_count.setVisibility(View.VISIBLE);
            }
        }else {
            if(item.getIs_view().equals("1")){
                no_read_count.setVisibility(View.GONE);
            }else {
                no_read_count.setVisibility(View.VISIBLE);
            }
        }
        // times are in seconds
        if (item.getReply_time()!= null&&!item.getReply_time().equals("0")&&!item.getReply_time().equals("")){
            // The string is parsed to a long and multiplied by 1000 to get milliseconds; for
            // example, "1500000000" becomes 1500000000000. A reply_time of null, "" or "0" falls
            // back to msg_time, which is parsed the same way.
            helper.setText(R.id.msg_time, TimeUtils.getDateToString( Long.parseLong(item.getReply_time())*1000, null));
        }else {
            helper.setText(R.id.msg_time, TimeUtils.getDateToString( Long.parseLong(item.getMsg_time())*1000, null));
        }

    }
}
