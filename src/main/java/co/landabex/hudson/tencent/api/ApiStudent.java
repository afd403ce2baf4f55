/*
 * Holds the reply of the call that lists the students now in a room: status, message and a list of
 * Student entries with member id, nickname and avatar url. data starts as an empty list, so a
 * reply whose list was never set can be looped over without a null check.
 */
package co.landabex.hudson.tencent.api;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间当前的学生：live/student.html
 */

public class ApiStudent {
    /**
     * The defaults mean "no result": status 0, empty message, an empty list.
     */
    public int status = 0;
    public String msg = "";
    public List<Student> data = new ArrayList<>();

    public ApiStudent(){}

    /**
     * Keeps the given list itself and replaces the default, so passing null brings back the null
     * case.
     */
    public ApiStudent(int status, String msg, List<Student> data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Student> getData() {
        return data;
    }

    public void setData(List<Student> data) {
        this.data = data;
    }

    /**
     * One student in the room's audience.
     */
    public static class Student {
        /**
         * A field that is never written reads as 0 or an empty string.
         */
        public int member_id = 0;
        public String nick_name = "";
        public String head_pic = "";

        public int getMember_id() {
            return member_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_pic() {
            return head_pic;
        }
    }
}
