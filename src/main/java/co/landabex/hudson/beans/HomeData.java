/*
 * Models a payload holding a total plus three lists of subject, toefl and course entries, each
 * element bound to one of the static nested bean classes. getClassType supplies the full generic
 * Type Base<HomeData>, which a Gson caller needs because the type arguments of Base and of the
 * List fields are erased at runtime. Without @SerializedName, Gson matches field names one-to-one
 * against JSON keys, so renaming a field stops it from being filled. Every field is a String or a
 * List and starts null.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class HomeData {

    /**
     * Kept as text, so a caller wanting a count must parse it: Integer.parseInt("25") gives 25,
     * while a null or non-numeric value throws NumberFormatException.
     */
    private String total;
    /**
     * Each list stays null, not empty, when its key is absent or it was never set, so callers must
     * null-check before iterating.
     */
    private List<SubjectListBean> subject_list;
    private List<ToeflListBean> toefl_list;
    private List<CourseListBean> course_list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<SubjectListBean> getSubject_list() {
        return subject_list;
    }

    public void setSubject_list(List<SubjectListBean> subject_list) {
        this.subject_list = subject_list;
    }

    public List<ToeflListBean> getToefl_list() {
        return toefl_list;
    }

    public void setToefl_list(List<ToeflListBean> toefl_list) {
        this.toefl_list = toefl_list;
    }

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    /**
     * Static nested so it can be created without a HomeData instance, because Gson cannot
     * construct non-static inner classes on its own.
     */
    public static class SubjectListBean {
        private String sub_id;
        private String sub_name;
        private String is_closed;
        private String add_time;
        private String sub_img;
        /**
         * sub_name and sub_name2 are stored side by side with no rule linking them, and the class
         * never picks one over the other.
         */
        private String sub_name2;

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

        public String getSub_img() {
            return sub_img;
        }

        public void setSub_img(String sub_img) {
            this.sub_img = sub_img;
        }

        public String getSub_name2() {
            return sub_name2;
        }

        public void setSub_name2(String sub_name2) {
            this.sub_name2 = sub_name2;
        }
    }

    /**
     * Same shape as SubjectListBean but keyed by toefl_id, and the two lists have no shared field
     * linking an entry in one to an entry in the other.
     */
    public static class ToeflListBean {
        private String toefl_id;
        private String toefl_name;
        private String is_closed;
        /**
         * is_closed and add_time are text, as in SubjectListBean, and nothing here parses them.
         */
        private String add_time;
        private String toefl_img;
        private String toefl_name2;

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

        public String getToefl_img() {
            return toefl_img;
        }

        public void setToefl_img(String toefl_img) {
            this.toefl_img = toefl_img;
        }

        public String getToefl_name2() {
            return toefl_name2;
        }

        public void setToefl_name2(String toefl_name2) {
            this.toefl_name2 = toefl_name2;
        }
    }

    /**
     * One course entry in which prices, counts, minutes and star_rank are all Strings, so any
     * arithmetic or sorting must convert them first. For example, comparing "9" and "10" as text
     * puts "10" first.
     */
    public static class CourseListBean {
        private String course_id;
        private String course_name;
        /**
         * market_price and course_price are separate strings, and the class computes no discount
         * or difference between them.
         */
        private String market_price;
        private String course_price;
        private String student_num;
        private String course_minute;
        private String course_img;
        private String albuy_counts;
        private String alup_lessons;
        /**
         * member_id, head_pic, nick_name and star_rank sit in the same flat entry as the course
         * fields, so each course row carries its own copy of them.
         */
        private String member_id;
        private String sub_name;
        private String level_name;
        private String grade_name;
        private String head_pic;
        private String star_rank;
        private String nick_name;
        private String course_counts;
        /**
         * Both sub_name and toefl_name are present, and the class does not require either one to
         * be set.
         */
        private String toefl_name;

        public String getCourse_counts() {
            return course_counts;
        }

        public void setCourse_counts(String course_counts) {
            this.course_counts = course_counts;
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

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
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

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        public String getStudent_num() {
            return student_num;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public String getCourse_minute() {
            return course_minute;
        }

        public void setCourse_minute(String course_minute) {
            this.course_minute = course_minute;
        }

        public String getCourse_img() {
            return course_img;
        }

        public void setCourse_img(String course_img) {
            this.course_img = course_img;
        }

        public String getAlbuy_counts() {
            return albuy_counts;
        }

        public void setAlbuy_counts(String albuy_counts) {
            this.albuy_counts = albuy_counts;
        }

        public String getAlup_lessons() {
            return alup_lessons;
        }

        public void setAlup_lessons(String alup_lessons) {
            this.alup_lessons = alup_lessons;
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
    }

    /**
     * Builds the Type through an anonymous TypeToken subclass, whose superclass signature keeps
     * Base<HomeData> after erasure. A plain HomeData.class would lose the generic argument, and
     * the nested lists could not be typed. A new token is created on each call.
     */
    public static Type getClassType() {
        Type type = new TypeToken<Base<HomeData>>() {
        }.getType();
        return type;
    }
}
