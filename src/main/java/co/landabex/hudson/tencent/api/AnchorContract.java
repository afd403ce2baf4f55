package co.landabex.hudson.tencent.api;

/**
 * 主播端的请求交互
 */

public interface AnchorContract {
    /**
     * 请求类
     */
    interface IAnchorRequest {
        //申请一个房间建立直播
        void requestCreateRoom(String token, int courseID, int lessonID);
        //结束直播调用的接口
        void requestStopRoom(String token, int roomID, String taskID);
        //录制直播视频的接口
        void requestRecordLive(String token, int roomID);
        //进入房间的接口
        void requestInRoom(String token, int courseID, int teacherID);
        //退出房间的接口
        void requestOutRoom(String token, int roomID);
        //获取连麦链接
        void requestLinkMicPushAndPlayUrl(String token, int roomID);
        //获取观众连麦地址
        void requestLinkMicPlayUrl(String token, int roomID);
        //获取考试认证
        void requestExams(String token, int courseID, int lessonID);
        //获取考试题目
        void requestExamsQues(String token, int quesID);
    }

    /**
     * 接口回调类
     */
    interface IAnchorCallBack {
        //申请一个房间建立直播
        void requestCreateRoomCallBack(ApiAnchorData data);
        //结束直播调用的接口
        void requestStopRoomCallBack(ApiData data);
        //录制直播视频的接口
        void requestRecordLiveCallBack(ApiData data);
        //进入房间的接口
        void requestInRoomCallBack(ApiAudienceData data);
        //退出房间的接口
        void requestOutRoomCallBack(ApiData data);
        //获取连麦链接
        void requestLinkMicPushAndPlayUrlCallBack(ApiLinkMicData data);
        //获取观众连麦地址
        void requestLinkMicPlayUrlCallBack(ApiData data);
        //获取考试
        void requestExamsCallBack(ApiExamsData data);
        //获取考试题目
        void requestExamsQuesCallBack(ApiExamsQuesData data);
    }
}
