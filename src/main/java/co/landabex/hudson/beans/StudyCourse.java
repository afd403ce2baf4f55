/*
 * Gson model for the student study page: a Base envelope whose payload holds two arrays, the
 * classes and the videos the student has bought. getClassType gives the parser the full generic
 * type, Gson fills each private field by reflection from the JSON key of the same name, and the
 * screen reads the lists through the getters. The nested beans hold only text, so every number,
 * time or flag arrives as a String that callers must parse or compare themselves.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Student study page of study/course: the bought classes and the bought videos. Both lists
 * stay null when their keys are missing.
 */
public class StudyCourse {

    /**
     * The field name is the JSON key itself; renaming it makes Gson skip that key and leave the
     * list null, with no parse error.
     */
    private List<CourseInfoBean> course_info;
    /**
     * An empty JSON array gives an empty list, which is not the same as the null of a missing key.
     */
    private List<StudentVideoBean> student_video;

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds the
     * payload and its nested beans instead of untyped maps.
     */
    public static Type getClassType() {
        // A new Type is built on each call; Gson finds the nested list element types from the
        // field declarations.
        return new TypeToken<Base<StudyCourse>>() {
        }.getType();
    }

    /**
     * Returns the list Gson built, not a copy, so a change made through it is seen by every holder
     * of this bean.
     */
    public List<CourseInfoBean> getCourse_info() {
        return course_info;
    }

    /**
     * Gson writes fields directly and does not call setters; these serve code that builds or edits
     * the bean by hand.
     */
    public void setCourse_info(List<CourseInfoBean> course_info) {
        this.course_info = course_info;
    }

    public List<StudentVideoBean> getStudent_video() {
        return student_video;
    }

    public void setStudent_video(List<StudentVideoBean> student_video) {
        this.student_video = student_video;
    }

    /**
     * One bought class. course_id and star_rank are numeric strings that callers parse;
     * next_lesson_time is "0" when there is no next lesson and is compared with equals, so it must
     * not be null. alup_lessons is text here, unlike the int of the same name in StudyCourseInfo.
     */
    public static class CourseInfoBean {

        /**
         * Gson accepts a JSON number or string here and stores it as text, so a caller's parse can
         * still fail on an empty or non-numeric value.
         */
        private String course_id;
        private String teacher_id;
        private String course_name;
        private String course_img;
        private String grade_name;
        private String level_name;
        private String student_num;
        private String nick_name;
        private String course_counts;
        private String course_minute;
        private String alup_lessons;
        /**
         * Kept as the raw text the server sent; a missing key leaves it null, which any numeric
         * parse would reject.
         */
        private String star_rank;
        private String head_pic;
        /**
         * Gson leaves this null when the key is absent; it does not fall back to "0".
         */
        private String next_lesson_time;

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

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getStudent_num() {
            return student_num;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getCourse_counts() {
            return course_counts;
        }

        public void setCourse_counts(String course_counts) {
            this.course_counts = course_counts;
        }

        public String getCourse_minute() {
            return course_minute;
        }

        public void setCourse_minute(String course_minute) {
            this.course_minute = course_minute;
        }

        /**
         * Returns the text unchanged; moving it into StudyCourseInfo's int field needs a parse.
         */
        public String getAlup_lessons() {
            return alup_lessons;
        }

        public void setAlup_lessons(String alup_lessons) {
            this.alup_lessons = alup_lessons;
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

        public String getNext_lesson_time() {
            return next_lesson_time;
        }

        public void setNext_lesson_time(String next_lesson_time) {
            this.next_lesson_time = next_lesson_time;
        }
    }

    /**
     * One bought video. Copied field by field into a StudyRecommend.VideoListBean before the
     * player is opened. albuy_count is singular, unlike albuy_counts elsewhere.
     */
    public static class StudentVideoBean {

        /**
         * The bean is copied field by field before playback, so a field added here reaches the
         * player only if it is copied as well.
         */
        private String video_id;
        private String video_name;
        private String video_address;
        /**
         * A flag kept as text, like is_online; the bean offers no boolean view of it.
         */
        private String video_free;
        /**
         * Prices stay as the text sent, so no floating-point rounding happens in the bean.
         */
        private String market_price;
        private String video_price;
        private String video_img;
        private String video_desc;
        private String is_online;
        private String add_time;
        /**
         * Renaming this to match the other beans would stop Gson filling it from this response.
         */
        private String albuy_count;

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public String getVideo_address() {
            return video_address;
        }

        public void setVideo_address(String video_address) {
            this.video_address = video_address;
        }

        public String getVideo_free() {
            return video_free;
        }

        public void setVideo_free(String video_free) {
            this.video_free = video_free;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getVideo_price() {
            return video_price;
        }

        public void setVideo_price(String video_price) {
            this.video_price = video_price;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public String getVideo_desc() {
            return video_desc;
        }

        public void setVideo_desc(String video_desc) {
            this.video_desc = video_desc;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        /**
         * Returns null when the response omits the key, since no default is set.
         */
        public String getAlbuy_count() {
            return albuy_count;
        }

        public void setAlbuy_count(String albuy_count) {
            this.albuy_count = albuy_count;
        }
    }
}
