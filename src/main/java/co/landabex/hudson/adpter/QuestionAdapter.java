/*
 * Binds exam entries: exam name, score, teacher reply, and an avatar and nickname. The
 * question_reply view registers a click in every row, delivered through the base adapter's
 * child-click listener. The reply text is always overwritten, so a recycled row never keeps an
 * earlier row's reply.
 */
package co.landabex.hudson.adpter;

import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.Question;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<Question.ExamsListBean, BaseViewHolder> {
    public QuestionAdapter(int layoutResId, List<Question.ExamsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question.ExamsListBean item) {
        helper.addOnClickListener(R.id.question_reply);
        helper.setText(R.id.exams_name,item.getExams_name());
        helper.setText(R.id.answer_score,item.getAnswer_score());
        // A null teacher reply clears the view's text.
        if (item.getTeacher_reply()!=null){
            helper.setText(R.id.teacher_reply,item.getTeacher_reply());
        }else {
            helper.setText(R.id.teacher_reply,"");
        }
        // error_head_img is shown when the avatar fails to load.
        Glide.with(mContext).load(item.getHead_pic()).error(R.mipmap.error_head_img).into((ImageView) helper.getView(R.id.head_pic));
        helper.setText(R.id.nick_name,item.getNick_name());
    }
}
