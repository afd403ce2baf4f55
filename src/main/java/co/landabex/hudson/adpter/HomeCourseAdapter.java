/*
 * Fills the home category cells, each with a main name, a secondary name and a round icon. The
 * last position is a fixed "more" cell with a local icon. Other cells read either the sub fields
 * or the toefl fields of HomeBeans, depending on getSub().
 */
package co.landabex.hudson.adpter;

import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.HomeBeans;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeCourseAdapter extends BaseQuickAdapter<HomeBeans, BaseViewHolder>{
    /**
     * Used only to find the last index, so its size has to match the rows on screen for the "more"
     * cell to land at the end.
     */
    private List<HomeBeans> data;

    public HomeCourseAdapter(int layoutResId, List<HomeBeans> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBeans item) {
        ImageView item_img = helper.getView(R.id.item_imgage);
        // the last cell is the "more" entry
        if (helper.getLayoutPosition()==data.size()-1){
            helper.setText(R.id.sub_name, item.getSub_name());
            if (item.getSub_name2()!=null&&!item.getSub_name2().isEmpty()){
                helper.setText(R.id.sub_name_en, item.getSub_name2());
            }else {
                // With no secondary name the "more" cell falls back to the literal "more". Other
                // cells fall back to an empty string, which also clears any text a recycled view
                // still holds.
                helper.setText(R.id.sub_name_en,"more");
            }
            item_img.setImageResource(R.mipmap.ioc_more);
        }else {
            if (item.getSub()){
                helper.setText(R.id.sub_name, item.getSub_name());
                if (item.getSub_name2()!=null&&!item.getSub_name2().isEmpty()){
                    helper.setText(R.id.sub_name_en, item.getSub_name2());
                }else {
                    helper.setText(R.id.sub_name_en, "");
                }
                // If the image fails to load, Glide shows ioc_biology instead.
                Glide.with(mContext).load(item.getSub_img()).error(R.mipmap.ioc_biology).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.item_imgage));
            }else {
                helper.setText(R.id.sub_name, item.getToefl_name());
                if (item.getToefl_name2()!=null&&!item.getToefl_name2().isEmpty()){
                    helper.setText(R.id.sub_name_en,item.getToefl_name2());
                }else {
                    helper.setText(R.id.sub_name_en,"");
                }
                Glide.with(mContext).load(item.getToefl_img()).error(R.mipmap.ioc_biology).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.item_imgage));
            }
        }
    }
}
