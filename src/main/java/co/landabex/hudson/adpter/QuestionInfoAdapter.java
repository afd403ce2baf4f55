/*
 * Shows one answered question per row: its title, the four choices a to d, the answer field, the
 * student's answer and the explanation. Each field is copied straight into its own TextView, with
 * no branching, fallback or click handling.
 */
package co.landabex.hudson.adpter;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.QuestionInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionInfoAdapter extends BaseQuickAdapter<QuestionInfo.StudentAnswerBean, BaseViewHolder> {
    public QuestionInfoAdapter(int layoutResId, List<QuestionInfo.StudentAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionInfo.StudentAnswerBean item) {
        helper.setText(R.id.ques_title,item.getQues_title());
        helper.setText(R.id.choice_a,item.getChoice_a());
        helper.setText(R.id.choice_b,item.getChoice_b());
        helper.setText(R.id.choice_c,item.getChoice_c());
        helper.setText(R.id.choice_d,item.getChoice_d());
        helper.setText(R.id.answer,item.getAnswer());
        helper.setText(R.id.student_answer,item.getStudent_answer());
        helper.setText(R.id.explain,item.getExplain());

    }
}
