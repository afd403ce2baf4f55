/*
 * Binds each collected item to a row according to its collect_type. Types "1" to "4" all load a
 * rounded cover and the course name. Only type "1" also shows the two label views, filled from the
 * grade and subject names or, when no grade name is set, from the level and toefl names. Any other
 * type value binds nothing, so the row keeps whatever its views held before.
 */
package co.landabex.hudson.adpter;

import android.view.View;
import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.Collection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 课程收藏
 */

public class CollectionAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {
    public CollectionAdapter(int layoutResId, List<Collection> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection item) {
        // A switch on a String compares with equals, so a null collect_type throws here.
        switch (item.getCollect_type()){
            case "1":
                //带等级和科目信息
                Glide.with(mContext).load(item.getCourse_img())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into((ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.item_name,item.getCourse_name());
                // Set visible explicitly because types 2 to 4 set these same views to GONE and row
                // views are reused between items.
                helper.getView(R.id.level_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.toefl_name).setVisibility(View.VISIBLE);
                // A non-empty grade name selects the grade and subject pair. A null or empty one
                // falls back to the level and toefl names.
                if(item.getGrade_name() != null && !item.getGrade_name().isEmpty()){
                    helper.setText(R.id.level_name,item.getGrade_name());
                    helper.setText(R.id.toefl_name,item.getSub_name());
                }else{
                    helper.setText(R.id.level_name,item.getLevel_name());
                    helper.setText(R.id.toefl_name,item.getToefl_name());
                }
                break;

            case "2":
                Glide.with(mContext).load(item.getCourse_img())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into((ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.item_name,item.getCourse_name());
                // Types 2, 3 and 4 bind the same way: cover and name only, with both label views
                // removed from the layout.
                helper.getView(R.id.level_name).setVisibility(View.GONE);
                helper.getView(R.id.toefl_name).setVisibility(View.GONE);
                break;
            case "3":
                Glide.with(mContext).load(item.getCourse_img())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into((ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.item_name,item.getCourse_name());
                helper.getView(R.id.level_name).setVisibility(View.GONE);
                helper.getView(R.id.toefl_name).setVisibility(View.GONE);
                break;
            case "4":
                Glide.with(mContext).load(item.getCourse_img())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                    .into((ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.item_name,item.getCourse_name());
                helper.getView(R.id.level_name).setVisibility(View.GONE);
                helper.getView(R.id.toefl_name).setVisibility(View.GONE);
                break;
        }




    }
}
