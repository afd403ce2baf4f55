package co.landabex.hudson.tencent.api;

/**
 * 通用的接口数据：data 是一个字符串
 * (live/stop, live/live_task, live/out, live/get_link_mic_play_url: the task id or a play url).
 */

public class ApiData {
    /**
     * The defaults mean "no result": status 0, empty message, empty data. Callers treat
     * status <= 0 as failure.
     */
    public int status = 0;
    public String msg = "";
    public String data = "";

    /**
     * Gson builds the object through this constructor, so fields missing from the JSON keep these
     * defaults.
     */
    public ApiData(){}

    public ApiData(int status, String msg, String data) {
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
