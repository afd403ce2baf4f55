/*
 * Binds one enrolled course per row of a student's course list with BaseQuickAdapter: convert
 * fills the cover, title, grade or level, next lesson time, class size, teacher name, lesson
 * counts, star rating and avatar from a StudyCourse.CourseInfoBean. Both images load through Glide
 * into views of a recycled row. Every text view is written on each bind, so no value from a
 * previous item survives. Three child views are registered so their taps reach the host through
 * the adapter's item-child click listener.
 */
package co.landabex.hudson.adpter;

import android.view.View;
import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.StudyCourse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StudyCourseAdapter extends BaseQuickAdapter<StudyCourse.CourseInfoBean, BaseViewHolder> {



    /**
     * layoutResId is the row layout inflated for each item and must contain every view id that
     * convert looks up; data is the list the adapter displays.
     */
    public StudyCourseAdapter(int layoutResId, List<StudyCourse.CourseInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCourse.CourseInfoBean item) {
        Glide.with(mContext)
                .load(item.getCourse_img())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into((ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.course_name, item.getCourse_name());

        // Grade wins over level: a null or empty grade_name falls back to level_name, so the
        // grade_name view is rewritten on every bind and never keeps a recycled value.
        if(item.getGrade_name() == null|| item.getGrade_name().isEmpty()){
            helper.setText(R.id.grade_name, item.getLevel_name());

        }else{
            helper.setText(R.id.grade_name, item.getGrade_name());

        }

        // "0" means no next lesson; then the text is cleared. A null value throws here.
        if (!item.getNext_lesson_time().equals("0")){
            helper.setText(R.id.albuy_counts,	"下次上课时间：" + item.getNext_lesson_time());
        }else {
            helper.setText(R.id.albuy_counts, "");
        }
        // Class size is shown as a 1-to-N label, e.g. student_num 3 gives "1对3".
        helper.setText(R.id.student_num, "1对" + item.getStudent_num());
        helper.setText(R.id.nick_name, item.getNick_name());
        helper.setText(R.id.course_counts, "共" + item.getCourse_counts() + "课时" );
        helper.setText(R.id.course_minute, item.getCourse_minute() + "分钟/课时");
        helper.setText(R.id.alup_lessons, "更新至：" + item.getAlup_lessons() +"课时");


        // All four stars are made visible first because rows are recycled and an earlier item may
        // have hidden some; the switch then hides them from the top down. Rank 3 hides xin4 and
        // xin5, leaving xin2 and xin3, and any value outside 1 to 4 keeps all four shown. A null
        // star_rank leaves whatever the recycled row showed, and a present one must parse as an
        // int.
        if(item.getStar_rank() != null) {
            helper.getView(R.id.xin2).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin3).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin4).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin5).setVisibility(View.VISIBLE);
            switch (Integer.parseInt(item.getStar_rank())) {
                case 1:
                    helper.getView(R.id.xin2).setVisibility(View.GONE);
                    helper.getView(R.id.xin3).setVisibility(View.GONE);
                    helper.getView(R.id.xin4).setVisibility(View.GONE);
                    helper.getView(R.id.xin5).setVisibility(View.GONE);
                    break;
                case 2:
                    helper.getView(R.id.xin3).setVisibility(View.GONE);
                    helper.getView(R.id.xin4).setVisibility(View.GONE);
                    helper.getView(R.id.xin5).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.getView(R.id.xin4).setVisibility(View.GONE);
                    helper.getView(R.id.xin5).setVisibility(View.GONE);
                    break;
                case 4:
                    helper.getView(R.id.xin5).setVisibility(View.GONE);
                    break;
            }
        }

        Glide.with(mContext)
                .load(item.getHead_pic())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.head_pic));
        // These ids are reported through the adapter's item-child click listener, so the host
        // tells the three views apart by id.
        helper.addOnClickListener(R.id.student_course_item_layout);
        helper.addOnClickListener(R.id.show_details);
        helper.addOnClickListener(R.id.go_stulive);

    }

}
