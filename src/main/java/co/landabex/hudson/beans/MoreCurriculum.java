/*
 * Groups four lists of sub, grade, toefl and toefl level entries into one Serializable object, and
 * getClassType gives the Base<MoreCurriculum> Type that a Gson caller needs. The outer class and
 * every nested bean implement Serializable because Java serialization walks the whole object
 * graph, so a single element whose type lacks the interface makes writeObject throw
 * NotSerializableException. The lists are declared only as List, so the concrete list instances
 * held must be serializable too.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field changes it, and reading back an earlier stream then fails with
 * InvalidClassException.
 */
public class MoreCurriculum implements Serializable {


    /**
     * Each list stays null when absent or never set, since none is initialized to an empty list.
     */
    private List<SubListBean> sub_list;
    private List<GradeListBean> grade_list;
    private List<ToeflListBean> toefl_list;
    private List<ToeflLevelBean> toefl_level;


    /**
     * The anonymous TypeToken subclass keeps Base's generic argument after erasure, and a new
     * token is made on each call.
     */
    public static Type getClassType() {
        Type type = new TypeToken<Base<MoreCurriculum>>() {
        }.getType();
        return type;
    }
    public List<SubListBean> getSub_list() {
        return sub_list;
    }

    public void setSub_list(List<SubListBean> sub_list) {
        this.sub_list = sub_list;
    }

    public List<GradeListBean> getGrade_list() {
        return grade_list;
    }

    public void setGrade_list(List<GradeListBean> grade_list) {
        this.grade_list = grade_list;
    }

    public List<ToeflListBean> getToefl_list() {
        return toefl_list;
    }

    public void setToefl_list(List<ToeflListBean> toefl_list) {
        this.toefl_list = toefl_list;
    }

    public List<ToeflLevelBean> getToefl_level() {
        return toefl_level;
    }

    public void setToefl_level(List<ToeflLevelBean> toefl_level) {
        this.toefl_level = toefl_level;
    }

    /**
     * Has its own toefl_id field, named like the id in ToeflListBean, but nothing here links or
     * checks the two.
     */
    public static class ToeflLevelBean implements Serializable {
        private String level_id;
        private String toefl_id;
        private String add_time;
        private String level_name;
        /**
         * level_name and level_name2 are kept side by side, and the class does not choose between
         * them.
         */
        private String level_name2;
        /**
         * is_closed is text, not a boolean, so callers must compare strings.
         */
        private String is_closed;

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getToefl_id() {
            return toefl_id;
        }

        public void setToefl_id(String toefl_id) {
            this.toefl_id = toefl_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getLevel_name2() {
            return level_name2;
        }

        public void setLevel_name2(String level_name2) {
            this.level_name2 = level_name2;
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
    }

    /**
     * Distinct from HomeData.ToeflListBean despite the same simple name, so code importing both
     * must qualify one of them. This one has no toefl_img field, so a toefl_img key is ignored
     * when bound to it.
     */
    public static class ToeflListBean implements Serializable {

        private String toefl_id;
        private String toefl_name;
        private String add_time;
        private String toefl_name2;
        private String is_closed;

        public String getToefl_id() {
            return toefl_id;
        }

        public void setToefl_id(String toefl_id) {
            this.toefl_id = toefl_id;
        }

        public String getToefl_name() {
            return toefl_name;
        }

        public void setToefl_name(String toefl_name) {
            this.toefl_name = toefl_name;
        }

        public String getToefl_name2() {
            return toefl_name2;
        }

        public void setToefl_name2(String toefl_name2) {
            this.toefl_name2 = toefl_name2;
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
    }

    /**
     * Same five-field shape as SubListBean but with grade_ names. Each is a separate class, so one
     * list cannot hold a mix of them.
     */
    public static class GradeListBean implements Serializable {
        private String grade_id;
        private String grade_name;
        private String add_time;
        private String grade_name2;
        private String is_closed;

        public String getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getGrade_name2() {
            return grade_name2;
        }

        public void setGrade_name2(String grade_name2) {
            this.grade_name2 = grade_name2;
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
    }

    /**
     * Differs from HomeData.SubjectListBean in its name and in lacking sub_img. Like every nested
     * bean here, it is static and Serializable.
     */
    public static class SubListBean implements Serializable {
        private String sub_id;
        private String sub_name;
        private String add_time;
        private String sub_name2;
        private String is_closed;

        public String getSub_id() {
            return sub_id;
        }

        public void setSub_id(String sub_id) {
            this.sub_id = sub_id;
        }

        public String getSub_name() {
            return sub_name;
        }

        public void setSub_name(String sub_name) {
            this.sub_name = sub_name;
        }

        public String getSub_name2() {
            return sub_name2;
        }

        public void setSub_name2(String sub_name2) {
            this.sub_name2 = sub_name2;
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
    }
}
