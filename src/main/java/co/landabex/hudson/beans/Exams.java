/*
 * Holds one exam's id, name and list of ExamsQues entries as a plain mutable bean, and no setter
 * validates its input.
 */
package co.landabex.hudson.beans;

import java.util.List;

public class Exams {
    /**
     * Starts at 0, and exams_name starts at the empty string, so an object made by the no-arg
     * constructor returns neither null for these two until a setter stores null. ques_list stays
     * null until setQues_list runs.
     */
    private int exams_id=0;

    public Exams() {
    }

    public Exams(int exams_id, String exams_name) {
        this.exams_id = exams_id;
        this.exams_name = exams_name;
    }

    private String exams_name="";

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

    private List<ExamsQues> ques_list=null;

    public List<ExamsQues> getQues_list() {
        return ques_list;
    }

    public void setQues_list(List<ExamsQues> ques_list) {
        this.ques_list = ques_list;
    }
}
