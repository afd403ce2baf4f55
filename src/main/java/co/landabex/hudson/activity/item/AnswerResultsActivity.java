/*
 * Shows the graded result of a homework, passed in as a serialized QuestionAnswer: the scores go
 * in the header and each student answer gets a row in a list. The retest button opens
 * HomeWorkActivity for the same teacher, course and lesson, then closes this screen.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.mine.HomeWorkActivity;
import co.landabex.hudson.adpter.AnswerResultsAdapter;
import co.landabex.hudson.beans.QuestionAnswer;
import co.landabex.hudson.databinding.ActivityAnswerResultsBinding;

import com.base.baseClass.BaseActivity;

public class AnswerResultsActivity extends BaseActivity<ActivityAnswerResultsBinding> {
    private String teacher_id;
    private String course_id;
    private String lesson_id;
    private String name;

    @Override
    protected void initView() {
        setImmersion(true);
        String title = getIntent().getStringExtra("title");
        teacher_id = getIntent().getStringExtra("teacher_id");//作业所给老师teacher_id
        course_id = getIntent().getStringExtra("course_id");
        lesson_id = getIntent().getStringExtra("lesson_id");
        name = getIntent().getStringExtra("name");//作业所给老师名字
        // The scores, the error total and the answer list are all read from this object.
        QuestionAnswer data = (QuestionAnswer) getIntent().getSerializableExtra("data");

        binding.imgBack.setOnClickListener(v -> finishAnim());//返回
        binding.appTit.setText(title);//标题
        binding.answerScore.setText(data.getAnswer_score());//得分
        binding.errorScore.setText(data.getError_score());//答错
        binding.answerErrorTotal.setText(data.getAnswer_error_total());
        // Forwards the four extras this screen received unchanged, so the homework screen reloads
        // the same lesson. Finishing here keeps back navigation from returning to the old result.
        binding.btnRetest.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeWorkActivity.class);
            intent.putExtra("teacher_id", teacher_id);
            intent.putExtra("course_id", course_id);
            intent.putExtra("lesson_id", lesson_id);
            intent.putExtra("name", name);
            goActivity(intent);
            finishAnim();

        });
        initRecycler(data);
    }

    private void initRecycler(QuestionAnswer data) {
        // One row per entry of the student's answer list, each laid out with item_answer_results.
        AnswerResultsAdapter adapter = new AnswerResultsAdapter(R.layout.item_answer_results, data.getStudent_answer());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }
}
