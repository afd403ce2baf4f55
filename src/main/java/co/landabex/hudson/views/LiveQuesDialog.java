/*
 * Shows one multiple-choice question in a modal dialog and reports which option was picked. The
 * constructor inflates the layout and fills the title and four option texts from the ExamsQues. It
 * also registers this object as click listener on the four option rows and on the confirm button.
 * onClick keeps the selection in quesID, 1 to 4 for A to D, and swaps the select icons through
 * resetSelectOption. The confirm button hands quesID to the callback, 0 if no row was tapped, then
 * cancels the dialog.
 */
package co.landabex.hudson.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.ExamsQues;

/**
 * 实时选题 dialog选项
 * String getQues_title; 题目标题
 * String getChoice_a; 选择A
 * String getChoice_b; 选择B
 * String getChoice_c; 选择C
 * String getChoice_d; 选择D
 * useage:
 * <pre>
 *     LiveQuesDialog mLiveQuesDialog = new LiveQuesDialog(this,examsQues,new LiveQuesDialog.OnSelectQuesAnswerLisetner(){
 *                 @Override
 *                 public void onSelectQuesAnswer(int answer_id)
 *                 {
 *
 *                 }
 *             });
 *     mLiveQuesDialog.show();
 * </pre>
 */
public class LiveQuesDialog implements View.OnClickListener {
    private Context context;
    private View view;
    private Dialog dialog;
    private ExamsQues quesInfo;

    private TextView live_ques_title;
    private TextView live_ques_option_a;
    private TextView live_ques_option_b;
    private TextView live_ques_option_c;
    private TextView live_ques_option_d;
    private ImageView live_ques_img_a;
    private ImageView live_ques_img_b;
    private ImageView live_ques_img_c;
    private ImageView live_ques_img_d;
    private LinearLayout live_ques_layout_a;
    private LinearLayout live_ques_layout_b;
    private LinearLayout live_ques_layout_c;
    private LinearLayout live_ques_layout_d;

    private TextView select_ques_answer_btn;
    /**
     * Current choice: 0 until a row is tapped, then 1, 2, 3 or 4 for A to D. resetSelectOption
     * reads it to know which icon to clear, and it is passed as-is to the callback.
     */
    private int quesID = 0;
    private OnSelectQuesAnswerLisetner lisetner;

    /**
     * @param context
     * @param quesInfo 实时选题题目信息
     * @param mLisetner 回调
     */
    @SuppressLint("InflateParams")
    public LiveQuesDialog(Context context, ExamsQues quesInfo, OnSelectQuesAnswerLisetner mLisetner) {
        this.context = context;
        this.quesInfo = quesInfo;
        lisetner = mLisetner;

        // Inflated with a null root because the view is handed to the dialog builder, so the
        // root's layout params from the XML are not applied; the lint suppression covers that.
        this.view = LayoutInflater.from(this.context).inflate(R.layout.live_ques_dialog, null);
        // Not cancelable, so the back key and outside taps do not close it; it closes through the
        // confirm button or hidden().
        dialog = new AlertDialog.Builder(this.context).setView(this.view).setCancelable(false).create();
        this.live_ques_title = this.view.findViewById(R.id.live_ques_title);
        // quesInfo is dereferenced here, so it must be non-null; each getter's text is set
        // directly on its view.
        this.live_ques_title.setText(this.quesInfo.getQues_title());
        this.live_ques_img_a = this.view.findViewById(R.id.live_ques_img_a);
        this.live_ques_option_a = this.view.findViewById(R.id.live_ques_option_a);
        this.live_ques_option_a.setText(this.quesInfo.getChoice_a());
        this.live_ques_layout_a = this.view.findViewById(R.id.live_ques_layout_a);
        this.live_ques_layout_a.setOnClickListener(this);

        this.live_ques_img_b = this.view.findViewById(R.id.live_ques_img_b);
        this.live_ques_option_b = this.view.findViewById(R.id.live_ques_option_b);
        this.live_ques_option_b.setText(this.quesInfo.getChoice_b());
        this.live_ques_layout_b = this.view.findViewById(R.id.live_ques_layout_b);
        this.live_ques_layout_b.setOnClickListener(this);

        this.live_ques_img_c = this.view.findViewById(R.id.live_ques_img_c);
        this.live_ques_option_c = this.view.findViewById(R.id.live_ques_option_c);
        this.live_ques_option_c.setText(this.quesInfo.getChoice_c());
        this.live_ques_layout_c = this.view.findViewById(R.id.live_ques_layout_c);
        this.live_ques_layout_c.setOnClickListener(this);

        this.live_ques_img_d = this.view.findViewById(R.id.live_ques_img_d);
        this.live_ques_option_d = this.view.findViewById(R.id.live_ques_option_d);
        this.live_ques_option_d.setText(this.quesInfo.getChoice_d());
        this.live_ques_layout_d = this.view.findViewById(R.id.live_ques_layout_d);
        this.live_ques_layout_d.setOnClickListener(this);

        this.select_ques_answer_btn = this.view.findViewById(R.id.select_ques_answer_btn);
        this.select_ques_answer_btn.setOnClickListener(this);
    }

    public void show() {
        dialog.show();
    }

    /**
     * cancel dismisses the dialog; it runs right after the callback on confirm and can also be
     * called by the owner.
     */
    public void hidden() {
        dialog.cancel();
    }

    /**
     * Each option branch clears the old icon before overwriting quesID, since resetSelectOption
     * reads quesID to find it. Example: with B chosen (2), tapping D sets img_b to unselected,
     * quesID to 4 and img_d to selected. Tapping B again clears and re-sets the same icon, so it
     * stays selected.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.live_ques_layout_a) {
            resetSelectOption();
            this.quesID = 1;
            this.live_ques_img_a.setImageResource(R.mipmap.ioc_select);
        }
        if (v.getId() == R.id.live_ques_layout_b) {
            resetSelectOption();
            this.quesID = 2;
            this.live_ques_img_b.setImageResource(R.mipmap.ioc_select);
        }
        if (v.getId() == R.id.live_ques_layout_c) {
            resetSelectOption();
            this.quesID = 3;
            this.live_ques_img_c.setImageResource(R.mipmap.ioc_select);
        }
        if (v.getId() == R.id.live_ques_layout_d) {
            resetSelectOption();
            this.quesID = 4;
            this.live_ques_img_d.setImageResource(R.mipmap.ioc_select);
        }
        // Confirming reports quesID whether or not an option was picked, then closes the dialog.
        if (v.getId() == R.id.select_ques_answer_btn) {
            lisetner.onSelectQuesAnswer(this.quesID);
            hidden();
        }
    }

    /**
     * Only the icon of the previous choice is switched back; with nothing chosen yet there is no
     * icon to clear.
     */
    private void resetSelectOption() {
        if (this.quesID == 0) {
            return;
        }
        if (this.quesID == 1) {
            this.live_ques_img_a.setImageResource(R.mipmap.ioc_unselect);
        }
        if (this.quesID == 2) {
            this.live_ques_img_b.setImageResource(R.mipmap.ioc_unselect);
        }
        if (this.quesID == 3) {
            this.live_ques_img_c.setImageResource(R.mipmap.ioc_unselect);
        }
        if (this.quesID == 4) {
            this.live_ques_img_d.setImageResource(R.mipmap.ioc_unselect);
        }
    }

    /**
     * Receives 1 to 4 for options A to D, or 0 when confirm is pressed without a choice.
     */
    public interface OnSelectQuesAnswerLisetner {
        void onSelectQuesAnswer(int answer_id);
    }
}
