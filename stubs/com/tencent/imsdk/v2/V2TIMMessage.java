// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a sent message, handed to the send callback.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;

    V2TIMMessage(String msgID) {
        this.msgID = msgID;
    }

    public String getMsgID() {
        return msgID;
    }
}
