package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A student's answer sheet for one exercise set, from question/tinfo.
 */
public class QuestionInfo {

    private String exams_name;
    private List<StudentAnswerBean> student_answer;

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds the
     * payload and its nested beans instead of untyped maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<QuestionInfo>>() {
        }.getType();
    }

    public String getExams_name() {
        return exams_name;
    }

    public void setExams_name(String exams_name) {
        this.exams_name = exams_name;
    }

    public List<StudentAnswerBean> getStudent_answer() {
        return student_answer;
    }

    public void setStudent_answer(List<StudentAnswerBean> student_answer) {
        this.student_answer = student_answer;
    }

    /**
     * One question with the correct answer and the student's. Here student_answer is a String,
     * while the outer class uses the same key for the list.
     */
    public static class StudentAnswerBean {

        private String ques_title;
        private String choice_a;
        private String choice_b;
        private String choice_c;
        private String choice_d;
        private String answer;
        private String student_answer;
        private String explain;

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

        public String getStudent_answer() {
            return student_answer;
        }

        public void setStudent_answer(String student_answer) {
            this.student_answer = student_answer;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }
    }
}
