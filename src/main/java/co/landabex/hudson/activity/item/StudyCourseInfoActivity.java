/*
 * Takes a course id, teacher id and title from the launching intent, sends one course-info
 * request, and draws the reply into a header (two images, teacher nickname, lesson counts, a row
 * of stars) and a lesson list. The list and StudyCourseInfoAdapter share one ArrayList, dataList,
 * so the reply handler edits that list in place and then notifies the adapter. Each row tap reads
 * dataList by position. It starts the live, replay or homework screen, or opens a message dialog
 * whose send button posts a comment and shows the loading dialog until the reply arrives.
 */
package co.landabex.hudson.activity.item;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.mine.HomeWorkActivity;
import co.landabex.hudson.activity.video.StuLiveBroadcastActivity;
import co.landabex.hudson.activity.video.VideoPlayActivity;
import co.landabex.hudson.adpter.StudyCourseInfoAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.StudyCourseInfo;
import co.landabex.hudson.databinding.ActivityStudyCourseInfoBinding;
import co.landabex.hudson.utils.SoftKeyboardUtil;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one course's header and its lesson list. Results come back through onCompleteData:
 * study_course_info fills the page and message_comment reports the outcome of a lesson message.
 */
public class StudyCourseInfoActivity extends BaseActivity<ActivityStudyCourseInfoBinding> {

