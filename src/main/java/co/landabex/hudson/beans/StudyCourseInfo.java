/*
 * Holds one course's details and its list of lessons, both read from JSON. CourseInfoBean and
 * LessonsListBean are filled by Gson, which matches JSON keys to the exact field names.
 * getClassType hands Gson the full generic type of the outer wrapper. Most values, prices and
 * counts included, are kept as strings; only two counters in CourseInfoBean are ints. Callers read
 * course_info for the header data and iterate lessons_list for the rows, null-checking each first,
 * because a missing key leaves that field null.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
public class StudyCourseInfo {


    /**
     * A single object, not a list, so JSON carrying an array under this key makes Gson fail the
     * parse.
     */
    private CourseInfoBean course_info;
    /**
     * Each element is one lesson row; the list keeps the JSON array's order.
     */
    private List<LessonsListBean> lessons_list;

    /**
     * The anonymous subclass keeps the type argument at runtime, which Gson needs to fill the
     * nested payload with StudyCourseInfo instead of generic maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<StudyCourseInfo>>() {
        }.getType();
    }

    /**
     * Returns the stored object, not a copy, so changes a caller makes through it stay in this
     * instance.
     */
    public CourseInfoBean getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseInfoBean course_info) {
        this.course_info = course_info;
    }

    public List<LessonsListBean> getLessons_list() {
        return lessons_list;
    }

    /**
     * No null check or copy: the list passed in is stored as is and handed back by the getter.
     */
    public void setLessons_list(List<LessonsListBean> lessons_list) {
        this.lessons_list = lessons_list;
    }

    /**
     * Static nested, so Gson can build it without an enclosing StudyCourseInfo.
     */
    public static class CourseInfoBean {

        /**
         * member_id, course_id and add_time also appear in LessonsListBean; each class keeps its
         * own copy, and nothing in the shown code makes them agree.
         */
        private String member_id;
        private String course_id;
        private String sub_id;
        private String grade_id;
        private String toefl_id;
        private String level_id;
        /**
         * Kept as a string, so arithmetic needs parsing first, and a null value throws there.
         */
        private String student_num;
        private String course_name;
        private String course_minute;
        /**
         * Both prices are strings; comparing them as text gives wrong orders, for example "100"
         * sorts before "99", so parse before comparing.
         */
        private String market_price;
        private String course_price;
        private String course_img;
        private String course_video;
        private String course_desc;
        private String course_counts;
        /**
         * A string flag whose allowed values are not checked here; callers compare its text.
         */
        private String is_online;
        private String add_time;
        private String nick_name;
        private String head_pic;
        private String star_rank;
        private String level_name;
        private String toefl_name;
        private String grade_name;
        private String sub_name;
        /**
         * One of only two primitive fields: a missing key leaves 0, a JSON number or numeric
         * string fills it, and a non-numeric value makes Gson reject the whole response.
         */
        private int albug_counts;
        private int alup_lessons;
        /**
         * The same key also appears in LessonsListBean, and each class holds its own value.
         */
        private String stop_time;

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

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getStar_rank() {
            return star_rank;
        }

        public void setStar_rank(String star_rank) {
            this.star_rank = star_rank;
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

        /**
         * Returns a primitive, so it is never null; 0 cannot tell an absent key from a real zero.
         */
        public int getAlbug_counts() {
            return albug_counts;
        }

        public void setAlbug_counts(int albug_counts) {
            this.albug_counts = albug_counts;
        }

        public int getAlup_lessons() {
            return alup_lessons;
        }

        public void setAlup_lessons(int alup_lessons) {
            this.alup_lessons = alup_lessons;
        }

        public String getStop_time() {
            return stop_time;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }
    }

    /**
     * Static nested for the same reason as CourseInfoBean; Gson creates one per element of
     * lessons_list.
     */
    public static class LessonsListBean {

        private String member_id;
        private String course_id;
        private String lesson_id;
        private String lesson_name;
        private String lesson_desc;
        private String class_time;
        /**
         * The file_ fields hold plain strings with no check on their format.
         */
        private String file_ppt;
        private String file_exams;
        /**
         * An id kept as text; nothing here links it to any other bean.
         */
        private String exams_id;
        private String file_work;
        /**
         * Kept separate from file_work, so the two can disagree and neither is derived from the
         * other.
         */
        private String work_id;
        private String stream_id;
        private String task_id;
        /**
         * Stored exactly as received, with no validation.
         */
        private String video_url;
        private String file_id;
        /**
         * A string flag, so a test must compare its text, and a null value makes equals on it
         * throw.
         */
        private String is_closed;
        private String add_time;
        /**
         * Sits beside file_work without being derived from it; if either key is missing, only that
         * field stays null.
         */
        private String file_work_name;
        private String stop_time;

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

        public String getLesson_id() {
            return lesson_id;
        }

        public void setLesson_id(String lesson_id) {
            this.lesson_id = lesson_id;
        }

        public String getLesson_name() {
            return lesson_name;
        }

        public void setLesson_name(String lesson_name) {
            this.lesson_name = lesson_name;
        }

        public String getLesson_desc() {
            return lesson_desc;
        }

        public void setLesson_desc(String lesson_desc) {
            this.lesson_desc = lesson_desc;
        }

        public String getClass_time() {
            return class_time;
        }

        public void setClass_time(String class_time) {
            this.class_time = class_time;
        }

        public String getFile_ppt() {
            return file_ppt;
        }

        public void setFile_ppt(String file_ppt) {
            this.file_ppt = file_ppt;
        }

        public String getFile_exams() {
            return file_exams;
        }

        public void setFile_exams(String file_exams) {
            this.file_exams = file_exams;
        }

        public String getExams_id() {
            return exams_id;
        }

        public void setExams_id(String exams_id) {
            this.exams_id = exams_id;
        }

        public String getFile_work() {
            return file_work;
        }

        public void setFile_work(String file_work) {
            this.file_work = file_work;
        }

        public String getWork_id() {
            return work_id;
        }

        public void setWork_id(String work_id) {
            this.work_id = work_id;
        }

        public String getStream_id() {
            return stream_id;
        }

        public void setStream_id(String stream_id) {
            this.stream_id = stream_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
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

        public String getFile_work_name() {
            return file_work_name;
        }

        public void setFile_work_name(String file_work_name) {
            this.file_work_name = file_work_name;
        }

        /**
         * Returns whatever string the JSON held, or null when the key is absent.
         */
        public String getStop_time() {
            return stop_time;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }
    }
}
