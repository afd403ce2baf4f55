/*
 * Binds each submitted answer record to a list row that shows the question title, the correct
 * answer and its explanation.
 */
package co.landabex.hudson.adpter;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.QuestionAnswer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description:    提交后的试题答案列表
 */

public class AnswerResultsAdapter extends BaseQuickAdapter<QuestionAnswer.StudentAnswerBean, BaseViewHolder> {
    public AnswerResultsAdapter(int layoutResId, List<QuestionAnswer.StudentAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAnswer.StudentAnswerBean item) {

        // Rows are numbered from the layout position plus one, so position 0 shows "1.  " before
        // the title.
        helper.setText(R.id.ques_title,(helper.getLayoutPosition()+1)+".  "+item.getQues_title());
        helper.setText(R.id.answer,"正确答案："+item.getAnswer());
        helper.setText(R.id.explain,item.getExplain());//解析
    }


}
