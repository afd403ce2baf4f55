/*
 * Shows a paged list of teachers and lets the user narrow it by a name keyword or by a filter
 * picked in a pop-up panel. Each query goes through API.teacher_lists, and the replies come back
 * through onCompleteData, which hides the loading dialog and the refresh spinner, then replaces or
 * extends dataList. The panel is filled from a course_subject reply. Its two tabs pick a subject
 * or an exam, and the grid below them picks a grade or an exam level. The page counter and the
 * five filter fields are shared state: each new search sets page to 1 before sending, and
 * load-more reuses the stored filters.
 */
package co.landabex.hudson.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.CurriculumMoreAdapter;
import co.landabex.hudson.adpter.MViewPagerAdapter;
import co.landabex.hudson.adpter.TeacherListAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.MoreCurriculum;
import co.landabex.hudson.beans.TeacherList;
import co.landabex.hudson.databinding.ActivityTeacherListBinding;
import co.landabex.hudson.fragment.item.CurriculumMoreFragment;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherListActivity extends BaseActivity<ActivityTeacherListBinding> implements View.OnClickListener {

    /**
     * Number of the last page asked for, starting at 1. Each new search sets it to 1, load-more
     * adds one, and a failed reply takes one back.
     */
    private int page = 1;
    private TeacherListAdapter adapter;
    /**
     * Teacher rows the list adapter shows. onCompleteData clears it for page 1 and appends later
     * pages.
     */
    private ArrayList<TeacherList.TeacherListBean> dataList;
    /**
     * Labels in the filter grid: grade names on the subject tab, or the level names of one exam on
     * the exam tab. Its positions are the ones mAdapter's selection refers to.
     */
    private ArrayList<String> dataList1;
    private CurriculumMoreAdapter mAdapter;
    /**
     * Last successful course_subject reply. It stays null until the search button's request
     * succeeds, and the filter code reads from it.
     */
    private MoreCurriculum data;
    /**
     * Tab shown in the panel: 0 is by subject, 1 is by exam.
     */
    private int pagerPosition;
    /**
     * Index picked in the shown tab's fragment. It is read as an index into sub_list on tab 0 and
     * into toefl_list on tab 1.
     */
    public int fistSelect = 0;
    /** The keyword and filters of the search shown; load-more sends them again. */
    private String nick_name = "",sub_id = "",grade_id = "",toefl_id = "",level_id = "";

    @Override
    protected void initView() {
        setImmersion(true);
        initOnclick();
        initRecycler();
        initRecycler1();
        // The first load sends page 1 with no keyword and no filters, which matches the empty
        // defaults of the filter fields.
        new API(this, TeacherList.getClassType()).teacher_lists(page,"","","","","");
        loadingDialog.show();
    }

    private void initOnclick(){
        binding.tvSearch.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.bgFrame.setOnClickListener(this);
        binding.findFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.editSearch.setText("");
                page = 1;
                // The filters are cleared along with the box, so later load-more pages stay
                // unfiltered like this first page.
                nick_name = sub_id = grade_id = toefl_id = level_id = "";
                new API(TeacherListActivity.this, TeacherList.getClassType()).teacher_lists(page,"","","","","");
                loadingDialog.show();
            }
        });
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    // A blank box only shows a toast, and returning true marks the action as
                    // handled. A keyword search drops any grid filter, so only the name is sent.
                    if(binding.editSearch.getText()!= null && !binding.editSearch.getText().toString().isEmpty()){
                        page = 1;
                        nick_name = binding.editSearch.getText().toString();
                        sub_id = grade_id = toefl_id = level_id = "";
                        new API(TeacherListActivity.this, TeacherList.getClassType()).teacher_lists(page,nick_name,"","","","");
                        loadingDialog.show();
                        hideInputKeyboard(binding.editSearch);
                        return false;
                    }
                    showToast("搜索内容不能为空");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Refills the filter grid. Tab 0 lists every grade. Any other tab lists only the levels of the
     * exam picked on the exam page. The selection is reset to 0. data must already hold a
     * course_subject response.
     */
    private void notifyRecycelr(int position){
        dataList1.clear();
        if(position == 0){
            binding.selectTit.setText("年级选择");
            List<MoreCurriculum.GradeListBean>  grade_list = data.getGrade_list();
            for(int i=0;i<grade_list.size();i++){
                dataList1.add(grade_list.get(i).getGrade_name());
            }
        }else {
            binding.selectTit.setText("等级选择");
            List<MoreCurriculum.ToeflLevelBean>  toefl_level = data.getToefl_level();
            for(int i=0;i<toefl_level.size();i++){
                // Example: if toefl_list[fistSelect] has id X, only the toefl_level rows whose
                // toefl_id is X enter the grid, in their toefl_level order.
                if(toefl_level.get(i).getToefl_id().equals(data.getToefl_list().get(fistSelect).getToefl_id())){
                    dataList1.add(toefl_level.get(i).getLevel_name());
                }

            }
        }
        mAdapter.setSelectPosition(0);
    }

    /**
     * Hides the soft keyboard for the given view, using that view's window token.
     */
    protected void hideInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.tv_search:
                // Each filter search starts a new list at page 1.
                page = 1;
                // A non-zero pagerPosition means the exam tab. Grid positions there do not match
                // toefl_level indexes, because the grid holds one exam's levels only. So level_id
                // is found by name and exam id. If nothing matches, level_id keeps its previous
                // value.
                if(pagerPosition != 0){
                    for (int i=0;i<data.getToefl_level().size();i++){
                        // Example: the exam tab shows exam E with levels A and B, and grid
                        // position 1 is picked. dataList1 gives B, and the loop stops at the
                        // toefl_level row named B whose toefl_id is E's.
                        if(data.getToefl_level().get(i).getLevel_name().equals(dataList1.get(mAdapter.getSelectPosition()))&&data.getToefl_level().get(i).getToefl_id().equals(data.getToefl_list().get(fistSelect).getToefl_id())){
                            level_id = data.getToefl_level().get(i).getLevel_id();
                            break;
                        }
                    }
                    nick_name = sub_id = grade_id = "";
                    toefl_id = data.getToefl_list().get(fistSelect).getToefl_id();
                    new API(this, TeacherList.getClassType()).teacher_lists(page,"","","",toefl_id,level_id);
                }else {
                    // On the subject tab, fistSelect indexes sub_list. The grid position indexes
                    // grade_list directly, because notifyRecycelr(0) copies every grade in order.
                    nick_name = toefl_id = level_id = "";
                    sub_id = data.getSub_list().get(fistSelect).getSub_id();
                    grade_id = data.getGrade_list().get(mAdapter.getSelectPosition()).getGrade_id();
                    new API(this, TeacherList.getClassType()).teacher_lists(page,"",sub_id,grade_id,"","");
                }
                loadingDialog.show();
                break;
            case R.id.btn_search:
                // The panel is built and shown only once the course_subject reply reaches
                // onCompleteData.
                new API(this, MoreCurriculum.getClassType()).course_subject();
                loadingDialog.show();
                hideInputKeyboard(binding.editSearch);
                break;
            case R.id.bg_frame:
                // Tapping the dimmed backdrop closes the panel without searching.
                binding.bgFrame.setVisibility(View.GONE);
                binding.linearPop.setVisibility(View.GONE);
                break;
        }
    }


    private void initRecycler1(){
        dataList1 = new ArrayList<>();
        mAdapter = new CurriculumMoreAdapter(R.layout.item_curriculum_more,dataList1);
        binding.recycler1.setAdapter(mAdapter);
        // Filter labels are laid out in three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        binding.recycler1.setLayoutManager(gridLayoutManager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only moves the selection. The query is sent when tv_search is tapped.
                mAdapter.setSelectPosition(position);
            }
        });
    }


    private void initRecycler(){
        dataList = new ArrayList<>();
        adapter = new TeacherListAdapter(R.layout.item_teacher_list,dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Every later page is requested with the keyword and filters of the search shown.
                page++;
                // The stored filter fields are sent as they are: empty strings for the filters the
                // current search does not use.
                new API(TeacherListActivity.this, TeacherList.getClassType()).teacher_lists(page,nick_name,sub_id,grade_id,toefl_id,level_id);
                loadingDialog.show();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TeacherListActivity.this,TeacherDetailsActivity.class);
                // position indexes dataList, the same list the adapter shows, so the tapped row's
                // id, name, rank and picture go to TeacherDetailsActivity.
                intent.putExtra("teacher_id",dataList.get(position).getTeacher_id());
                intent.putExtra("teacher_name",dataList.get(position).getNick_name());
                intent.putExtra("star_rank",dataList.get(position).getStar_rank());
                intent.putExtra("head_pic",dataList.get(position).getHead_pic());
                goActivity(intent);
            }
        });
    }

    /**
     * Builds the two filter tabs from a course_subject reply. Both fragments get the same data and
     * are told apart by type 1 and type 2. This runs on each successful reply, so the pager gets
     * new fragments and pagerPosition goes back to 0.
     */
    private void initTab(MoreCurriculum data){
        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Tab标签名称
        tabs.add("按科目");
        tabs.add("按考试");

        CurriculumMoreFragment fragment1 = new CurriculumMoreFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",1);
        bundle1.putSerializable("data",data);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        CurriculumMoreFragment fragment2 = new CurriculumMoreFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",2);
        bundle2.putSerializable("data",data);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        // The exam fragment reports an index into toefl_list. The grid then shows that exam's
        // levels only, the first one selected.
        fragment2.setNotifyData(position -> {
            List<MoreCurriculum.ToeflLevelBean>  toefl_level = data.getToefl_level();
            dataList1.clear();
            for(int i=0;i<toefl_level.size();i++){
                if(toefl_level.get(i).getToefl_id().equals(data.getToefl_list().get(position).getToefl_id())){
                    dataList1.add(toefl_level.get(i).getLevel_name());
                }
            }
            mAdapter.setSelectPosition(0);
            mAdapter.notifyDataSetChanged();
        });
        MViewPagerAdapter pagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(),tabs,fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        pagerPosition = 0;
        binding.curriculumTab.setupWithViewPager(binding.viewpager);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onClick uses pagerPosition to decide which filter parameters to send.
                pagerPosition = position;
                // fistSelect takes the selection of the fragment now shown, so it indexes that
                // tab's own list.
                fistSelect = ((CurriculumMoreFragment) fragments.get(position)).getSelectPosition();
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
        // Any reply ends the loading dialog and the pull-to-refresh spinner.
        closeLoadingDialog();
        binding.findFresh.setRefreshing(false);
        switch (whichAPI){
            case API.whichAPI.course_subject:
                // A status above zero means success. parseInt throws NumberFormatException on a
                // non-numeric status.
                if(base.getStatus()!= null && Integer.parseInt(base.getStatus())>0){
                    data = (MoreCurriculum) base.getData();
                    initTab(data);
                    // The panel opens on the subject tab, so the grid starts with grades.
                    notifyRecycelr(0);
                    // mutate() gives this background its own drawable state, so an alpha of 80 out
                    // of 255 dims only this backdrop.
                    binding.bgFrame.getBackground().mutate().setAlpha(80);
                    binding.bgFrame.setVisibility(View.VISIBLE);
                    binding.linearPop.setVisibility(View.VISIBLE);
                }else {
                    initReturnBack(base.getMsg());
                }
                break;

            case API.whichAPI.teacher_lists:
                if(base.getStatus()!= null && Integer.parseInt(base.getStatus())>0){
                    TeacherList data = (TeacherList) base.getData();
                    List<TeacherList.TeacherListBean> listData = data.getTeacher_list();
                    // A successful teacher reply closes the filter panel, whatever the reply
                    // holds.
                    binding.bgFrame.setVisibility(View.GONE);
                    binding.linearPop.setVisibility(View.GONE);
                    if(listData!= null && listData.size()>0){
                        // Page 1 replaces the list, and later pages are appended.
                        if(page == 1) dataList.clear();
                        dataList.addAll(listData);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        // The end check counts the whole list. A first page of 7 rows ends
                        // load-more. After a first page of 10, a second page of 3 makes 13, and
                        // load-more stays open.
                        if(dataList.size()<10){
                            adapter.loadMoreEnd();
                        }
                        if(dataList.size() == 0){
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        }else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                    }else {
                        // An empty first page clears the list and shows the empty view. A later empty
                        // page leaves dataList unchanged.
                        if(page == 1){
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if(dataList.size() == 0){
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        }else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                        // An empty page ends load-more.
                        adapter.loadMoreEnd();
                    }
                }else {
                    // A failed status steps back to the page that failed and marks load-more as
                    // failed, so that page is asked again. The list stays unless it is empty.
                    if(page > 1) page--;
                    if(dataList.size() == 0){
                        binding.recycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    }
                    adapter.loadMoreFail();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
