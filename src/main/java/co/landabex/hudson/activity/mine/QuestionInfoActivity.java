/*
 * Shows the student answers for one item, whose id comes from the intent, page by page. The page
 * counter is reset by pull-to-refresh and raised by load-more, and every request sends that id
 * with the page. Each successful reply sets the title from the exam name. A non-empty reply
 * replaces the rows on page 1 and appends on later pages. An empty reply leaves the rows as they
 * are and ends load-more.
 */
package co.landabex.hudson.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.QuestionInfoAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.QuestionInfo;
import co.landabex.hudson.databinding.ActivityQuestionInfoBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库-Info
 */
public class QuestionInfoActivity extends BaseActivity<ActivityQuestionInfoBinding> {

    private ArrayList<QuestionInfo.StudentAnswerBean> dataList;
    private int page = 1;
    private QuestionInfoAdapter adapter;
    /**
     * Read once in initView and sent with every page request.
     */
    private String id;

    @Override
    protected void initView() {
        id = this.getIntent().getStringExtra("id");
        setImmersion(true);
        binding.imgBack.setOnClickListener(v -> finishAnim());
        // Resetting to page 1 makes a non-empty reply replace the rows.
        binding.findFresh.setOnRefreshListener(() -> {
            page = 1;
            new API(this, QuestionInfo.getClassType()).question_info(id, page);
        });
        initRecycler();
        new API(this, QuestionInfo.getClassType()).question_info(id, page);
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new QuestionInfoAdapter(R.layout.item_question_info, dataList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, and a failed reply steps it back.
                page++;
                new API(QuestionInfoActivity.this, QuestionInfo.getClassType()).question_info(id, page);
            }
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        binding.findFresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.question_info:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    QuestionInfo data = (QuestionInfo) base.getData();
                    // The title is updated on every successful reply, even one with no answers.
                    binding.appTit.setText(data.getExams_name());
                    List<QuestionInfo.StudentAnswerBean> list = data.getStudent_answer();
                    if (list != null && list.size() > 0) {
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(list);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        // Uses the accumulated count. For example, 6 rows after page 1 end
                        // load-more.
                        if (dataList.size() < 10) {
                            adapter.loadMoreEnd();
                        }
                        // The list just added is non-empty, so dataList has at least one row here
                        // and the list is shown.
                        if (dataList.size() == 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                    } else {
                        // The rows are not cleared here, even on page 1, so an empty refresh keeps
                        // the old rows.
                        if (dataList.size() == 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                        adapter.loadMoreEnd();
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
