/*
 * Binds each selectable class to a row with its image, name, a grade or level label and a select
 * button whose text shows whether the class is already chosen.
 */
package co.landabex.hudson.adpter;

import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.ClassesBeans;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 选课列表界面
 */

public class CurriculumSelectAdapter extends BaseQuickAdapter<ClassesBeans, BaseViewHolder> {
    public CurriculumSelectAdapter(int layoutResId, List<ClassesBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesBeans item) {
        Glide.with(mContext).load(item.getCourse_img())
                .into((ImageView) helper.getView(R.id.course_img));
        helper.setText(R.id.course_name,item.getCourse_name());
        // An empty grade name falls back to the level name.
        if(item.getGrade_name().isEmpty()){
            helper.setText(R.id.grade_name,item.getLevel_name());
        }else{
            helper.setText(R.id.grade_name,item.getGrade_name());
        }

        // Only is_select "0" registers the child click, so chosen classes cannot be submitted
        // again from the list. User type 1 gets Chinese text, and any other type gets Chinese with
        // an English second line.
        if (item.getIs_select().equals("0")){
            if (HKApplication.getUsertType() == 1){
                helper.setText(R.id.item_select,"选择提交");
            }else {
                helper.setText(R.id.item_select,"选择提交\nSelect submit");
            }
            helper.addOnClickListener(R.id.item_select);
        }else {
            if (HKApplication.getUsertType() == 1){
                helper.setText(R.id.item_select,"已选课");
            }else {
                helper.setText(R.id.item_select,"已选课\nSelected courses");
            }
        }


    }
}
