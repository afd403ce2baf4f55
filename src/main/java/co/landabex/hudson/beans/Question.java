/*
 * Models a result holding a total string and a list of ExamsListBean entries, each tying an exam
 * id to a member, course and lesson, together with a score, a time, a teacher reply, head_pic and
 * nick_name. getClassType gives the Base<Question> Type that a Gson caller needs to bind the
 * nested list despite erasure. Every field starts null.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Question {

    /**
     * Kept as text, so a count must be parsed. It is not checked against exams_list.size(), and
     * the two may differ.
     */
    private String total;
    private List<ExamsListBean> exams_list;

    public static Type getClassType() {
        Type type = new TypeToken<Base<Question>>() {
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
     * Static nested so it can be built without a Question instance. Unlike MoreCurriculum's beans,
     * neither class here implements Serializable.
     */
    public static class ExamsListBean {
        /**
         * All ids are Strings, so comparing exams_id values numerically needs parsing first, since
         * as text "10" sorts before "9".
         */
        private String exams_id;
        private String member_id;
        private String course_id;
        private String lesson_id;
        /**
         * answer_score and answer_time are stored exactly as set, with no range or format
         * enforced.
         */
        private String answer_score;
        private String answer_time;
        /**
         * teacher_reply stays null until set, so callers must handle a missing reply.
         */
        private String teacher_reply;
        private String exams_name;
        private String head_pic;
        private String nick_name;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getExams_id() {
            return exams_id;
        }

        public void setExams_id(String exams_id) {
            this.exams_id = exams_id;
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

        public String getAnswer_score() {
            return answer_score;
        }

        public void setAnswer_score(String answer_score) {
            this.answer_score = answer_score;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }

        public String getTeacher_reply() {
            return teacher_reply;
        }

        public void setTeacher_reply(String teacher_reply) {
            this.teacher_reply = teacher_reply;
        }

        public String getExams_name() {
            return exams_name;
        }

        public void setExams_name(String exams_name) {
            this.exams_name = exams_name;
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
}
