/*
 * Binds one course row on a teacher's detail page from a TeacherDetails.CourseListBean, filling
 * the rounded cover, title, grade or level, class size and purchase count, with no child click
 * targets registered.
 */
package co.landabex.hudson.adpter;

import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.TeacherDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeacherDetailsAdapter extends BaseQuickAdapter<TeacherDetails.CourseListBean, BaseViewHolder> {


    
    public TeacherDetailsAdapter(int layoutResId, List<TeacherDetails.CourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetails.CourseListBean item) {
        Glide.with(mContext)
                .load(item.getCourse_img())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into((ImageView) helper.getView(R.id.course_img));
        helper.setText(R.id.course_name, item.getCourse_name());
        // A null or empty grade_name falls back to level_name, so the view is rewritten on every
        // bind.
        if(item.getGrade_name() == null|| item.getGrade_name().isEmpty()){
            helper.setText(R.id.grade_name, item.getLevel_name());
        }else{
            helper.setText(R.id.grade_name, item.getGrade_name());

        }

        helper.setText(R.id.student_num, "1对" + item.getStudent_num());
        // The count comes before the label, e.g. 12 gives "12人已购买".
        helper.setText(R.id.albuy_counts, item.getAlbuy_counts() + "人已购买");

    }

}
