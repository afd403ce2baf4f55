/*
 * Shows a list of strings in which the row at selectPosition has a yellow background and white
 * text, and every other row uses the grey style.
 */
package co.landabex.hudson.adpter;

import android.widget.TextView;

import co.landabex.hudson.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 可选中一项的文字列表，选中项高亮显示
 */

public class CurriculumMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    private int selectPosition = 0;

    public CurriculumMoreAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView cutticulum_item = helper.getView(R.id.cutticulum_item);
        cutticulum_item.setText(item);
        if (helper.getLayoutPosition() == selectPosition){
            cutticulum_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_yellow));
            cutticulum_item.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            cutticulum_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search1));
            cutticulum_item.setTextColor(mContext.getResources().getColor(R.color.black_999));
        }

    }

    /**
     * Rebinds every row with notifyDataSetChanged, so the previously highlighted row goes back to
     * the plain style.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
