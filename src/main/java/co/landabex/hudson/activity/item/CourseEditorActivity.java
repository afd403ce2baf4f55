/*
 * Lets a teacher edit a course. classes_info loads the course and its lessons into a list where
 * each row can have its time changed, be renamed, or receive one of three kinds of file. Save
 * turns the rows into Lesson objects and sends them as JSON through classes_edit. Uploads go
 * through the system file picker: onActivityResult resolves a path and calls classes_upload, and
 * its reply marks the uploaded slot on the row. selectPosition and requestCode carry the chosen
 * row and slot across these separate steps.
 */
package co.landabex.hudson.activity.item;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.CourseEditorAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Course;
import co.landabex.hudson.beans.Lesson;
import co.landabex.hudson.databinding.ActivityCourseEditorBinding;
import co.landabex.hudson.utils.FileUtils;
import co.landabex.hudson.utils.SoftKeyboardUtil;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 课程编辑
 */
public class CourseEditorActivity extends BaseActivity<ActivityCourseEditorBinding> {

    /**
     * Filesystem path resolved from the last picked file; it is null when the path could not be
     * resolved.
     */
    private String path;
    /**
     * Filled from the classes_info reply. The course_id declared locally in initView is a separate
     * variable.
     */
    private String course_id;
    private List<Course.LessonListBean> dataList;
    private CourseEditorAdapter adapter;
    private List<Lesson> lessonList;
    private String name;
    /**
     * Set on each successful pick to 110 (PPT), 111 (work) or 112 (exam). The classes_upload reply
     * reads it to choose the file slot.
     */
    private int requestCode;
    /**
     * Row index of the pending upload, recorded before the picker opens because the result arrives
     * later.
     */
    private int selectPosition = 0;

