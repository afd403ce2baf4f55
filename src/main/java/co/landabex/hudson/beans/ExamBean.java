/*
 * Models an exam list response: a total count and a list of ExamsListBean entries, each with an
 * id, name and type, all Strings. getClassType gives the Gson Type for a Base holding this object,
 * so a single parse fills the nested list through its declared element type.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ExamBean {

    /**
     * total is set separately from exams_list and is never checked against the list's size.
     */
    private String total;
    private List<ExamsListBean> exams_list;

    public static Type getClassType() {
        Type type = new TypeToken<Base<ExamBean>>() {
        }.getType();
        return type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ExamsListBean> getExams_list() {
        return exams_list;
    }

    public void setExams_list(List<ExamsListBean> exams_list) {
        this.exams_list = exams_list;
    }

    /**
     * Declared static so Gson can build each entry without an ExamBean instance; exams_type is raw
     * text with no conversion.
     */
    public static class ExamsListBean {

        private String exams_id;
        private String exams_name;
        private String exams_type;

        public String getExams_id() {
            return exams_id;
        }

        public void setExams_id(String exams_id) {
            this.exams_id = exams_id;
        }

        public String getExams_name() {
            return exams_name;
        }

        public void setExams_name(String exams_name) {
            this.exams_name = exams_name;
        }

        public String getExams_type() {
            return exams_type;
        }

        public void setExams_type(String exams_type) {
            this.exams_type = exams_type;
        }
    }
}
