package co.landabex.hudson.tencent.api;

/**
 * 学生连麦的推流和播放地址：live/get_link_mic_push_url_review.html
 */

public class ApiLinkMicData {
    /**
     * The defaults mean "no result": status 0, empty message, no data.
     */
    public int status = 0;
    public String msg = "";
    public LinkMicData data = null;

    /**
     * Gson builds the object through this constructor, so fields missing from the JSON keep these
     * defaults.
     */
    public ApiLinkMicData(){}

    public ApiLinkMicData(int status, String msg, LinkMicData data) {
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

    public LinkMicData getData() {
        return data;
    }

    public void setData(LinkMicData data) {
        this.data = data;
    }

    /**
     * pushID names the link-mic stream; the student sends it to the teacher over IM, and the
     * teacher looks up the play url with it.
     */
    public static class LinkMicData {
        public int pushID = 0;
        public String pushUrl = "";
        public String playUrl = "";

        public int getPushID() {
            return pushID;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }
    }
}
