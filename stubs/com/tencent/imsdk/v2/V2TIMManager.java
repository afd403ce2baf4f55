// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2.V2TIMManager): a small working replacement that
// keeps users, groups and message listeners in this process and delivers custom messages between them.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-process IM. Several users can be logged in at once in one process (for example a teacher's
 * and a student's screen in the same test JVM), and one of them is the CURRENT user of this
 * device:
 * <ul>
 * <li>login(U) keeps a session for U (if U is already logged in, its session and listeners are
 * kept) and makes U the current user;</li>
 * <li>every other call acts as the current user: createGroup makes it the owner and first member,
 * joinGroup/quitGroup add/remove it, and a listener passed to addSimpleMsgListener belongs to the
 * user current at that moment (with nobody logged in the listener is dropped) until
 * removeSimpleMsgListener;</li>
 * <li>a group message sent while U is current goes to the listeners of every member of the group
 * other than U; a C2C message goes to the listeners of the target user (none if that user is not
 * logged in, and the send still succeeds, as for an offline user);</li>
 * <li>logout removes the current user's session and listeners, takes it out of every group, and
 * leaves no current user until the next login.</li>
 * </ul>
 * Groups exist from createGroup until dismissGroup; creating an existing id fails with 10025.
 * Calls made with nobody logged in fail with 6014, and calls on a group that does not exist fail
 * with 10010. All callbacks and message deliveries are posted to the main thread, in call order.
 */
public class V2TIMManager {
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_GROUP_NOT_FOUND = 10010;
    private static final int ERR_GROUP_ID_IN_USE = 10025;

    private static final V2TIMManager sInstance = new V2TIMManager();

    /** Logged-in users and the listeners each of them added. */
    private final Map<String, List<V2TIMSimpleMsgListener>> mSessions = new LinkedHashMap<>();
    /** Group id to the ids of its members. */
    private final Map<String, Set<String>> mGroups = new HashMap<>();
    private String mCurrentUser = null;
    private long mNextMsgID = 1;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    /**
     * There is no server to reach, so the connection always succeeds.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (listener != null) {
            post(listener::onConnecting);
            post(listener::onConnectSuccess);
        }
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!mSessions.containsKey(userID)) {
            mSessions.put(userID, new ArrayList<>());
        }
        mCurrentUser = userID;
        post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        if (mCurrentUser == null) {
            postError(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        mSessions.remove(mCurrentUser);
        for (Set<String> members : mGroups.values()) {
            members.remove(mCurrentUser);
        }
        mCurrentUser = null;
        post(callback::onSuccess);
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (mCurrentUser == null) {
            post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (mGroups.containsKey(groupID)) {
            post(() -> callback.onError(ERR_GROUP_ID_IN_USE, "group id has been used"));
            return;
        }
        Set<String> members = new LinkedHashSet<>();
        members.add(mCurrentUser);
        mGroups.put(groupID, members);
        post(() -> callback.onSuccess(groupID));
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (checkGroupCall(groupID, callback)) {
            mGroups.remove(groupID);
            post(callback::onSuccess);
        }
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (checkGroupCall(groupID, callback)) {
            mGroups.get(groupID).add(mCurrentUser);
            post(callback::onSuccess);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (checkGroupCall(groupID, callback)) {
            mGroups.get(groupID).remove(mCurrentUser);
            post(callback::onSuccess);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (mCurrentUser != null) {
            mSessions.get(mCurrentUser).add(listener);
        }
    }

    /**
     * Removes the listener, whichever user added it.
     */
    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        for (List<V2TIMSimpleMsgListener> listeners : mSessions.values()) {
            listeners.remove(listener);
        }
    }

    /**
     * Sends to the listeners of the group's other members. The priority is not used.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        if (mCurrentUser == null) {
            post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return null;
        }
        if (!mGroups.containsKey(groupID)) {
            post(() -> callback.onError(ERR_GROUP_NOT_FOUND, "group not found"));
            return null;
        }
        String msgID = String.valueOf(mNextMsgID++);
        String sender = mCurrentUser;
        post(() -> callback.onSuccess(new V2TIMMessage(msgID)));
        for (String member : mGroups.get(groupID)) {
            if (member.equals(sender)) {
                continue;
            }
            for (V2TIMSimpleMsgListener listener : listenersOf(member)) {
                byte[] data = customData.clone();
                post(() -> listener.onRecvGroupCustomMessage(msgID, groupID, new V2TIMGroupMemberInfo(sender), data));
            }
        }
        return msgID;
    }

    /**
     * Sends to the listeners of the target user.
     */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (mCurrentUser == null) {
            post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return null;
        }
        String msgID = String.valueOf(mNextMsgID++);
        String sender = mCurrentUser;
        post(() -> callback.onSuccess(new V2TIMMessage(msgID)));
        for (V2TIMSimpleMsgListener listener : listenersOf(userID)) {
            byte[] data = customData.clone();
            post(() -> listener.onRecvC2CCustomMessage(msgID, new V2TIMUserInfo(sender), data));
        }
        return msgID;
    }

    /**
     * Reports 6014 with nobody logged in and 10010 for a group that does not exist; true when the
     * call may go on.
     */
    private boolean checkGroupCall(String groupID, V2TIMCallback callback) {
        if (mCurrentUser == null) {
            postError(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        if (!mGroups.containsKey(groupID)) {
            postError(callback, ERR_GROUP_NOT_FOUND, "group not found");
            return false;
        }
        return true;
    }

    private List<V2TIMSimpleMsgListener> listenersOf(String userID) {
        List<V2TIMSimpleMsgListener> listeners = mSessions.get(userID);
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }

    private void postError(V2TIMCallback callback, int code, String desc) {
        post(() -> callback.onError(code, desc));
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
