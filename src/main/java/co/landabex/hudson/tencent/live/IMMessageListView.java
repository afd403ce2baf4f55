package co.landabex.hudson.tencent.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import co.landabex.hudson.databinding.ItemImMessageListViewBinding;

/**
 * 直播间互动区：每条消息(进入、离开、弹幕)追加一行 item_im_message_list_view，最新的在最下面。
 */
public class IMMessageListView extends LinearLayout {

    public IMMessageListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public IMMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Appends one row: the sender's name and the text, which callers already prefix (for example
     * "：" before chat text).
     */
    public void addMessage(String name, String text) {
        ItemImMessageListViewBinding item = ItemImMessageListViewBinding.inflate(
                LayoutInflater.from(getContext()), this, true);
        item.imItemName.setText(name);
        item.imItemMsg.setText(text);
    }
}
