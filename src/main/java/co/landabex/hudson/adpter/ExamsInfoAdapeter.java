/*
 * Binds each exam question to a row that shows the title, the four choices A to D, the answer and
 * its explanation.
 */
package co.landabex.hudson.adpter;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.ExamsInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description:  考试界面列表adapeter
 */

public class ExamsInfoAdapeter extends BaseQuickAdapter<ExamsInfo, BaseViewHolder> {
    public ExamsInfoAdapeter(int layoutResId, List<ExamsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsInfo item) {
        helper.setText(R.id.ques_title,item.getQues_title());
        helper.setText(R.id.choice_a,item.getChoice_a());
        helper.setText(R.id.choice_b,item.getChoice_b());
        helper.setText(R.id.choice_c,item.getChoice_c());
        helper.setText(R.id.choice_d,item.getChoice_d());
        // The answer and explanation are set on every row along with the choices, and nothing here
        // hides them.
        helper.setText(R.id.answer,item.getAnswer());
        helper.setText(R.id.explain,item.getExplain());//解析

    }
}
