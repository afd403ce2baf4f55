/*
 * Binds each lesson of a course to an editing row. Static labels are first set in Chinese for user
 * type 1, or in Chinese plus English for any other type. They are then replaced by the lesson's
 * class time and by an uploaded mark for each file the lesson already has. Five views in the row
 * are registered as child clicks, so choosing a time or uploading a file is handled by the
 * adapter's owner.
 */
package co.landabex.hudson.adpter;

import android.widget.TextView;

import co.landabex.hudson.R;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Course;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseEditorAdapter extends BaseQuickAdapter<Course.LessonListBean, BaseViewHolder> {
    public CourseEditorAdapter(int layoutResId, List<Course.LessonListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Course.LessonListBean item) {

        helper.setText(R.id.lesson_name,item.getLesson_name());
        TextView chapter_name = helper.getView(R.id.chapter_name);
        TextView classe_time = helper.getView(R.id.classe_time);
        TextView courseware_upload = helper.getView(R.id.courseware_upload);
        TextView exercise_upload = helper.getView(R.id.exercise_upload);
        TextView class_time_select = helper.getView(R.id.class_time_select);
        TextView file_ppt_upload = helper.getView(R.id.file_ppt_upload);
        TextView file_work_upload = helper.getView(R.id.file_work_upload);
        TextView file_work_upload1 = helper.getView(R.id.file_work_upload1);
        // Follows the label language. The bilingual form puts the English word on a second line.
        String uploaded;
        if (HKApplication.getUsertType() == 1){
            uploaded = "已上传";
            chapter_name.setText("章节名称: ");
            classe_time.setText("上课时间：");
            courseware_upload.setText("课件上传：");
            exercise_upload.setText("习题上传：");
            class_time_select.setText("点击选择上课时间");
            file_ppt_upload.setText("点击上传PPT课件文件");
            file_work_upload.setText("上传课上Excel练习题");
            file_work_upload1.setText("上传课后Excel练习题");
        }else {
            uploaded = "已上传\nUploaded";
            chapter_name.setText("章节名称: Chapter_name");
            classe_time.setText("上课时间：Class time");
            courseware_upload.setText("课件上传：Courseware upload");
            exercise_upload.setText("习题上传：Exercise upload");
            class_time_select.setText("点击选择上课时间\nClick to select class time");
            file_ppt_upload.setText("点击上传PPT课件文件\nClick upload PPT courseware file");
            file_work_upload.setText("上传课上Excel练习题\nUpload Excel exercises in class");
            file_work_upload1.setText("上传课后Excel练习题\nUpload Excel exercises after class");
        }

        // The prompts are reset on every bind before these overrides, so a reused row never keeps
        // another lesson's time or uploaded mark.
        if (item.getClass_time() != null && !item.getClass_time().isEmpty()){
            helper.setText(R.id.class_time_select,item.getClass_time());
        }

        if (item.getFile_ppt_name() != null && !item.getFile_ppt_name().isEmpty()){
            file_ppt_upload.setText(uploaded);
        }
        // file_work_name drives the in-class exercise view, and file_exams_name drives the
        // after-class one.
        if (item.getFile_work_name() != null && !item.getFile_work_name().isEmpty()){
            file_work_upload.setText(uploaded);
        }
        if (item.getFile_exams_name() != null && !item.getFile_exams_name().isEmpty()){
            file_work_upload1.setText(uploaded);
        }

        // Registered on every bind whatever the upload state, so already uploaded entries can
        // still be tapped.
        helper.addOnClickListener(R.id.class_time_select);
        helper.addOnClickListener(R.id.file_ppt_upload);
        helper.addOnClickListener(R.id.file_work_upload);
        helper.addOnClickListener(R.id.file_work_upload1);
        helper.addOnClickListener(R.id.lesson_name);

    }
}
