/*
 * Holds the reply of the call a student makes to enter a room: a status, a message and the room
 * details in AudienceData, which stays null until set. The outer class has getters and setters.
 * The nested class has only getters, so its fields are filled by writing them directly.
 */
package co.landabex.hudson.tencent.api;

/**
 * 观众端(学生)进入房间的数据：live/in.html
 */

public class ApiAudienceData {
    /**
     * Defaults stand for no result: status 0, an empty message and no room data.
     */
    public int status = 0;
    public String msg = "";
    public AudienceData data = null;

    public ApiAudienceData(){}
    /**
     * Stores the three values as given, with no checks, so a null data here keeps the no-room
     * case.
     */
    public ApiAudienceData(int status, String msg, AudienceData data) {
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

    public AudienceData getData() {
        return data;
    }

    public void setData(AudienceData data) {
        this.data = data;
    }

    /**
     * The room the student enters: the teacher's play url, the room (also the IM group id), the
     * lesson, and who teaches it.
     */
    public static class AudienceData {
        /**
         * A field that is never written reads as 0 or an empty string, not null.
         */
        public String playUrl = "";
        public int roomID = 0;
        public int lessonID = 0;
        public String courseName = "";
        public int teacherID = 0;
        public String teacherName = "";
        public String teacherHeadPic = "";

        public String getPlayUrl() {
            return playUrl;
        }

        public int getRoomID() {
            return roomID;
        }

        public int getLessonID() {
            return lessonID;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getTeacherID() {
            return teacherID;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherHeadPic() {
            return teacherHeadPic;
        }
    }
}
