/*
 * Holds the reply of the call for a lesson's exercise set: status, message and an ExamsData with
 * the set's id, name and questions. data starts null, so callers check it before reading the set.
 */
package co.landabex.hudson.tencent.api;

import java.util.List;

import co.landabex.hudson.beans.ExamsQues;

/**
 * 课时的课上练习：exams/get.html
 */

public class ApiExamsData {
    /**
     * The defaults mean "no result": status 0, empty message, no data.
     */
    public int status = 0;
    public String msg = "";
    public ExamsData data = null;

    public ApiExamsData(){}

    /**
     * Stores the arguments as given; passing a null data keeps the no-result case.
     */
    public ApiExamsData(int status, String msg, ExamsData data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ExamsData getData() {
        return data;
    }

    public void setData(ExamsData data) {
        this.data = data;
    }

    /**
     * One exercise set and its questions. ques_list stays null when the JSON has none.
     */
    public static class ExamsData {
        /**
         * A set that is never filled in reads as id 0 with an empty name.
         */
        public int exams_id = 0;
        public String exams_name = "";
        public List<ExamsQues> ques_list = null;

        public int getExams_id() {
            return exams_id;
        }

        public String getExams_name() {
            return exams_name;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this object.
         */
        public List<ExamsQues> getQues_list() {
            return ques_list;
        }
    }
}
