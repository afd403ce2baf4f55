/*
 * Teacher detail screen: the header (avatar, name, star rating) comes straight from intent extras,
 * and a teacher_info request fills the student and lesson counts and the course list.
 * initIntentData must run before the request because it sets teacher_id. The loading dialog opened
 * in initView is closed in onCompleteData whatever the result.
 */
package co.landabex.hudson.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.TeacherDetailsAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.TeacherDetails;
import co.landabex.hudson.databinding.ActivityTeacherDetailsBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/** 功能描述：老师详情
 */
public class TeacherDetailsActivity extends BaseActivity<ActivityTeacherDetailsBinding> {
    private String teacher_id;
    private TeacherDetailsAdapter adapter;
    private ArrayList<TeacherDetails.CourseListBean> dataList;

    @Override
    protected void initView() {
        initIntentData();
        initRecycler();
        new API(this,TeacherDetails.getClassType()).teacher_info(teacher_id);
        loadingDialog.show();
        binding.imgBack.setOnClickListener(v -> finishAnim());
    }
    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new TeacherDetailsAdapter(R.layout.item_teacher_course,dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }
    private void initIntentData(){
        teacher_id = getIntent().getStringExtra("teacher_id");
        String star_rank = getIntent().getStringExtra("star_rank");
        String head_pic = getIntent().getStringExtra("head_pic");
        String teacher_name = getIntent().getStringExtra("teacher_name");
        // Loads the avatar cropped to a circle, falling back to the error image if loading fails.
        Glide.with(this).load(head_pic).error(R.mipmap.error_head_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headPic);
        binding.teacherName.setText(teacher_name);
        // Hides the stars above the rank: rank 3 hides xin4 and xin5, leaving three. Any other
        // value, such as 0 or 5, hides none, and a non-numeric rank throws NumberFormatException.
        if (star_rank!=null&&!star_rank.isEmpty()){
            switch (Integer.parseInt(star_rank)){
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
    }
    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI){
            case API.whichAPI.teacher_info:/*老师详情*/
                if (base.getStatus()!=null&&Integer.parseInt(base.getStatus())>0){
                    TeacherDetails data = (TeacherDetails) base.getData();
                    binding.studentNum.setText(data.getStudent_num());
                    binding.lessonCounts.setText(data.getLesson_counts());
                    if (data.getCourse_list()!=null){
                        // Appends without clearing; the request is sent only once, from initView,
                        // so rows are not duplicated.
                        dataList.addAll(data.getCourse_list());
                        adapter.notifyDataSetChanged();
                        // Only the empty case changes visibility; otherwise the recycler keeps its
                        // layout default.
                        if (dataList.size()==0){
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        }
                    }else {
                        binding.recycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    }
                }else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
