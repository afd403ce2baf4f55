/*
 * Binds each exam entry to a row, setting only the exam name text and leaving any other views in
 * the layout untouched.
 */
package co.landabex.hudson.adpter;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.ExamBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExamsAdapter extends BaseQuickAdapter<ExamBean.ExamsListBean, BaseViewHolder> {
    public ExamsAdapter(int layoutResId, List<ExamBean.ExamsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean.ExamsListBean item) {
        helper.setText(R.id.exams_name,item.getExams_name());

    }
}
