/*
 * Shows each choice as a tappable chip whose colours follow the item's select flag: white text on
 * bg_yellow when selected, black text on bg_f5_yuan otherwise. Taps go to the host's child-click
 * listener. The style comes only from HomeWordBean, so restyling a chip needs its flag changed and
 * the row bound again.
 */
package co.landabex.hudson.adpter;

import android.widget.TextView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.HomeWordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeWordAdapter extends BaseQuickAdapter<HomeWordBean, BaseViewHolder> {

    public HomeWordAdapter(int layoutResId, List<HomeWordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWordBean item) {
        TextView item_tv = helper.getView(R.id.item);
        item_tv.setText(item.getChoice());
        helper.addOnClickListener(R.id.item);

        // Both branches set text colour and background, because a recycled view may still carry
        // the other style.
        if (item.getSelect()){
            item_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            item_tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_yellow));
        }else {
            item_tv.setTextColor(mContext.getResources().getColor(R.color.black));
            item_tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f5_yuan));
        }
    }
}
