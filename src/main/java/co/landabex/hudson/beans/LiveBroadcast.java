/*
 * Describes one exam with its id, name, two file strings and a list of QuesListBean questions,
 * each question holding a title, a type and four fixed choice strings. getClassType and
 * getListClassType supply the Base<LiveBroadcast> and Base<List<LiveBroadcast>> Types for a Gson
 * caller that reads a single object or an array. All fields are mutable and unvalidated.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class LiveBroadcast {

    /**
     * An int, unlike the String ids elsewhere, so it reads 0 when never set, and a caller cannot
     * tell that apart from a real id of 0.
     */
    private int exams_id;

    private String exams_name;
    private String file_names;
    private String file_names_url;
    /**
     * Null until set, so a caller must null-check before iterating.
     */
    private List<QuesListBean> ques_list;

    public static Type getClassType() {
        Type type = new TypeToken<Base<LiveBroadcast>>() {
        }.getType();
        return type;
    }

    public static Type getListClassType() {
        Type type = new TypeToken<Base<List<LiveBroadcast>>>() {
        }.getType();
        return type;
    }

    public int getExams_id() {
        return exams_id;
    }

    public void setExams_id(int exams_id) {
        this.exams_id = exams_id;
    }

    public String getExams_name() {
        return exams_name;
    }

    public void setExams_name(String exams_name) {
        this.exams_name = exams_name;
    }

    public List<QuesListBean> getQues_list() {
        return ques_list;
    }

    public void setQues_list(List<QuesListBean> ques_list) {
        this.ques_list = ques_list;
    }

    public String getFile_names() {
        return file_names;
    }

    public void setFile_names(String file_names) {
        this.file_names = file_names;
    }

    public String getFile_names_url() {
        return file_names_url;
    }

    public void setFile_names_url(String file_names_url) {
        this.file_names_url = file_names_url;
    }

    /**
     * Has exactly four choice fields, a to d, so a question with more options has nowhere to store
     * the rest, and unused choices stay null.
     */
    public static class QuesListBean {
        private String ques_id;
        /**
         * ques_type is text, and the class neither restricts its values nor makes the choices
         * depend on it.
         */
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
