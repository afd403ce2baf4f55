// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the sender of a C2C message.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
