/*
 * Edits one exercise. It fills seven fields from the ExamsInfo extra and checks on save that none
 * is empty. It then sends exams_edit with the question id, the parent item id and the field texts.
 * onCompleteData either confirms the save and closes the screen, or passes the server message to
 * initReturnBack.
 */
package co.landabex.hudson.activity.mine;

import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.ExamsInfo;
import co.landabex.hudson.databinding.ActivityExerciseEditorBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;

public class ExerciseEditorActivity extends BaseActivity<ActivityExerciseEditorBinding> {

    @Override
    protected void initView() {
        setImmersion(true);
        binding.appTit.setText("习题编辑");
        // This screen needs the "examsInfo" extra set by ExamsInfoActivity's row click, because
        // the fields below are filled from it at once.
        ExamsInfo examsInfo = (ExamsInfo) getIntent().getSerializableExtra("examsInfo");
        // id is the parent item id passed through from the list screen; it is sent with every
        // edit.
        String id = getIntent().getStringExtra("id");
        binding.imgBack.setOnClickListener(v -> finishAnim());
        binding.quesTitle.setText(examsInfo.getQues_title());
        binding.choiceA.setText(examsInfo.getChoice_a());
        binding.choiceB.setText(examsInfo.getChoice_b());
        binding.choiceC.setText(examsInfo.getChoice_c());
        binding.choiceD.setText(examsInfo.getChoice_d());
        binding.answer.setText(examsInfo.getAnswer());
        binding.explain.setText(examsInfo.getExplain());
        // Fields are checked top to bottom, and the first empty one shows its own toast and sends
        // nothing. For example, a filled title with an empty choice B shows only B's message. The
        // answer is checked for emptiness only, not against the four choices.
        binding.exerciseSave.setOnClickListener(v -> {
            if (binding.quesTitle.getText() != null && !binding.quesTitle.getText().toString().isEmpty()) {
                if (binding.choiceA.getText() != null && !binding.choiceA.getText().toString().isEmpty()) {
                    if (binding.choiceB.getText() != null && !binding.choiceB.getText().toString().isEmpty()) {
                        if (binding.choiceC.getText() != null && !binding.choiceC.getText().toString().isEmpty()) {
                            if (binding.choiceD.getText() != null && !binding.choiceD.getText().toString().isEmpty()) {
                                if (binding.answer.getText() != null && !binding.answer.getText().toString().isEmpty()) {
                                    if (binding.explain.getText() != null && !binding.explain.getText().toString().isEmpty()) {
                                        // The arguments go in this order: question id, item id,
                                        // title, choices A to D, answer, explanation.
                                        // Base.getClassType is passed because only the status and
                                        // message of the reply are read.
                                        new API(this, Base.getClassType()).exams_edit(examsInfo.getQues_id(),
                                                id, binding.quesTitle.getText().toString(),
                                                binding.choiceA.getText().toString(), binding.choiceB.getText().toString(),
                                                binding.choiceC.getText().toString(), binding.choiceD.getText().toString(),
                                                binding.answer.getText().toString(), binding.explain.getText().toString());
                                    } else {
                                        showToast("解析不能为空");
                                    }
                                } else {
                                    showToast("答案不能为空");
                                }
                            } else {
                                showToast("选项D不能为空");
                            }
                        } else {
                            showToast("选项C不能为空");
                        }
                    } else {
                        showToast("选项B不能为空");
                    }
                } else {
                    showToast("选项A不能为空");
                }
            } else {
                showToast("习题标题不能为空");
            }
        });
    }

    @Override
    public void onCompleteData(Base data, int whichAPI) {
        super.onCompleteData(data, whichAPI);
        // The loading dialog closes for every response, whichever request it answers.
        closeLoadingDialog();
        if (whichAPI == API.whichAPI.exams_edit) {
            // A status above zero means saved. The toast appears and finishAnim returns to the
            // list, whose onResume fetches the updated rows.
            if (data.getStatus()!= null && Integer.parseInt(data.getStatus()) > 0) {
                showToast("保存成功");
                finishAnim();
            } else {
                // Any other status, including null, hands the server message to initReturnBack and
                // keeps the editor open.
                initReturnBack(data.getMsg());
            }
        }
    }
}
