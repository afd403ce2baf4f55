/*
 * Models a course detail response: an InfoBean with the course's own data, an albuy_counts value,
 * a list of LessonListBean entries and an is_collect flag. getClassType gives the Gson Type for a
 * Base holding this object. Gson then fills info and each lesson through the declared field types.
 * Both nested classes are static, so Gson can create them without an enclosing Course. Every leaf
 * value is a String, so counts, prices and times need converting before any arithmetic or
 * comparison.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Course {

    /**
     * info is null when the JSON omits the info key, so a chained getInfo().getCourse_name() would
     * throw NullPointerException; read it into a local and check it first.
     */
    private InfoBean info;
    /**
     * albuy_counts sits on the outer object, and InfoBean has no such field, whereas
     * ClassesLists.CourseListBean carries it on each course.
     */
    private String albuy_counts;
    /**
     * Lessons keep the order of the JSON array; nothing here sorts them by class_time or
     * next_lesson_time.
     */
    private List<LessonListBean> lesson_list;
    /**
     * is_collect is a String flag, so turning it into a boolean means comparing text, and null
     * means the key was absent.
     */
    private String is_collect;

    /**
     * The anonymous TypeToken subclass keeps the Base<Course> argument through erasure, so passing
     * this Type to Gson yields a Base<Course> with its nested beans filled in.
     */
    public static Type getClassType() {
        Type type = new TypeToken<Base<Course>>() {
        }.getType();
        return type;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getAlbuy_counts() {
        return albuy_counts;
    }

    public void setAlbuy_counts(String albuy_counts) {
        this.albuy_counts = albuy_counts;
    }

    public List<LessonListBean> getLesson_list() {
        return lesson_list;
    }

    public void setLesson_list(List<LessonListBean> lesson_list) {
        this.lesson_list = lesson_list;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Holds the course's own fields. Unlike ClassesLists.CourseListBean, it has no star_rank,
     * albuy_counts, alup_lessons or class_time, so a view filled from either bean must handle
     * those being missing.
     */
    public static class InfoBean {

        private String member_id;
        private String course_id;
        private String sub_id;
        private String grade_id;
        private String toefl_id;
        private String level_id;
        private String student_num;
        private String course_name;
        private String course_minute;
        /**
         * market_price and course_price are separate Strings, so a price difference needs both
         * parsed first; for example, "199" and "99" give 100.
         */
        private String market_price;
        private String course_price;
        private String course_img;
        private String course_video;
        private String course_desc;
        private String course_counts;
        /**
         * is_online is text, not a boolean, so checks compare string values and must allow for
         * null.
         */
        private String is_online;
        private String add_time;
        private String level_name;
        private String toefl_name;
        private String grade_name;
        private String sub_name;
        /**
         * head_pic and nick_name sit beside member_id, and in Collection the same keys are
         * commented as the teacher's avatar and name.
         */
        private String head_pic;
        private String nick_name;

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

    }

    /**
     * One lesson of the course. It repeats course_id and member_id, so an entry still carries
     * those ids when handled apart from the outer Course.
     */
    public static class LessonListBean {

        private String course_id;
        private String lesson_id;
        private String member_id;
        private String lesson_name;
        private String lesson_desc;
        private String class_time;
        /**
         * Attachments come in pairs: file_ppt with file_ppt_name, file_exams with file_exams_name,
         * and file_work with file_work_name. Each field is set on its own, so a file may arrive
         * without a name or a name without a file.
         */
        private String file_ppt;
        private String file_ppt_name;
        private String file_exams;
        private String file_exams_name;
        /**
         * exams_id uses the same key name as ExamBean.ExamsListBean.exams_id, and work_id follows
         * the same pattern for the work file.
         */
        private String exams_id;
        private String file_work;
        private String file_work_name;
        private String work_id;
        /**
         * stream_id, task_id, video_url and file_id are independent Strings. This bean neither
         * picks one for playback nor guarantees that any of them is set.
         */
        private String stream_id;
        private String task_id;
        private String video_url;
        private String file_id;
        /**
         * is_closed is a String flag, so checks compare text and must allow for null.
         */
        private String is_closed;
        private String add_time;
        /**
         * class_time and next_lesson_time are never parsed here. Comparing them as text orders
         * them correctly only for fixed-width formats: "9:00" sorts after "10:00" because '9' is
         * greater than '1'.
         */
        private String next_lesson_time;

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

        public String getFile_ppt_name() {
            return file_ppt_name;
        }

        public void setFile_ppt_name(String file_ppt_name) {
            this.file_ppt_name = file_ppt_name;
        }

        public String getFile_exams() {
            return file_exams;
        }

        public void setFile_exams(String file_exams) {
            this.file_exams = file_exams;
        }

        public String getFile_exams_name() {
            return file_exams_name;
        }

        public void setFile_exams_name(String file_exams_name) {
            this.file_exams_name = file_exams_name;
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

        public String getFile_work_name() {
            return file_work_name;
        }

        public void setFile_work_name(String file_work_name) {
            this.file_work_name = file_work_name;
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

        public String getNext_lesson_time() {
            return next_lesson_time;
        }

        public void setNext_lesson_time(String next_lesson_time) {
            this.next_lesson_time = next_lesson_time;
        }
    }
}
