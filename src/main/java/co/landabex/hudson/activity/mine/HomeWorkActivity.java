/*
 * Runs a multiple-choice question set for one lesson. initView reads the teacher, course and
 * lesson ids and a title from the intent, then asks for the questions. When they arrive,
 * onCompleteData stores the question list and exam id, and initViewPager builds one pager page per
 * question. It also builds a parallel dataList holding one Answer per question. The previous and
 * next buttons move the pager from pagerPosition, which the page listener keeps current. On the
 * last page the save button replaces next and posts dataList as JSON. A successful post opens the
 * results screen with the same ids and closes this one.
 */
package co.landabex.hudson.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.AnswerResultsActivity;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.Answer;
import co.landabex.hudson.beans.HomeWordBean;
import co.landabex.hudson.beans.HomeWork;
import co.landabex.hudson.beans.QuestionAnswer;
import co.landabex.hudson.databinding.ActivityHomeWorkBinding;
import co.landabex.hudson.fragment.item.HomeWorkFragment;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseActivity<ActivityHomeWorkBinding> {

    private ArrayList<Fragment> fragmentList;
    private List<HomeWork.QuesListBean> ques_list;
    private String teacher_id;
    private String course_id;
    private String lesson_id;
    /**
     * Index of the page shown. It starts at 0 and is written only by onPageSelected.
     */
    private int pagerPosition;
    private String exams_id;
    /**
     * Holds one Answer per question, in question order. It is serialized whole when save is
     * pressed.
     */
    public ArrayList<Answer> dataList;
    /**
     * Holds each question's four option beans, at the same index as its fragment.
     */
    private ArrayList<List<HomeWordBean>> homeWorkLists;
    private String name;

    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBack.setOnClickListener(v -> finishAnim());
        teacher_id = getIntent().getStringExtra("teacher_id");
        course_id = getIntent().getStringExtra("course_id");
        lesson_id = getIntent().getStringExtra("lesson_id");
        name = getIntent().getStringExtra("name");
        // The reply is delivered to onCompleteData, which builds the pager from it.
        new API(this, HomeWork.getClassType()).question_info(teacher_id, course_id, lesson_id);
        binding.appTit.setText(name);
        initOnclick(course_id, lesson_id);

    }

    private void initOnclick(String course_id, String lesson_id) {
        binding.btnPrevious.setOnClickListener(v -> {
            // Guards only the lower bound, so the first page shows a toast instead of moving.
            if (pagerPosition == 0) {
                showToast("现在是第一页");
                return;
            }
            binding.viewpager.setCurrentItem(pagerPosition - 1);
        });

        // There is no upper check here. ViewPager clamps an index past the last page, and this
        // button is hidden on the last page anyway.
        binding.btnNext.setOnClickListener(v -> binding.viewpager.setCurrentItem(pagerPosition + 1));

        // Sends the exam id taken from the question reply, together with every Answer in dataList
        // as one JSON array.
        binding.btnSava.setOnClickListener(v -> {
            Gson gson = new Gson();
            String answer_json = gson.toJson(dataList);
            new API(this, QuestionAnswer.getClassType()).question_answer(exams_id, course_id, lesson_id, answer_json);
        });

    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI) {
            case API.whichAPI.question_sinfo:
                // The status string is parsed as an int, and only a value above zero counts as
                // success.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    HomeWork data = ((HomeWork) base.getData());
                    ques_list = data.getQues_list();
                    exams_id = data.getExams_id();
                    initViewPager();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.question_answer:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    QuestionAnswer data = (QuestionAnswer) base.getData();
                    // The results screen gets the title with a suffix, the reply data, and the
                    // same ids and name this screen received.
                    Intent intent = new Intent(this, AnswerResultsActivity.class);
                    intent.putExtra("title", name + "测试结果");
                    intent.putExtra("data", data);
                    intent.putExtra("teacher_id", teacher_id);
                    intent.putExtra("course_id", course_id);
                    intent.putExtra("lesson_id", lesson_id);
                    intent.putExtra("name", name);
                    goActivity(intent);
                    // Finishing after the start call takes this screen off the back stack, so back
                    // from the results does not return to the questions.
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        dataList = new ArrayList<>();
        homeWorkLists = new ArrayList<>();
        // For each question i, one Answer, four option beans and one fragment are made. For
        // example, 3 questions give 3 entries in each of dataList, homeWorkLists and fragmentList,
        // with index i matching question i.
        for (int i = 0; i < ques_list.size(); i++) {
            ArrayList<HomeWordBean> homeWordList = new ArrayList<>();
            HomeWorkFragment fragment = new HomeWorkFragment();

            // 题库提交
            Answer answer = new Answer();
            answer.setQuesID(ques_list.get(i).getQues_id());
            // The default answer "a" matches option A, which is the one preselected below.
            answer.setAnswer("a");
            dataList.add(answer);


            HomeWork.QuesListBean quesListBean = ques_list.get(i);
            HomeWordBean homeWordBean = new HomeWordBean();
            homeWordBean.setQuesID(quesListBean.getQues_id());
            homeWordBean.setChoice("A. " + quesListBean.getChoice_a());
            // Only option A starts selected. B, C and D are set false.
            homeWordBean.setSelect(true);
            homeWordList.add(homeWordBean);

            HomeWordBean homeWordBeanb = new HomeWordBean();
            homeWordBeanb.setQuesID(quesListBean.getQues_id());
            homeWordBeanb.setChoice("B. " + quesListBean.getChoice_b());
            homeWordBeanb.setSelect(false);
            homeWordList.add(homeWordBeanb);

            HomeWordBean homeWordBeanc = new HomeWordBean();
            homeWordBeanc.setQuesID(quesListBean.getQues_id());
            homeWordBeanc.setChoice("C. " + quesListBean.getChoice_c());
            homeWordBeanc.setSelect(false);
            homeWordList.add(homeWordBeanc);

            HomeWordBean homeWordBeand = new HomeWordBean();
            homeWordBeand.setQuesID(quesListBean.getQues_id());
            homeWordBeand.setChoice("D. " + quesListBean.getChoice_d());
            homeWordBeand.setSelect(false);
            homeWordList.add(homeWordBeand);

            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            // putSerializable needs the list and the bean to be Serializable. ArrayList is, and
            // the bean must be too.
            bundle.putSerializable("homeList", homeWordList);
            bundle.putSerializable("quesListBean", quesListBean);
            homeWorkLists.add(homeWordList);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // Shows the total number of questions.
        binding.size.setText(fragmentList.size() + "");
        // The adapter serves the fragments built above and reads the list size for its count.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float lastPositionOffsetPixels, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager reports selection changes, not the page first shown by setAdapter, so
                // the starting button look comes from the layout until the first move.
                pagerPosition = position;
                if (pagerPosition == 0) {
                    binding.btnPrevious.setTextColor(getResources().getColor(R.color.black));
                    binding.btnPrevious.setBackground(getResources().getDrawable(R.drawable.bg_f5_yuan));
                } else {
                    binding.btnPrevious.setTextColor(getResources().getColor(R.color.white));
                    binding.btnPrevious.setBackground(getResources().getDrawable(R.drawable.bg_yellow));
                }
                // The last index is dataList.size() - 1. With 5 questions, reaching position 4
                // hides next and shows save, and moving back to 3 reverses that.
                if (pagerPosition == dataList.size() - 1) {
                    binding.btnNext.setVisibility(View.GONE);
                    binding.btnSava.setVisibility(View.VISIBLE);
                    binding.btnNext.setTextColor(getResources().getColor(R.color.black));
                    binding.btnNext.setBackground(getResources().getDrawable(R.drawable.bg_f5_yuan));
                } else {
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnSava.setVisibility(View.GONE);
                    binding.btnNext.setTextColor(getResources().getColor(R.color.white));
                    binding.btnNext.setBackground(getResources().getDrawable(R.drawable.bg_yellow));
                }
                // Shown 1-based, so position 0 displays "1".
                binding.position.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
