package co.landabex.hudson.tencent.im;

/**
 * 直播间IM消息回调：LiveIMMessageListener 按 IMMessage 的类型调用其中一个方法。
 * Every method gets the sender's member id, nickname and avatar; the ones with a text also get
 * the message's msgTxt.
 */
public interface LiveIMMessageCallBack {
    //1 观众进入直播间
    void getInMemberInfo(int memberID, String nickName, String headPic);

    //2 观众离开直播间
    void getOutMemberInfo(int memberID, String nickName, String headPic);

    //3 弹幕
    void showBulletChat(int memberID, String nickName, String headPic, String message);

    //4 老师收到学生的连麦请求
    void receiveAskLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt);

    //5 学生收到老师对连麦请求的回复("1"同意，"0"拒绝)
    void receiveAnswerLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt);

    //6 老师收到学生连麦开始(msgTxt 为连麦推流ID)
    void receiveStartLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt);

    //7 学生收到老师停止连麦的请求
    void receiveAskStopLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt);

    //8 老师收到学生关闭连麦
    void receiveCloseLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt);

    //9 学生收到老师的连麦邀请
    void receiveTeacherLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt);

    //10 学生收到老师出题(msgTxt 为题目ID)
    void receiveQuestionMessage(int msgID, String msgName, String msgPic, String msgTxt);

    //11 老师收到学生的答案(msgTxt 为 1-4)
    void receiveQuestionAnswerMessage(int msgID, String msgName, String msgPic, String msgTxt);
}
