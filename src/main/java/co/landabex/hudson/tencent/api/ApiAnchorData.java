/*
 * Holds a create-room reply: a status, a message and the room details (room id, push URL, course
 * name and lesson id). The field names match the reply's JSON keys, so Gson fills them directly,
 * while AnchorImplement uses the three-argument constructor for failure replies with null data.
 */
package co.landabex.hudson.tencent.api;

/**
 * 主播端的数据处理
 */

public class ApiAnchorData {
    /**
     * These defaults stay when the reply omits a key; status 0 is also the value AnchorImplement
     * uses for every failure it builds.
     */
    public int status = 0;
    public String msg = "";
    public AnchorData data = null;

    public ApiAnchorData(){}
    public ApiAnchorData(int status, String msg, AnchorData data) {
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

    public AnchorData getData() {
        return data;
    }

    public void setData(AnchorData data) {
        this.data = data;
    }

    /**
     * Shape of the reply's data object: the room id, the push address, the course name and the
     * lesson id.
     */
    public class AnchorData {
        public int roomID= 0;
        public String pushUrl= "";
        public String courseName = "";
        public int lessonID = 0;

        public int getRoomID() {
            return roomID;
        }

        public void setRoomID(int roomID) {
            this.roomID = roomID;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getLessonID() {
            return lessonID;
        }

        public void setLessonID(int lessonID) {
            this.lessonID = lessonID;
        }
    }
}
