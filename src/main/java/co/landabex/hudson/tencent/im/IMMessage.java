package co.landabex.hudson.tencent.im;

/**
 * 直播间的IM信令消息，以JSON(Gson)形式作为自定义消息发送。
 *
 * msgType says what the message means (LiveIMMessageListener dispatches on it):
 * 1 进入直播间, 2 离开直播间, 3 弹幕, 4 学生请求连麦, 5 老师回复连麦("1"同意/"0"拒绝),
 * 6 学生连麦开始(msgTxt = 连麦推流ID), 7 老师请求停止连麦, 8 学生关闭连麦, 9 老师邀请连麦,
 * 10 老师出题(msgTxt = 题目ID), 11 学生答题(msgTxt = 1-4).
 * msgID, msgName and msgPic describe the sender (member id, nickname, avatar url).
 */
public class IMMessage {
    public int msgType = 0;
    public int msgID = 0;
    public String msgName = "";
    public String msgPic = "";
    public String msgTxt = "";

    /**
     * Gson builds the object through this constructor, so fields missing from the JSON keep these
     * defaults.
     */
    public IMMessage() {
    }

    public IMMessage(int msgType, int msgID, String msgName, String msgPic, String msgTxt) {
        this.msgType = msgType;
        this.msgID = msgID;
        this.msgName = msgName;
        this.msgPic = msgPic;
        this.msgTxt = msgTxt;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getMsgID() {
        return msgID;
    }

    public String getMsgName() {
        return msgName;
    }

    public String getMsgPic() {
        return msgPic;
    }

    public String getMsgTxt() {
        return msgTxt;
    }

    @Override
    public String toString() {
        return "IMMessage{" +
                "msgType=" + msgType +
                ", msgID=" + msgID +
                ", msgName='" + msgName + '\'' +
                ", msgPic='" + msgPic + '\'' +
                ", msgTxt='" + msgTxt + '\'' +
                '}';
    }
}
