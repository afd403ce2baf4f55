/*
 * Lets the user pick a subject and grade, or an exam and level, then opens either the course
 * selection screen or the course list screen with that choice in the intent. initView sends the
 * course_subject request, and onCompleteData keeps the reply in data, builds the two tabs with
 * initTab and fills the grid with grades. A tab change sets pagerPosition and fistSelect and
 * rebuilds dataList1 through notifyRecycelr, while a tap in the grid only moves the adapter's
 * selection. onClick reads pagerPosition, fistSelect and that selection to choose which ids and
 * names go into the intent.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.CurriculumMoreAdapter;
import co.landabex.hudson.adpter.MViewPagerAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.MoreCurriculum;
import co.landabex.hudson.databinding.ActivityCurriculumMoreBinding;
import co.landabex.hudson.fragment.item.CurriculumMoreFragment;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CurriculumMoreActivity extends BaseActivity<ActivityCurriculumMoreBinding> implements View.OnClickListener {

    /**
     * Same list object that initRecycler hands to mAdapter; it is cleared and refilled in place,
     * never replaced, so the adapter keeps reading it. Each entry is one cell's text: a grade or
     * level name, plus a second line with name2 when the user type is not 1.
     */
    private ArrayList<String> dataList1;
    private CurriculumMoreAdapter mAdapter;

    /**
     * Index into sub_list on the subject tab or toefl_list on the exam tab; it starts at 0 and is
     * copied from the page's fragment in onPageSelected.
     */
    public int fistSelect = 0;

    //为 true 时跳转到课程选择页，否则跳转到课程列表页
    private boolean isAdd;

    //老师端更多课程列表
    private MoreCurriculum data;

    @Override
    protected void initView() {
        // User type 1 gets Chinese-only text and any other type gets Chinese plus English; the
        // same split repeats for every label and cell below.
        if (HKApplication.getUsertType() == 1) {
            binding.tvTitleExchangeRateActivity.setText(getResources().getString(R.string.curriculum_more_tit));
            binding.goCurriculumList.setText("确定");
        } else {
            binding.tvTitleExchangeRateActivity.setText(getResources().getString(R.string.curriculum_more_tit_english));
            binding.goCurriculumList.setText("确定 Yes");
        }

        setImmersion(true);
        // The reply arrives in onCompleteData as case course_subject. Until then "data" is null, so
        // the tabs and the grid stay empty and 确定 does nothing.
        new API(this, MoreCurriculum.getClassType()).course_subject();
        // Read once here; onClick uses it to choose the next screen.
        isAdd = getIntent().getBooleanExtra("isAdd", false);

        binding.imgBack.setOnClickListener(this);
        binding.goCurriculumList.setOnClickListener(this);
        // Creates dataList1 and mAdapter, which notifyRecycelr and the exam tab's callback both
        // need.
        initRecycler();
    }

    /**
     * Rebuilds the grid for a tab: position 0 lists every grade, and any other position lists the
     * levels of the exam at fistSelect. It reads data, so it must run only after course_subject
     * has succeeded. Example: if toefl_list[fistSelect] has toefl_id "3" and two of five levels
     * carry "3", the grid shows those two levels.
     */
    private void notifyRecycelr(int position) {
        dataList1.clear();
        if (position == 0) {
            if (HKApplication.getUsertType() == 1) {
                binding.selectTit.setText("年级选择");
            } else {
                binding.selectTit.setText("年级选择 Grade selection");
            }
            List<MoreCurriculum.GradeListBean> grade_list = data.getGrade_list();
            for (int i = 0; i < grade_list.size(); i++) {
                if (HKApplication.getUsertType() == 1) {
                    dataList1.add(grade_list.get(i).getGrade_name());
                } else {
                    dataList1.add(grade_list.get(i).getGrade_name() + "\n" + grade_list.get(i).getGrade_name2());
                }
            }
        } else {
            if (HKApplication.getUsertType() == 1) {
                binding.selectTit.setText("等级选择");
            } else {
                binding.selectTit.setText("等级选择 Grade selection");
            }
            List<MoreCurriculum.ToeflLevelBean> toefl_level = data.getToefl_level();
            for (int i = 0; i < toefl_level.size(); i++) {
                // Keeps only levels whose toefl_id matches the exam picked on the exam page.
                if (toefl_level.get(i).getToefl_id().equals(data.getToefl_list().get(fistSelect).getToefl_id())) {
                    if (HKApplication.getUsertType() == 1) {
                        dataList1.add(toefl_level.get(i).getLevel_name());
                    } else {
                        dataList1.add(toefl_level.get(i).getLevel_name() + "\n" + toefl_level.get(i).getLevel_name2());
                    }
                }
            }
        }
        // Puts the selection back on the first cell so an index from the previous list is not
        // carried onto a list of a different length.
        mAdapter.setSelectPosition(0);

    }

    /**
     * Three cells per row; a tap only records its position in the adapter, and nothing reads it
     * until 确定 is pressed.
     */
    private void initRecycler() {
        dataList1 = new ArrayList<>();
        mAdapter = new CurriculumMoreAdapter(R.layout.item_curriculum_more, dataList1);
        binding.recycler1.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recycler1.setLayoutManager(gridLayoutManager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setSelectPosition(position);
            }
        });
    }


    @Override
    public void onClick(View
                                v) {
        switch (v.getId()) {
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.go_Curriculum_list:
                // Nothing to confirm until the subjects and exams have arrived.
                if (data == null) {
                    break;
                }

                Intent intent;
                if (isAdd) {
                    intent = new Intent(this, CurriculumSelectActivity.class);
                } else {
                    intent = new Intent(this, CurriculumListActivity.class);
                }


                // pagerPosition 0 is the subject tab and any other value is the exam tab; it
                // starts at 0 and changes only in onPageSelected.
                if (pagerPosition != 0) {
                    intent.putExtra("toefl_id", data.getToefl_list().get(fistSelect).getToefl_id());
                    intent.putExtra("sub_name", data.getToefl_list().get(fistSelect).getToefl_name());

                    for (int i = 0; i < data.getToefl_level().size(); i++) {
                        // The level is found by matching the first line of the selected cell's text
                        // with level_name under the same toefl_id. If no level matches, level_id and
                        // grade_name are not put at all.
                        if (data.getToefl_level().get(i).getLevel_name().equals(dataList1.get(mAdapter.getSelectPosition()).split("\n")[0])
                                && data.getToefl_level().get(i).getToefl_id().equals(data.getToefl_list().get(fistSelect).getToefl_id())) {
                            intent.putExtra("level_id", data.getToefl_level().get(i).getLevel_id());
                            intent.putExtra("grade_name", data.getToefl_level().get(i).getLevel_name());
                            break;
                        }
                    }

                } else {
                    // The cell index can be used on grade_list directly because notifyRecycelr(0)
                    // adds one cell for each grade_list entry in order.
                    intent.putExtra("sub_id", data.getSub_list().get(fistSelect).getSub_id());
                    intent.putExtra("sub_name", data.getSub_list().get(fistSelect).getSub_name());
                    intent.putExtra("grade_id", data.getGrade_list().get(mAdapter.getSelectPosition()).getGrade_id());
                    intent.putExtra("grade_name", data.getGrade_list().get(mAdapter.getSelectPosition()).getGrade_name());
                }

                // The next screen opens first and this one then closes, so Back from that screen
                // skips this page.
                goActivity(intent);

                finishAnim();
                break;
        }
    }


    /**
     * Index of the shown tab: 0 for subjects, 1 for exams.
     */
    private int pagerPosition;

    /**
     * Builds two CurriculumMoreFragment pages from the same MoreCurriculum, type 1 for subjects
     * and type 2 for exams. The tab titles pair with list by order.
     */
    private void initTab(MoreCurriculum moreCurriculum) {

        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<Fragment> list = new ArrayList<>();

        if (HKApplication.getUsertType() == 1) {
            tabs.add("按科目");
            tabs.add("按考试");
        } else {
            tabs.add("按科目\nBy subject");
            tabs.add("按考试\nBy exam");
        }
        CurriculumMoreFragment fragment = new CurriculumMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("data", moreCurriculum);
        fragment.setArguments(bundle);
        list.add(fragment);
        CurriculumMoreFragment fragment1 = new CurriculumMoreFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 2);
        bundle1.putSerializable("data", moreCurriculum);
        fragment1.setArguments(bundle1);
        list.add(fragment1);

        // Runs when an exam is picked on the exam page and refills the grid with that exam's
        // levels by the passed position. Unlike notifyRecycelr, it adds only level_name with no
        // second line, and it leaves fistSelect as it is.
        fragment1.setNotifyData(position -> {
            List<MoreCurriculum.ToeflLevelBean> toefl_level = moreCurriculum.getToefl_level();
            dataList1.clear();
            for (int i = 0; i < toefl_level.size(); i++) {
                if (toefl_level.get(i).getToefl_id().equals(moreCurriculum.getToefl_list().get(position).getToefl_id())) {
                    dataList1.add(toefl_level.get(i).getLevel_name());
                }
            }
            mAdapter.setSelectPosition(0);
            mAdapter.notifyDataSetChanged();
        });
        MViewPagerAdapter pagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), tabs, list);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.curriculumTab.setupWithViewPager(binding.viewpager);

        // Order matters: pagerPosition and fistSelect are set before notifyRecycelr, because the
        // level filter there reads fistSelect.
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
                fistSelect = ((CurriculumMoreFragment) list.get(position)).getSelectPosition();
                notifyRecycelr(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI) {
            case API.whichAPI.course_subject:
                // Status is parsed as an integer and counts as success only above 0; a null or
                // non-positive status shows the server message instead, and a non-numeric one
                // makes parseInt throw.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    data = (MoreCurriculum) base.getData();
                    // The tabs are built before the grid is filled with grades, which matches
                    // pagerPosition starting at 0.
                    initTab(data);
                    notifyRecycelr(0);
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
