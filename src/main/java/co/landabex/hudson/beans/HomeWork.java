package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Homework of a lesson, from question/info. exams_id is sent back with the answers.
 */
public class HomeWork {

    private String exams_id;
    private List<QuesListBean> ques_list;

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds the
     * payload and its nested beans instead of untyped maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<HomeWork>>() {
        }.getType();
    }

    public String getExams_id() {
        return exams_id;
    }

    public void setExams_id(String exams_id) {
        this.exams_id = exams_id;
    }

    public List<QuesListBean> getQues_list() {
        return ques_list;
    }

    public void setQues_list(List<QuesListBean> ques_list) {
        this.ques_list = ques_list;
    }

    /**
     * One question without its answer. Serializable because each one is handed to its
     * HomeWorkFragment through Bundle.putSerializable. ques_type is "1" (single choice) or "2"
     * (multiple) and is compared with equals, so it must not be null.
     */
    public static class QuesListBean implements Serializable {

        private String ques_id;
        private String ques_type;
        private String ques_title;
        private String choice_a;
        private String choice_b;
        private String choice_c;
        private String choice_d;

        public String getQues_id() {
            return ques_id;
        }

        public void setQues_id(String ques_id) {
            this.ques_id = ques_id;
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
    }
}