    /**
     * Created in initRecycler. The adapter draws from this same list object, so it must be changed
     * in place with clear and addAll, not replaced by a new list.
     */
    private StudyCourseInfoAdapter adapter;
    private ArrayList<StudyCourseInfo.LessonsListBean> dataList;

    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAnim();
            }
        });
        // An absent extra comes back from getStringExtra as null and is passed on as is to setText
        // and to the request.
        String course_id = getIntent().getStringExtra("course_id");
        String teacher_id = getIntent().getStringExtra("teacher_id");
        String title = getIntent().getStringExtra("title");
        binding.title.setText(title);
        // The case study_course_info handler writes into dataList, which initRecycler creates, so
        // that list must exist before this result is handled.
        new API(this, StudyCourseInfo.getClassType()).study_course_info(course_id, teacher_id);
        initRecycler();
    }

    /**
     * Builds a new dialog on each call for the lesson at position. The position is captured when
     * the row is tapped but read from dataList only when send is pressed.
     */
    private void initEdPop(final int position) {
        final Dialog dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_ed_message);//加载弹窗布局
        final EditText messageContent = dialog.findViewById(R.id.message_content);
        // Lets a long message scroll inside the text field.
        messageContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog.findViewById(R.id.btn_send_messages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows a prompt toast and leaves the dialog open. When getUsertType()
                // returns 2, a toast is shown and nothing is sent, and the dialog also stays open.
                if (messageContent.getText() != null && !messageContent.getText().toString().isEmpty()) {
                    if (HKApplication.getUsertType() == 2) {
                        showToast("教师暂不支持留言功能");
                    } else {
                        // The comment is keyed by the row's course id and member id, not its
                        // lesson id. The reply comes back as message_comment in onCompleteData,
                        // which closes the loading dialog shown here.
                        new API(StudyCourseInfoActivity.this, Base.getClassType()).message_comment(dataList.get(position).getCourse_id(), dataList.get(position).getMember_id(), messageContent.getText().toString());
                        dialog.cancel();//对弹窗进行撤销
                        loadingDialog.show();
                        // Hides the keyboard that the message field left open.
                        SoftKeyboardUtil.hideSoftKeyboard(StudyCourseInfoActivity.this);
                    }
                } else {
                    showToast("请输入留言");
                }

            }
        });
        // Widens the dialog to BPConfig.SCREEN_WIDTH by reading, editing and writing back its
        // window attributes before it is shown.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = BPConfig.SCREEN_WIDTH;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private void initRecycler() {
        dataList = new ArrayList<StudyCourseInfo.LessonsListBean>();
        adapter = new StudyCourseInfoAdapter(R.layout.item_study_course_info, dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The message_comment child opens the message dialog and btn_work opens HomeWorkActivity;
        // any other child id is ignored. HomeWorkActivity gets the row's member id under the key
        // teacher_id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.message_comment:
                        initEdPop(position);
                        break;
                    case R.id.btn_work:
                        Intent intent = new Intent(StudyCourseInfoActivity.this, HomeWorkActivity.class);
                        intent.putExtra("teacher_id", dataList.get(position).getMember_id());
                        intent.putExtra("course_id", dataList.get(position).getCourse_id());
                        intent.putExtra("lesson_id", dataList.get(position).getLesson_id());
                        intent.putExtra("name", dataList.get(position).getFile_work_name());
                        goActivity(intent);
                        break;
                }
            }
        });
        // type is chosen by StudyCourseInfoAdapter. 0 opens the live screen, 1 only shows a toast,
        // and 2 plays the lesson video; any other value does nothing.
        adapter.setItemOnckick(new StudyCourseInfoAdapter.ItemOnckick() {
            @Override
            public void onclick(int position, int type) {
                switch (type) {
                    case 0:
                        Intent liveIntent = new Intent(StudyCourseInfoActivity.this, StuLiveBroadcastActivity.class);
                        // course_id and lesson_id are parsed to int here, so
                        // StuLiveBroadcastActivity gets int extras; a row id of "12" is sent as
                        // 12. The play case below passes course_id as a String instead.
                        liveIntent.putExtra("course_id", Integer.parseInt(dataList.get(position).getCourse_id()));
                        liveIntent.putExtra("teacher_id", dataList.get(position).getMember_id());
                        liveIntent.putExtra("video_name", dataList.get(position).getLesson_name());
                        liveIntent.putExtra("lesson_id", Integer.parseInt(dataList.get(position).getLesson_id()));
                        goActivity(liveIntent);
                        break;
                    case 1:
                        showToast("本节课暂无视频回放");
                        break;
                    case 2:
                        Intent intent = new Intent(StudyCourseInfoActivity.this, VideoPlayActivity.class);
                        intent.putExtra("video_desc", dataList.get(position).getLesson_desc());
                        intent.putExtra("video_address", dataList.get(position).getVideo_url());
                        intent.putExtra("course_id", dataList.get(position).getCourse_id());
                        intent.putExtra("video_name", dataList.get(position).getLesson_name());
                        // is_collect and type are fixed numbers here, not values taken from the
                        // row.
                        intent.putExtra("is_collect", 2);
                        intent.putExtra("type", 0);
                        goActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        // Each reply closes the loading dialog, whether or not it succeeded.
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI) {
            //获取课程详情
            case API.whichAPI.study_course_info:
                // A status above zero counts as success. A null or non-positive status shows
                // base.getMsg() through initReturnBack and leaves the page as it was.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    StudyCourseInfo data = (StudyCourseInfo) base.getData();
                    StudyCourseInfo.CourseInfoBean info = data.getCourse_info();
                    List<StudyCourseInfo.LessonsListBean> lessons_list = data.getLessons_list();
                    Glide.with(this).load(info.getCourse_img()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(binding.itemImg);
                    Glide.with(this).load(info.getHead_pic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headPic);
                    binding.nickName.setText(info.getNick_name());
                    binding.courseCounts.setText("共" + info.getCourse_counts() + "课时");
                    binding.courseMinute.setText(info.getCourse_minute() + "分钟/课时");
                    binding.alupLessons.setText("更新至：" + info.getAlup_lessons() + "课时");
                    // Rank n hides xin(n+1) through xin5, so rank 3 hides xin4 and xin5. Rank 5,
                    // any other number, or a null rank hides none of them.
                    if (info.getStar_rank() != null) {
                        switch (Integer.parseInt(info.getStar_rank())) {
                            case 1:
                                binding.xin2.setVisibility(View.GONE);
                                binding.xin3.setVisibility(View.GONE);
                                binding.xin4.setVisibility(View.GONE);
                                binding.xin5.setVisibility(View.GONE);
                                break;
                            case 2:
                                binding.xin3.setVisibility(View.GONE);
                                binding.xin4.setVisibility(View.GONE);
                                binding.xin5.setVisibility(View.GONE);
                                break;
                            case 3:
                                binding.xin4.setVisibility(View.GONE);
                                binding.xin5.setVisibility(View.GONE);
                                break;
                            case 4:
                                binding.xin5.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // Clearing before addAll makes a repeated reply replace the lessons instead of
                    // appending to them.
                    dataList.clear();
                    dataList.addAll(lessons_list);
                    adapter.notifyDataSetChanged();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            // Success shows a toast built from the server message. Failure goes through
            // initReturnBack, as in the course-info case.
            case API.whichAPI.message_comment:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    showToast("留言" + base.getMsg());
                } else {
                    initReturnBack(base.getMsg());
                }
                break;

        }
    }
}
