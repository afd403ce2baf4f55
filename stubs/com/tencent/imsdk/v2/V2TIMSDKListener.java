// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): connection events reported after initSDK.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
