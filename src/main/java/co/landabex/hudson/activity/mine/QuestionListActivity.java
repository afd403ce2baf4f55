/*
 * Shows a paged list of questions with pull-to-refresh, load-more, a tap that opens the question's
 * detail screen, and a dialog that posts a comment on one question. The page field is shared by
 * every request path: initView asks for page 1, load-more increments it, refresh and a successful
 * reply reset it to 1. Responses arrive in onCompleteData, keyed by whichAPI, which uses page to
 * decide whether to replace or append the rows. dataList is the list instance the adapter was
 * built with, so rows change by mutating it and then notifying the adapter.
 */
package co.landabex.hudson.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.QuestionAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.Question;
import co.landabex.hudson.databinding.ActivityQuestionListBinding;
import co.landabex.hudson.utils.SoftKeyboardUtil;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;

import java.util.ArrayList;
import java.util.List;

/** 功能描述：提问列表
 */
public class QuestionListActivity extends BaseActivity<ActivityQuestionListBinding> {
    private int page=1;
    private QuestionAdapter adapter;
    /**
     * Must stay the same instance handed to the adapter; click positions index into it, so
     * reassigning it would desync the view from the data.
     */
    private ArrayList<Question.ExamsListBean> dataList;

    @Override
    protected void initView() {
        setImmersion(true);
        initRecycler();
        binding.imgBack.setOnClickListener(v -> finishAnim());
        new API(this,Question.getClassType()).question_lists(page);
    }
    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new QuestionAdapter(R.layout.item_question,dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        /*加载更多*/
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before the request; if that page fails, onCompleteData steps it back.
            page=page+1;
            new API(this,Question.getClassType()).question_lists(page);
        });
        /*下拉刷新*/
        binding.fresh.setOnRefreshListener(() -> {
            // With page at 1 the response clears dataList before adding, so the refreshed list
            // replaces the old rows rather than appending to them.
            page=1;
            new API(this,Question.getClassType()).question_lists(page);
        });
        /*跳转到提问详情*/
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this,QuestionInfoActivity.class);
            // QuestionInfoActivity reads the question's exams id from the "id" extra.
            intent.putExtra("id",dataList.get(position).getExams_id());
            goActivity(intent);
        });
        /*评论*/
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The dialog captures this row's bean, whose ids are sent with the reply.
            initEdPop(dataList.get(position));
        });
    }
    /*评论弹出框*/
    private void initEdPop(Question.ExamsListBean data){
        Dialog pop=new Dialog(this,R.style.dialog03);
        pop.setContentView(R.layout.pop_ed_message);
        EditText message_content=pop.findViewById(R.id.message_content);
        message_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView btn_send_messages=pop.findViewById(R.id.btn_send_messages);
        message_content.setHint("请输入评语");
        btn_send_messages.setText("确认发送");
        btn_send_messages.setOnClickListener(v -> {
            // Only empty text is rejected; text of spaces alone is not empty and is sent.
            if (message_content.getText()==null||message_content.getText().toString().isEmpty()){
                showToast("请输入评语");
            }else {
                new API(this,Base.getClassType()).question_reply(data.getMember_id(),data.getExams_id(),data.getCourse_id(),data.getLesson_id(),message_content.getText().toString());
                // The loading dialog stays up until onCompleteData closes it for the reply
                // response.
                pop.cancel();loadingDialog.show();
                SoftKeyboardUtil.hideSoftKeyboard(this);

            }
        });
        WindowManager.LayoutParams lp = pop.getWindow().getAttributes();
        // Stretches the dialog to the full screen width taken from BPConfig.
        lp.width = BPConfig.SCREEN_WIDTH;
        pop.getWindow().setAttributes(lp);
        pop.show();
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        // Runs for every response, success or failure, so neither the spinner nor the
        // pull-to-refresh indicator is left showing.
        closeLoadingDialog();
        binding.fresh.setRefreshing(false);
        switch (whichAPI){
            case API.whichAPI.question_lists:/*提问列表*/
                // Success means the status string parses to a positive integer; a non-numeric
                // status would throw NumberFormatException here.
                if (base.getStatus()!=null&&Integer.parseInt(base.getStatus())>0){
                    Question data = (Question) base.getData();
                    List<Question.ExamsListBean> list = data.getExams_list();
                    if (list!=null&&list.size()>0){
                        if (page==1){dataList.clear();}
                        dataList.addAll(list);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        // Compares the total loaded count, not this page's size: a first page of 7
                        // rows gives 7 < 10 and ends load-more, while after pages of 10 and 4 the
                        // total 14 does not, so the end comes from the next empty page.
                        if (dataList.size()<10){adapter.loadMoreEnd();}
                        if (dataList.size()==0){
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        }else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }

                    }else {
                        // An empty page leaves already loaded rows visible; the empty placeholder
                        // appears only when nothing has been loaded at all.
                        if (dataList.size()==0){
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        }else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                        adapter.loadMoreEnd();
                    }
                }else {
                    // A failed page is asked again on retry.
                    if (page>1){page--;}
                    adapter.loadMoreFail();initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.question_reply:/*回复提问*/
                if (base.getStatus()!=null&&Integer.parseInt(base.getStatus())>0){
                    showToast(base.getMsg());
                    // Reloads from page 1 so the list is replaced with fresh data after the reply.
                    page=1;
                    new API(this,Question.getClassType()).question_lists(page);
                }else {initReturnBack(base.getMsg());}
                break;
        }
    }
}
