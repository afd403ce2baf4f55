/*
 * Lists the courses that match the filters passed in the intent, one page at a time, and lets the
 * user submit one of them. initView reads the filters and asks for page 1. Swipe-refresh sets page
 * back to 1, and load-more raises page before each request. onCompleteData merges each page into
 * dataList, ends loading on a short page and steps page back after a failure. Tapping an item's
 * child view opens a confirm dialog whose right button sends classes_submit for that course; a
 * successful submit shows a toast and closes the screen.
 */
package co.landabex.hudson.activity.item;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.CurriculumSelectAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.ClassesBeans;
import co.landabex.hudson.databinding.ActivityCurriculumSelectBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CurriculumSelectActivity extends BaseActivity<ActivityCurriculumSelectBinding> {

    private CurriculumSelectAdapter adapter;
    /**
     * Same list object the adapter reads; page 1 replaces its contents and later pages append to
     * it.
     */
    private ArrayList<ClassesBeans> dataList;
    //当前页码
    private int page = 1;

    /**
     * Filters sent with every classes_select call; any extra that is absent stays null and is
     * passed on as is. CurriculumMoreActivity puts sub_id and grade_id on its subject path, or
     * toefl_id and level_id on its exam path, and puts no course_name.
     */
    private String sub_id;
    private String grade_id;

    private String toefl_id;
    private String level_id;

    private String course_name;

    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAnim();
            }
        });
        // Must run before the first request, or all the filters would still be null.
        getIntentData();
        //获取课程列表
        new API(this, ClassesBeans.getClassType()).classes_select(page,
                sub_id, grade_id, toefl_id, level_id, course_name);
        initRecycler();
        binding.findFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the reply replace the list instead of appending to
                // it.
                page = 1;
                new API(CurriculumSelectActivity.this, ClassesBeans.getClassType())
                        .classes_select(page, sub_id, grade_id, toefl_id, level_id, course_name);
                loadingDialog.show();
            }
        });
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new CurriculumSelectAdapter(R.layout.item_classes, dataList);
        binding.curriculumRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.curriculumRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's position is captured here. The right button submits that row's
                // course_id and shows loading, and the reply is handled in the classes_submit
                // case.
                DialogStringInfo dialogStringInfo = new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View view) {
                        twoButtonDialog.dismiss();
                    }

                    @Override
                    public void RightBtnClick(View view, String text) {
                        new API(CurriculumSelectActivity.this, Base.getClassType())
                                .classes_submit(dataList.get(position).getCourse_id());
                        twoButtonDialog.dismiss();
                        loadingDialog.show();
                    }
                };
                dialogStringInfo.setLeftBtnText("取消 cancel");
                dialogStringInfo.setRightBtnText("确认 yes");
                initReturnBack("是否提交\nSubmit or not", "课程提交后可在我的教学页面编辑\nAfter the course is submitted, it can be edited on my teaching page",
                        dialogStringInfo, 2);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request. onCompleteData reads it to decide between
                // replace and append, and lowers it again if the request fails.
                page++;
                //获取课程列表
                new API(CurriculumSelectActivity.this, ClassesBeans.getClassType()).classes_select(page,
                        sub_id, grade_id, toefl_id, level_id, course_name);
                loadingDialog.show();
            }
        });
    }


    private void getIntentData() {
        sub_id = getIntent().getStringExtra("sub_id");
        grade_id = getIntent().getStringExtra("grade_id");

        toefl_id = getIntent().getStringExtra("toefl_id");
        level_id = getIntent().getStringExtra("level_id");

        course_name = getIntent().getStringExtra("course_name");
    }


    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // Stops the refresh spinner on every reply, submit replies included.
        binding.findFresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.classes_select:
                //查询
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {

                    List<ClassesBeans> listData = base.getListData();

                    if (listData != null && listData.size() > 0) {
                        // Page 1 replaces what is shown; any later page appends to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(listData);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        // The check is on this page: a page of fewer than 10 rows is the last one.
                        if (listData.size() < 10) {
                            adapter.loadMoreEnd();
                        }
                        if (dataList.size() == 0) {
                            binding.curriculumRecycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        } else {
                            binding.curriculumRecycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty page 1 clears the list and shows the empty view; an empty later
                        // page keeps the rows already shown. Either way loading stops.
                        if (page == 1) {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (dataList.size() == 0) {
                            binding.curriculumRecycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        }
                        adapter.loadMoreEnd();
                    }


                } else {
                    // The empty view appears only when no rows are shown yet; rows from earlier
                    // pages stay visible after a failure.
                    if (dataList.size() == 0) {
                        binding.curriculumRecycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    }
                    // The failed page is asked for again on the next load-more.
                    if (page > 1) {
                        page--;
                    }
                    adapter.loadMoreFail();
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.classes_submit:
                //提交课程
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    // The toast text is the server's message, and the screen then closes.
                    showToast(base.getMsg());
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

}
