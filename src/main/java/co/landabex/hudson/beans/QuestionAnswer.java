/*
 * Holds a graded answer set read from JSON: three score or count values kept as text, plus a list
 * of StudentAnswerBean rows. Each row carries a question's text, four fixed choices, the stored
 * answer, an explanation and the student's own reply. Gson fills both classes by matching JSON
 * keys to the exact field names. getClassType supplies the full generic type so Gson can build the
 * outer wrapper whose type argument is this class. Both classes implement Serializable, so a
 * parsed instance and its rows can be serialized together.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * No field carries a serialized-name annotation, so each field name is also its JSON key; renaming
 * a field silently leaves it null after parsing.
 */
public class QuestionAnswer implements Serializable {

    /**
     * The three scores are strings, so callers must parse them; Integer.parseInt on a null or
     * non-numeric value throws.
     */
    private String answer_score;
    private String error_score;
    private String answer_error_total;
    /**
     * Stays null when the key is absent, so callers should null-check before iterating.
     */
    private List<StudentAnswerBean> student_answer;

    /**
     * The anonymous TypeToken subclass keeps Base<QuestionAnswer> at runtime despite erasure;
     * passing QuestionAnswer.class alone would describe only the inner payload, not the wrapper.
     */
    public static Type getClassType() {
        return new TypeToken<Base<QuestionAnswer>>() {
        }.getType();
    }

    public String getAnswer_score() {
        return answer_score;
    }

    public void setAnswer_score(String answer_score) {
        this.answer_score = answer_score;
    }

    public String getError_score() {
        return error_score;
    }

    public void setError_score(String error_score) {
        this.error_score = error_score;
    }

    public String getAnswer_error_total() {
        return answer_error_total;
    }

    public void setAnswer_error_total(String answer_error_total) {
        this.answer_error_total = answer_error_total;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it change this object.
     */
    public List<StudentAnswerBean> getStudent_answer() {
        return student_answer;
    }

    public void setStudent_answer(List<StudentAnswerBean> student_answer) {
        this.student_answer = student_answer;
    }

    /**
     * Static nested, so Gson can create rows without an outer QuestionAnswer instance.
     */
    public static class StudentAnswerBean implements Serializable {
        private String ques_id;
        private String exams_id;
        private String ques_type;
        private String ques_title;
        /**
         * Exactly four choice fields exist; a JSON key for any other choice matches no field and
         * is skipped.
         */
        private String choice_a;
        private String choice_b;
        private String choice_c;
        private String choice_d;
        /**
         * answer and student_answer are separate strings; any comparison between them is left to
         * callers.
         */
        private String answer;
        private String explain;
        private String is_closed;
        private String add_time;
        /**
         * This string shares its name with the outer class's list field, but the two live at
         * different nesting levels and never clash.
         */
        private String student_answer;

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

        public String getIs_closed() {
            return is_closed;
        }

        public void setIs_closed(String is_closed) {
            this.is_closed = is_closed;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getStudent_answer() {
            return student_answer;
        }

        public void setStudent_answer(String student_answer) {
            this.student_answer = student_answer;
        }
    }
}
