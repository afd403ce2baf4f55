/*
 * Carries one course's id, name and image, the ids and names of its subject, grade, toefl and
 * level categories, and an is_select flag, all as Strings read from JSON. getClassType and
 * getListClassType supply the Gson Types for a Base holding one such record or a list of them. The
 * anonymous TypeToken subclasses keep those generic arguments visible at runtime, which a class
 * literal cannot do.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ClassesBeans {

    /**
     * Each id field has a matching name field: sub_id with sub_name, grade_id with grade_name,
     * toefl_id with toefl_name, and level_id with level_name. Under Gson's default naming, the
     * JSON keys must equal these field names exactly, or the fields stay null.
     */
    private String course_id;
    private String course_name;
    private String course_img;
    private String sub_id;
    private String grade_id;
    private String toefl_id;
    private String level_id;
    private String level_name;
    private String toefl_name;
    private String grade_name;
    private String sub_name;
    private String is_select;	//是否选择

    public static Type getClassType() {
        Type type = new TypeToken<Base<ClassesBeans>>() {
        }.getType();

        return type;
    }

    /**
     * Pick this Type when the body holds an array of courses and getClassType when it holds one
     * object; swapping them makes Gson fail on the object-versus-array mismatch.
     */
    public static Type getListClassType() {
        Type type = new TypeToken<Base<List<ClassesBeans>>>() {
        }.getType();

        return type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getToefl_id() {
        return toefl_id;
    }

    public void setToefl_id(String toefl_id) {
        this.toefl_id = toefl_id;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getToefl_name() {
        return toefl_name;
    }

    public void setToefl_name(String toefl_name) {
        this.toefl_name = toefl_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }
}
