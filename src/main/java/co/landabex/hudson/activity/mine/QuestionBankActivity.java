/*
 * Lists exams page by page, with a page counter shared by load-more, pull-to-refresh and the
 * failure path. initView wires refresh and the list before asking for page 1. onCompleteData
 * replaces dataList on page 1 and appends on later pages, then switches between the list and the
 * empty view. Tapping a row opens ExamsInfoActivity for that exam.
 */
package co.landabex.hudson.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.ExamsAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.ExamBean;
import co.landabex.hudson.databinding.ActivityQuestionBankBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankActivity extends BaseActivity<ActivityQuestionBankBinding> {


    /**
     * The 1-based page last requested. onCompleteData reads it to decide whether to replace or
     * append.
     */
    private int page = 1;
    private ArrayList<ExamBean.ExamsListBean> dataList;
    private ExamsAdapter adapter;

    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBack.setOnClickListener(v -> finishAnim());
        binding.fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes a non-empty reply replace the current rows.
                page = 1;
                new API(QuestionBankActivity.this, ExamBean.getClassType()).exams_lists(page);
            }
        });
        initRecycler();
        new API(this, ExamBean.getClassType()).exams_lists(page);
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new ExamsAdapter(R.layout.item_exams, dataList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, and onCompleteData steps it back if
                // the request fails.
                page++;
                new API(QuestionBankActivity.this, ExamBean.getClassType()).exams_lists(page);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QuestionBankActivity.this, ExamsInfoActivity.class);
                // Passes the tapped row's exam name and id under the keys "name" and "id".
                intent.putExtra("name", dataList.get(position).getExams_name());
                intent.putExtra("id", dataList.get(position).getExams_id());
                goActivity(intent);
            }
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // Stops the refresh spinner for every reply.
        binding.fresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.exams_lists:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    ExamBean data = (ExamBean) base.getData();
                    List<ExamBean.ExamsListBean> list = data.getExams_list();
                    // An empty reply never clears dataList, even for page 1. A refresh that
                    // returns nothing therefore keeps the old rows visible.
                    if (list == null || list.size() <= 0) {
                        if (dataList.size() == 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                        adapter.loadMoreEnd();
                        break;
                    }
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(list);
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                    // Counts all rows held, not just this page. For example, 7 rows after page 1
                    // end load-more, while 10 rows keep it on.
                    if (dataList.size() < 10) {
                        adapter.loadMoreEnd();
                    }

                    if (dataList.size() == 0) {
                        binding.recycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.linear.setVisibility(View.GONE);
                    }

                } else {
                    // A failed page is asked again on retry.
                    if (page > 1) {
                        page--;
                    }
                    adapter.loadMoreFail();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
