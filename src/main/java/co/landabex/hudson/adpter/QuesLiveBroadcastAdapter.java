/*
 * Shows the title of each question attached to a live broadcast in the row's name view. Nothing
 * else from the item is bound, and no clicks are registered.
 */
package co.landabex.hudson.adpter;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.LiveBroadcast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuesLiveBroadcastAdapter extends BaseQuickAdapter<LiveBroadcast.QuesListBean, BaseViewHolder> {
    public QuesLiveBroadcastAdapter(int layoutResId, List<LiveBroadcast.QuesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBroadcast.QuesListBean item) {
        helper.setText(R.id.name,item.getQues_title());
    }
}