    @Override
    protected void initView() {
        setImmersion(true);
        // User type 1 hides the English save button and label. Every other type shows them.
        if (HKApplication.getUsertType() == 1) {
            binding.courseSaveEnglish.setVisibility(View.GONE);
            binding.courseNameStrEnglish.setVisibility(View.GONE);
        } else {
            binding.courseSaveEnglish.setVisibility(View.VISIBLE);
            binding.courseNameStrEnglish.setVisibility(View.VISIBLE);
        }
        lessonList = new ArrayList<>();
        binding.courseDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.imgBack.setOnClickListener(v -> finishAnim());
        binding.courseSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that repeated saves do not send rows left over from earlier
                // ones.
                lessonList.clear();
                // Only each row's time, lesson id and name go into the request; the file fields
                // are not sent.
                for (int i = 0; i < dataList.size(); i++) {
                    Lesson lesson = new Lesson();
                    lesson.setClassTime(dataList.get(i).getClass_time());
                    lesson.setLessonID(dataList.get(i).getLesson_id());
                    lesson.setLessonName(dataList.get(i).getLesson_name());
                    lessonList.add(lesson);
                }
                Gson gson = new Gson();
                String json = gson.toJson(lessonList);
                // course_id here is the field filled from the server reply in case classes_info, not
                // the intent extra.
                new API(CourseEditorActivity.this, Base.getClassType()).classes_edit(binding.courseName.getText().toString(),
                        course_id, binding.courseDesc.getText().toString(), json, binding.studentNum.getText().toString());

            }
        });
        initRecycler();
        // These two extras are used only for the first classes_info request.
        String course_id = getIntent().getStringExtra("course_id");
        String teacher_id = getIntent().getStringExtra("teacher_id");
        new API(CourseEditorActivity.this, Course.getClassType()).classes_info(course_id,teacher_id);
        loadingDialog.show();
    }

    /**
     * Opens an input dialog with the lesson's current name as its hint. Empty input is refused
     * with a toast. Otherwise the new name changes only the local row, and it reaches the server
     * at the next save.
     */
    private void initEdPop(int position) {
        final Dialog dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_ed_message);
        EditText messageContent = dialog.findViewById(R.id.message_content);
        messageContent.setHint(dataList.get(position).getLesson_name());
        messageContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView btn_send_messages = dialog.findViewById(R.id.btn_send_messages);
        btn_send_messages.setText("确定");
        btn_send_messages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageContent.getText() == null || messageContent.getText().toString().isEmpty()) {
                    showToast("请输入章节名称");
                } else {
                    dataList.get(position).setLesson_name(messageContent.getText().toString());
                    adapter.notifyDataSetChanged();
                    dialog.cancel();
                    //隐藏键盘
                    SoftKeyboardUtil.hideSoftKeyboard(CourseEditorActivity.this);
                }
            }
        });

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full screen width stored in BPConfig.
        lp.width = BPConfig.SCREEN_WIDTH;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new CourseEditorAdapter(R.layout.item_couese, dataList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        /*设置监听*/
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.class_time_select:
                    initTimePop(position);
                    break;
                case R.id.file_ppt_upload:
                    selectPosition = position;
                    pickFile("", 110);
                    break;
                case R.id.file_work_upload:
                    selectPosition = position;
                    pickFile("application/vnd.ms-excel", 111);
                    break;
                // 试题文件上传
                case R.id.file_work_upload1:
                    selectPosition = position;
                    // Request code 112 falls into the else branch of the upload reply and marks
                    // the exam file slot.
                    pickFile("application/vnd.ms-excel", 112);
                    break;
                case R.id.lesson_name:
                    initEdPop(position);
                    break;
            }
        });
    }

    private void initTimePop(int position) {
        // Ignored when it comes within 1000 ms of the previous call to isFastClick.
        if (!isFastClick()) {
            String cancelText;
            String submitText;
            if (HKApplication.getUsertType() == 1) {
                cancelText = "取消";
                submitText = "确认";
            } else {
                cancelText = "取消\ncancel";
                submitText = "确认\nconfirm";
            }
            TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Stored in the "yyyy-MM-dd HH:mm" form from getTime, and only this row is
                    // redrawn.
                    dataList.get(position).setClass_time(getTime(date));
                    adapter.notifyItemChanged(position);
                }
            })
                    .setRangDate(Calendar.getInstance(), getYear())
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("", "", "", "", "", "")
                    .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setCancelColor(getResources().getColor(R.color.color_yellw))
                    .setCancelText(cancelText)
                    .setSubmitText(submitText)
                    .setSubCalSize(16)
                    .build();
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK and does nothing. requestCode is
        // kept so case classes_upload knows which file slot to mark.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            path = FileUtils.getPathFromUri(this, uri);
            this.requestCode = requestCode;
            Log.e("uri", uri.toString());
            // If no path can be resolved, a message is shown and nothing is uploaded. Otherwise
            // the file is sent with the chosen row's course and lesson ids.
            if (path == null) {
                initReturnBack("文件格式存在问题或文件选择路径错误，请使用系统文件管理器选择");
            } else {
                //调用老中接口
                new API(this, Base.getClassType()).classes_upload(requestCode, dataList.get(selectPosition).getCourse_id(), dataList.get(selectPosition).getLesson_id(), path);
                loadingDialog.show();
            }

        }
    }

    /**
     * Always opens a picker for any openable file type and returns the result under REQUEST_CODE.
     */
    public void pickFile(String type, int REQUEST_CODE) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE);

    }

    private String getTime(Date date) {
        // A new formatter is made on each call and uses the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Returns the moment one year from now, used as the upper end of the time picker range.
     */
    public static Calendar getYear() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 1);
        return cal;
    }

    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    /**
     * Static, so it is shared across every instance of this screen. It starts at 0, which means
     * the first call always returns false.
     */
    private static long lastClickTime;

    /**
     * Records every call, even a rejected one, so a steady run of fast taps keeps being refused.
     * Taps at 0, 600 and 1200 ms: the second and third fail, since each gap of 600 is under 1000.
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();//获取系统当前时间
        boolean flag = (currentClickTime - lastClickTime)
                < FAST_CLICK_DELAY_TIME;
        lastClickTime = currentClickTime;
        return flag;
    }


    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        // The loading dialog is closed for every reply, before the switch on whichAPI.
        closeLoadingDialog();
        switch (whichAPI) {
            case API.whichAPI.classes_info: //老中课程详情
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    Course data = (Course) base.getData();
                    List<Course.LessonListBean> lesson_list = data.getLesson_list();
                    binding.courseName.setText(data.getInfo().getCourse_name());
                    binding.studentNum.setText(data.getInfo().getStudent_num());
                    // Kept here for the later classes_edit request.
                    course_id = data.getInfo().getCourse_id();
                    if (data.getInfo().getCourse_desc() != null) {
                        binding.courseDesc.setText(data.getInfo().getCourse_desc());
                    }

                    if (lesson_list != null) {
                        // Appended rather than replaced, so a repeated reply would list the
                        // lessons twice.
                        dataList.addAll(lesson_list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.classes_edit://老中编辑课程
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    showToast(base.getMsg());
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;

            case API.whichAPI.classes_upload://老中上传课件
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    showToast("上传" + base.getMsg());
                    // The slot comes from the last pick's request code: 110 marks the PPT file,
                    // 111 the work file, and any other code the exam file.
                    if (requestCode == 110) {
                        dataList.get(selectPosition).setFile_ppt_name("已上传");
                    } else if (requestCode == 111) {
                        dataList.get(selectPosition).setFile_work_name("已上传");
                    } else {
                        dataList.get(selectPosition).setFile_exams_name("已上传");
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }

    }


}
