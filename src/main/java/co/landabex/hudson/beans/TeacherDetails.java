/*
 * Holds one teacher record as a tree of plain beans: a profile block, two summary counts and a
 * list of course entries, all reached through getters and setters with no logic of their own. The
 * two static helpers build Gson Type objects for the teacher wrapped in Base, either alone or as a
 * list, so a Gson call keeps the generic parameters that erasure drops from a plain class literal.
 * Under Gson's default naming, each field reads the JSON key spelled exactly like it, underscores
 * included, so renaming a field quietly stops it from being filled.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * No constructor sets anything, so every field stays null until a setter or a reflective parser
 * fills it; callers must null-check info and course_list before use.
 */
public class TeacherDetails {

    private InfoBean info;
    /**
     * Both counts are kept as strings, not numbers, so callers must parse them and must expect
     * null or text that does not parse.
     */
    private String lesson_counts;
    private String student_num;
    /**
     * May be null when absent from the input; the getter returns this same list, not a copy, so
     * changes made through it show up in this object.
     */
    private List<CourseListBean> course_list;

    /**
     * The anonymous TypeToken subclass captures Base<TeacherDetails> in its generic superclass,
     * which is how the full parameterized type survives to run time; each call builds a new Type
     * object.
     */
    public static Type getClassType() {
        return new TypeToken<Base<TeacherDetails>>() {
        }.getType();
    }

    /**
     * Same as getClassType, but for a Base whose payload is a List of TeacherDetails, for input
     * that carries several teachers at once.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<TeacherDetails>>>() {
        }.getType();
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getLesson_counts() {
        return lesson_counts;
    }

    public void setLesson_counts(String lesson_counts) {
        this.lesson_counts = lesson_counts;
    }

    public String getStudent_num() {
        return student_num;
    }

    public void setStudent_num(String student_num) {
        this.student_num = student_num;
    }

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    /**
     * Profile block of the teacher; star_rank is a string like the counts, so any numeric use
     * needs parsing first.
     */
    public static class InfoBean {

        private String head_pic;
        private String nick_name;
        private String star_rank;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getStar_rank() {
            return star_rank;
        }

        public void setStar_rank(String star_rank) {
            this.star_rank = star_rank;
        }
    }

    /**
     * One course entry. Apart from alup_lessons, every field is a string, including those named as
     * ids, prices and times, so comparisons and arithmetic on them need explicit parsing.
     */
    public static class CourseListBean {

        private String student_id;
        private String course_id;
        private String teacher_id;
        private String add_time;
        private String member_id;
        private String sub_id;
        private String grade_id;
        private String toefl_id;
        private String level_id;
        /**
         * Shares its name with the outer student_num but is a separate value held for each course.
         */
        private String student_num;
        private String course_name;
        private String course_minute;
        private String market_price;
        private String course_price;
        private String course_img;
        private String course_video;
        private String course_desc;
        private String course_counts;
        private String is_online;
        private String level_name;
        private String toefl_name;
        private String grade_name;
        private String sub_name;
        /**
         * The only primitive field, so it reads as 0 when unset or absent, and a real zero cannot
         * be told apart from a missing value.
         */
        private int alup_lessons;
        private String albuy_counts;

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        public String getStudent_num() {
            return student_num;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getCourse_minute() {
            return course_minute;
        }

        public void setCourse_minute(String course_minute) {
            this.course_minute = course_minute;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getCourse_price() {
            return course_price;
        }

        public void setCourse_price(String course_price) {
            this.course_price = course_price;
        }

        public String getCourse_img() {
            return course_img;
        }

        public void setCourse_img(String course_img) {
            this.course_img = course_img;
        }

        public String getCourse_video() {
            return course_video;
        }

        public void setCourse_video(String course_video) {
            this.course_video = course_video;
        }

        public String getCourse_desc() {
            return course_desc;
        }

        public void setCourse_desc(String course_desc) {
            this.course_desc = course_desc;
        }

        public String getCourse_counts() {
            return course_counts;
        }

        public void setCourse_counts(String course_counts) {
            this.course_counts = course_counts;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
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

        public int getAlup_lessons() {
            return alup_lessons;
        }

        public void setAlup_lessons(int alup_lessons) {
            this.alup_lessons = alup_lessons;
        }

        public String getAlbuy_counts() {
            return albuy_counts;
        }

        public void setAlbuy_counts(String albuy_counts) {
            this.albuy_counts = albuy_counts;
        }
    }
}
