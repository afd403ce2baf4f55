/*
 * Holds the reply of the call for one exercise question: a status, a message and a single
 * ExamsQues, which stays null until set, so a missing question shows as a null data.
 */
package co.landabex.hudson.tencent.api;

import co.landabex.hudson.beans.ExamsQues;

/**
 * 单一练习题：exams/ques.html
 */

public class ApiExamsQuesData {
    /**
     * Defaults are status 0, an empty message and no question.
     */
    public int status = 0;
    public String msg = "";
    public ExamsQues data = null;

    public ApiExamsQuesData(){}
    public ApiExamsQuesData(int status, String msg, ExamsQues data) {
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

    public ExamsQues getData() {
        return data;
    }

    public void setData(ExamsQues data) {
        this.data = data;
    }
}
