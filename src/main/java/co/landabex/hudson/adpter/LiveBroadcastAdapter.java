package co.landabex.hudson.adpter;

import co.landabex.hudson.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists the lesson's file names in a live room, one name per row.
 */
public class LiveBroadcastAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LiveBroadcastAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }
}
