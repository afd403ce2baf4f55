/*
 * Lists a course's lessons with name, description and an optional class time, and decides per row
 * whether btn_kaike is shown. The button depends on two inputs: the global user type from
 * HKApplication and the isMy flag fixed when the adapter is built.
 */
package co.landabex.hudson.adpter;

import android.view.View;

import co.landabex.hudson.R;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Course;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LessonAdapter extends BaseQuickAdapter<Course.LessonListBean, BaseViewHolder> {

    /**
     * Set once in the constructor and read only for user types other than 1, to decide whether
     * btn_kaike appears and takes clicks.
     */
    private Boolean isMy;


    public LessonAdapter(int layoutResId, List<Course.LessonListBean> data, Boolean isMy) {
        super(layoutResId, data);
        this.isMy = isMy;
    }

    @Override
    protected void convert(BaseViewHolder helper, Course.LessonListBean item) {
        helper.setText(R.id.lesson_name, item.getLesson_name());
        helper.setText(R.id.lesson_desc, item.getLesson_desc());

        // The class time is shown only when it is non-null, non-empty and not "0". Otherwise
        // next_lesson_time is cleared.
        if (item.getClass_time()!=null&&!item.getClass_time().equals("0")&&!item.getClass_time().isEmpty()){
            // Example: a class_time of "9:00" shows "上课时间：9:00".
            helper.setText(R.id.next_lesson_time, "上课时间：" + item.getClass_time());
        }else {
            helper.setText(R.id.next_lesson_time, "");
        }
        // Type 1 never sees the button. For other types it is visible and clickable only when isMy
        // is true.
        if (HKApplication.getUsertType()==1){
            helper.getView(R.id.btn_kaike).setVisibility(View.GONE);
        }else {
            if (isMy) {
                helper.getView(R.id.btn_kaike).setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.btn_kaike);
            } else {
                helper.getView(R.id.btn_kaike).setVisibility(View.GONE);

            }
        }


    }
}
