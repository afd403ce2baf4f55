/*
 * Binds one course per row of a teacher's class list from a ClassesLists.CourseListBean: cover,
 * title, grade or level, class size, teacher name, class time, lesson counts, star rating and
 * avatar. The class time accepts three shapes: a "0" marker, a preformatted date string containing
 * '-', or a seconds timestamp. convert tests for them in that order to pick what to show. Three
 * child view ids are registered so their taps reach the host through the adapter's item-child
 * click listener.
 */
package co.landabex.hudson.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.ClassesLists;
import co.landabex.hudson.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeacherClassesAdapter extends BaseQuickAdapter<ClassesLists.CourseListBean, BaseViewHolder> {



    public TeacherClassesAdapter(int layoutResId, List<ClassesLists.CourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesLists.CourseListBean item) {
        Glide.with(mContext)
                .load(item.getCourse_img())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into((ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.course_name, item.getCourse_name());
        // Same fallback as the student list: a null or empty grade_name shows level_name instead.
        if(item.getGrade_name() == null|| item.getGrade_name().isEmpty()){
            helper.setText(R.id.grade_name, item.getLevel_name());
        }else{
            helper.setText(R.id.grade_name, item.getGrade_name());

        }
        helper.setText(R.id.student_num, "1对" + item.getStudent_num());
        helper.setText(R.id.nick_name, item.getNick_name());

        // "0" hides the time view with GONE, removing its space; the else branch sets VISIBLE
        // again because a recycled row may have been hidden. class_time must be non-null here.
        if (item.getClass_time().equals("0")){
            helper.getView(R.id.class_time).setVisibility(View.GONE);

        }else{
            helper.getView(R.id.class_time).setVisibility(View.VISIBLE);
            // A '-' marks a preformatted date, shown as is unless it contains "1970", in which
            // case the not-set label is shown.
            if (item.getClass_time().contains("-")) {
                if (item.getClass_time().contains("1970")) {
                    helper.setText(R.id.class_time,"未设置");

                } else {
                    helper.setText(R.id.class_time,item.getClass_time());

                }
            } else {
                // Otherwise the value is a seconds timestamp: empty text shows the not-set label,
                // and "1600000000" is multiplied by 1000 to 1600000000000 ms before TimeUtils
                // formats it.
                if (TextUtils.isEmpty(item.getClass_time())) {
                    helper.setText(R.id.class_time,"未设置");
                } else {
                    helper.setText(R.id.class_time,  TimeUtils.getDateToString((Long.parseLong(item.getClass_time()))* 1000,null));

                }
            }
        }

        helper.setText(R.id.course_counts, "共"+ item.getCourse_counts() +"课时");
        helper.setText(R.id.course_minute, item.getCourse_minute() + "分钟/课时");
        helper.setText(R.id.alup_lessons, "更新至：" + item.getAlup_lessons() +"课时");


        // Stars are reset to visible before hiding those above the rank, since rows are recycled;
        // rank 2 hides xin3 to xin5, and values outside 1 to 4 keep all four shown. A null rank
        // leaves the recycled row's stars untouched.
        if(item.getStar_rank() != null){
            helper.getView(R.id.xin2).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin3).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin4).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin5).setVisibility(View.VISIBLE);
            switch (Integer.parseInt(item.getStar_rank())){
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
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) 				// 圆形
                .into((ImageView) helper.getView(R.id.head_pic));
        // The host tells these three ids apart in its item-child click handler.
        helper.addOnClickListener(R.id.img_classes_ed);
        helper.addOnClickListener(R.id.go_tea_live);
        helper.addOnClickListener(R.id.show_details);

    }


}
