package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * One question of an exercise set, an element of the array sent by exams/info. Serializable
 * because a row is passed to ExerciseEditorActivity as an Intent extra.
 */
public class ExamsInfo implements Serializable {

    private String ques_id;
    private String exams_id;
    private String ques_type;
    private String ques_title;
    private String choice_a;
    private String choice_b;
    private String choice_c;
    private String choice_d;
    private String answer;
    private String explain;

    /**
     * Single-object type, as for the other beans: the payload is a JSON array, which the API layer
     * reads into Base.getListData() as a list of this class.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ExamsInfo>>() {
        }.getType();
    }

    public String getQues_id() {
        return ques_id;
    }

    public void setQues_id(String ques_id) {
        this.ques_id = ques_id;
    }

    public String getExams_id() {
        return exams_id;
    }

    public void setExams_id(String exams_id) {
        this.exams_id = exams_id;
    }

    public String getQues_type() {
        return ques_type;
    }

    public void setQues_type(String ques_type) {
        this.ques_type = ques_type;
    }

    public String getQues_title() {
        return ques_title;
    }

    public void setQues_title(String ques_title) {
        this.ques_title = ques_title;
    }

    public String getChoice_a() {
        return choice_a;
    }

    public void setChoice_a(String choice_a) {
        this.choice_a = choice_a;
    }

    public String getChoice_b() {
        return choice_b;
    }

    public void setChoice_b(String choice_b) {
        this.choice_b = choice_b;
    }

    public String getChoice_c() {
        return choice_c;
    }

    public void setChoice_c(String choice_c) {
        this.choice_c = choice_c;
    }

    public String getChoice_d() {
        return choice_d;
    }

    public void setChoice_d(String choice_d) {
        this.choice_d = choice_d;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
