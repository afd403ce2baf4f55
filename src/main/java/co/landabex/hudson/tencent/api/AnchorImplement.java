/*
 * Sends HTTP GET requests for live-room and exam actions through OkGo to paths under
 * ApiService.BASE_URL, and reports each reply to the matching method of the IAnchorCallBack passed
 * to the constructor. Three methods (create room, enter room and exam question) first read status
 * and msg with JSONObject and run Gson only when the status is positive. The other six pass the
 * Gson result on directly, whatever its status. A network or HTTP error always produces a wrapper
 * with status 0, a fixed message and null data, and a callback method can receive null when Gson
 * rejects the body.
 */
package co.landabex.hudson.tencent.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * 主播端的API实现
 */

public class AnchorImplement {
    /**
     * Receives every result from every request. It is set in the constructor and used from the
     * OkGo callbacks, so it must be non-null before any request is sent.
     */
    public AnchorContract.IAnchorCallBack mCallBack;

    /**
     * The callback is stored as given; each request reports to it once, from either onSuccess or
     * onError.
     */
    public AnchorImplement(AnchorContract.IAnchorCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 用途：申请直播房间
     */
    public void requestCreateRoom(String token, int courseID, int lessonID) {
        // Sends token, course_id and lesson_id; a positive status yields the parsed ApiAnchorData
        // with the room details.
        OkGo.<String>get(ApiService.BASE_URL + "live/room.html")
                .params("token",token)
                .params("course_id", courseID)
                .params("lesson_id", lessonID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // These defaults are used when the body is not JSON or lacks a field, and
                        // the empty catch keeps whatever was read before the failure. For example,
                        // {"status":1} with no msg keeps status 1 and the default text, and still
                        // goes on to Gson.
                        int status=0;
                        String mag="网络接口错误,数据解析失败";
                        try{
                            JSONObject jsonObject=new JSONObject(response.body());
                            status=jsonObject.getInt("status");
                            mag=jsonObject.getString("msg");
                        }catch(Exception e){}
                        // A zero or negative status skips Gson and reports that status and message
                        // with null data.
                        if(status<=0){
                            mCallBack.requestCreateRoomCallBack(new ApiAnchorData(status, mag, null));
                        }else{
                            ApiAnchorData data = null;
                            Gson gson = new Gson();
                            try {
                                // Gson maps the whole body onto ApiAnchorData, so the reply's
                                // top-level status, msg and data keys fill its fields; on a syntax
                                // error data stays null and the callback gets null.
                                data = gson.fromJson(response.body(), ApiAnchorData.class);
                            } catch (JsonSyntaxException e) {
                                // The log records only the message; processing continues and the
                                // callback still fires, with null.
                                Log.e("666", e.getMessage());
                            }
                            mCallBack.requestCreateRoomCallBack(data);
                        }
                    }

                    // A network or HTTP error reaches the callback as a failure with null data.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Status 0 is also a value a server reply can carry, so status alone does
                        // not tell a network error from a rejected request.
                        mCallBack.requestCreateRoomCallBack(new ApiAnchorData(0, "网络请求失败", null));
                    }
                });
    }

    /**
     * 用途：结束直播
     */
    public void requestStopRoom(String token, int roomID, String taskID) {
        // Sends the room as id together with task_id; unlike the create path, the reply is not
        // checked for status before parsing.
        OkGo.<String>get(ApiService.BASE_URL + "live/stop.html")
                .params("token", token)
                .params("id", roomID)
                .params("task_id", taskID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The Gson result goes to the callback as parsed, including non-positive
                        // statuses; a JsonSyntaxException is logged and null is delivered instead.
                        ApiData data = null;
                        Gson gson = new Gson();
                        try {
                            data = gson.fromJson(response.body(), ApiData.class);
                        } catch (JsonSyntaxException e) {
                            Log.e("666", e.getMessage());
                        }
                        // Called once per successful HTTP reply, even when data is null.
                        mCallBack.requestStopRoomCallBack(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mCallBack.requestStopRoomCallBack(new ApiData(0, "网络请求失败", null));
                    }
                });
    }

    /**
     * 用途：录制直播视频
     */
    public void requestRecordLive(String token, int roomID) {
        // Asks the server to record the room given by id; the reply is a plain ApiData, handled
        // like the stop request.
        OkGo.<String>get(ApiService.BASE_URL + "live/live_task.html")
                .params("token",token)
                .params("id", roomID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiData data = null;
                        Gson gson = new Gson();
                        try {
                            data = gson.fromJson(response.body(), ApiData.class);
                        } catch (JsonSyntaxException e) {
                            Log.e("666", e.getMessage());
                        }
                        // Callers of the record request must handle a null ApiData here.
                        mCallBack.requestRecordLiveCallBack(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mCallBack.requestRecordLiveCallBack(new ApiData(0, "网络请求失败", null));
                    }
                });
    }
    /**
     * 用途：进入房间
     */
    public void requestInRoom(String token, int courseID, int teacherID) {
        // Joins a room by course_id and teacher_id rather than by room id; the reply maps onto
        // ApiAudienceData with the same status pre-check as room creation.
        OkGo.<String>get(ApiService.BASE_URL + "live/in.html")
                .params("token",token)
                .params("course_id", courseID)
                .params("teacher_id", teacherID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        int status=0;
                        String mag="网络接口错误,数据解析失败";
                        try{
                            JSONObject jsonObject=new JSONObject(response.body());
                            status=jsonObject.getInt("status");
                            mag=jsonObject.getString("msg");
                        }catch(Exception e){}
                        // A non-positive or unreadable status reports an ApiAudienceData with null
                        // data and either the message read or the default text.
                        if(status<=0){
                            mCallBack.requestInRoomCallBack(new ApiAudienceData(status,mag,null));
                        }else{
                            ApiAudienceData data=null;
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.body(), ApiAudienceData.class);
                            } catch (JsonSyntaxException e) {
                                // A parse failure after a positive status still reaches the
                                // callback, as null rather than as a failure wrapper.
                                Log.e("666", e.getMessage());
                            }
                            mCallBack.requestInRoomCallBack(data);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mCallBack.requestInRoomCallBack(new ApiAudienceData(0, "网络请求失败", null));
                    }
                });
    }
    /**
     * 用途：退出房间
     */
    public void requestOutRoom(String token, int roomID) {
        // Leaves the room given by id; any Gson result, null included, is passed on unchanged.
        OkGo.<String>get(ApiService.BASE_URL + "live/out.html")
                .params("token",token)
                .params("id", roomID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiData data = null;
                        Gson gson = new Gson();
                        try {
                            data = gson.fromJson(response.body(), ApiData.class);
                        } catch (JsonSyntaxException e) {
                            Log.e("666", e.getMessage());
                        }
                        mCallBack.requestOutRoomCallBack(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mCallBack.requestOutRoomCallBack(new ApiData(0, "网络请求失败", null));
                    }
                });
    }
    /**
     * 用途：获取连麦推送地址和回看地址
     */
    public void requestLinkMicPushAndPlayUrl(String token, int roomID) {
        // Fetches link-mic addresses for the room given by id, mapped onto ApiLinkMicData without
        // a status pre-check.
        OkGo.<String>get(ApiService.BASE_URL + "live/get_link_mic_push_url_review.html")
                .params("token",token)
                .params("id", roomID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiLinkMicData data = null;
                        Gson gson = new Gson();
                        try {
                            data = gson.fromJson(response.body(), ApiLinkMicData.class);
                        } catch (JsonSyntaxException e) {
                            Log.e("666", e.getMessage());
                        }
                        // Callers must check for null before reading status from this
                        // ApiLinkMicData.
                        mCallBack.requestLinkMicPushAndPlayUrlCallBack(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mCallBack.requestLinkMicPushAndPlayUrlCallBack(new ApiLinkMicData(0, "网络请求失败", null));
                    }
                });
    }

    /**
     * 用途：获取连麦观看地址
     */
    public void requestLinkMicPlayUrl(String token, int roomID) {
        // Same request shape as the one above but a different path, and the reply is a plain
        // ApiData.
        OkGo.<String>get(ApiService.BASE_URL + "live/get_link_mic_play_url.html")
                .params("token",token)
                .params("id", roomID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiData data = null;
                        Gson gson = new Gson();
                        try {
                            data = gson.fromJson(response.body(), ApiData.class);
                        } catch (JsonSyntaxException e) {
                            Log.e("666", e.getMessage());
                        }
                        mCallBack.requestLinkMicPlayUrlCallBack(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mCallBack.requestLinkMicPlayUrlCallBack(new ApiData(0, "网络请求失败", null));
                    }
                });
    }
    /**
     * 用途：获取考试认证
     */
    public void requestExams(String token, int courseID, int lessonID) {
        // Loads the exam for a course and lesson; the reply maps onto ApiExamsData without a
        // status pre-check.
        OkGo.<String>get(ApiService.BASE_URL + "exams/get.html")
                .params("token",token)
                .params("course_id", courseID)
                .params("lesson_id", lessonID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiExamsData data = null;
                        Gson gson = new Gson();
                        try {
                            data = gson.fromJson(response.body(), ApiExamsData.class);
                        } catch (JsonSyntaxException e) {
                            Log.e("666", e.getMessage());
                        }
                        mCallBack.requestExamsCallBack(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network failure the exam wrapper carries no exam content, only
                        // status 0 and the fixed message.
                        mCallBack.requestExamsCallBack(new ApiExamsData(0, "网络请求失败", null));
                    }
                });
    }

    /**
     * 用途：获取考试题目
     */
    public void requestExamsQues(String token, int quesID) {
        // Loads one question by id and, unlike the exam request, checks status before running
        // Gson.
        OkGo.<String>get(ApiService.BASE_URL + "exams/ques.html")
                .params("token",token)
                .params("id", quesID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Same defaults and empty catch as the create path: an unreadable body
                        // leaves status 0 and so takes the failure branch below.
                        int status=0;
                        String mag="网络接口错误,数据解析失败";
                        try{
                            JSONObject jsonObject=new JSONObject(response.body());
                            status=jsonObject.getInt("status");
                            mag=jsonObject.getString("msg");
                        }catch(Exception e){}
                        if(status<=0){
                            mCallBack.requestExamsQuesCallBack(new ApiExamsQuesData(status,mag,null));
                        }else{
                            ApiExamsQuesData data = null;
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.body(), ApiExamsQuesData.class);
                            } catch (JsonSyntaxException e) {
                                Log.e("666", e.getMessage());
                            }
                            // Delivers null here if Gson rejects a body whose status was positive.
                            mCallBack.requestExamsQuesCallBack(data);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure again reports status 0 with null data, matching every
                        // other onError in this class.
                        mCallBack.requestExamsQuesCallBack(new ApiExamsQuesData(0, "网络请求失败", null));
                    }
                });
    }
}
