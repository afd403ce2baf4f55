/*
 * Both SDK receive paths funnel into one private dispatch that decodes the payload, parses it once
 * with Gson and calls exactly one method of the callback given at construction. The SDK's own
 * message id, group and sender objects are ignored, so who sent a message is known only from the
 * fields inside the JSON.
 */
package co.landabex.hudson.tencent.im;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

/**
 * 直播间IM消息监听：群组和C2C的自定义消息都是 IMMessage 的JSON，按类型分发给回调。
 * The bytes are decoded with the platform charset, the same one the senders use with getBytes().
 * A message that is not IMMessage JSON, or has a type outside 1-11, is dropped.
 */
public class LiveIMMessageListener extends V2TIMSimpleMsgListener {
    /**
     * Called without a null check for every message of type 1 to 11, so it must be non-null.
     */
    private LiveIMMessageCallBack mCallBack;

    public LiveIMMessageListener(LiveIMMessageCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        dispatchMessage(customData);
    }

    @Override
    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
        dispatchMessage(customData);
    }

    private void dispatchMessage(byte[] customData) {
        if (customData == null) {
            return;
        }
        String jsonText = new String(customData);
        Log.e("666", "收到自定义信息：" + jsonText);
        IMMessage msg = null;
        try {
            // Gson's fromJson returns null rather than throwing for empty input, so the null check
            // below also covers an empty payload.
            msg = new Gson().fromJson(jsonText, IMMessage.class);
        } catch (JsonSyntaxException e) {
            Log.e("666", "自定义信息解析失败：" + e.getMessage());
        }
        if (msg == null) {
            return;
        }
        int id = msg.getMsgID();
        String name = msg.getMsgName();
        String pic = msg.getMsgPic();
        String txt = msg.getMsgTxt();
        // Example: {"msgType":3,"msgID":7,"msgName":"A","msgTxt":"hi"} leads to showBulletChat(7,
        // "A", "", "hi"), because the missing msgPic keeps its empty default.
        switch (msg.getMsgType()) {
            case 1:
                // Types 1 and 2 carry no text, so msgTxt is not passed.
                mCallBack.getInMemberInfo(id, name, pic);
                break;
            case 2:
                mCallBack.getOutMemberInfo(id, name, pic);
                break;
            case 3:
                mCallBack.showBulletChat(id, name, pic, txt);
                break;
            case 4:
                mCallBack.receiveAskLinkMicMessage(id, name, pic, txt);
                break;
            case 5:
                mCallBack.receiveAnswerLinkMicMessage(id, name, pic, txt);
                break;
            case 6:
                mCallBack.receiveStartLinkMicMessage(id, name, pic, txt);
                break;
            case 7:
                mCallBack.receiveAskStopLinkMicMessage(id, name, pic, txt);
                break;
            case 8:
                mCallBack.receiveCloseLinkMicMessage(id, name, pic, txt);
                break;
            case 9:
                mCallBack.receiveTeacherLinkMicMessage(id, name, pic, txt);
                break;
            case 10:
                mCallBack.receiveQuestionMessage(id, name, pic, txt);
                break;
            case 11:
                mCallBack.receiveQuestionAnswerMessage(id, name, pic, txt);
                break;
            // A payload without msgType arrives as type 0 and ends up here, where it is logged and
            // otherwise ignored.
            default:
                Log.e("666", "未知的自定义信息类型：" + msg.getMsgType());
                break;
        }
    }
}
