package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * One message thread, an element of the array sent by message/lists and
 * exams/get_student_msg. is_look (student side) and is_view (teacher side) are "1" when read
 * and are compared with equals. msg_time and reply_time are unix seconds as text; reply_time is
 * "0" before any reply.
 */
public class Messages {

    private String message_id;
    private String nick_name;
    private String head_pic;
    private String msg_text;
    private String reply_text_new;
    private String is_look;
    private String is_view;
    private String msg_time;
    private String reply_time;
    private String course_id;
    private String teacher_id;
    private String student_id;

    /**
     * Single-object type, as for the other beans: the payload is a JSON array, which the API layer
     * reads into Base.getListData() as a list of this class.
     */
    public static Type getClassType() {
        return new TypeToken<Base<Messages>>() {
        }.getType();
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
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

    public String getMsg_text() {
        return msg_text;
    }

    public void setMsg_text(String msg_text) {
        this.msg_text = msg_text;
    }

    public String getReply_text_new() {
        return reply_text_new;
    }

    public void setReply_text_new(String reply_text_new) {
        this.reply_text_new = reply_text_new;
    }

    public String getIs_look() {
        return is_look;
    }

    public void setIs_look(String is_look) {
        this.is_look = is_look;
    }

    public String getIs_view() {
        return is_view;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
    }

    public String getMsg_time() {
        return msg_time;
    }

    public void setMsg_time(String msg_time) {
        this.msg_time = msg_time;
    }

    public String getReply_time() {
        return reply_time;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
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

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }
}
