// Stand-in for the Tencent LiteAV pusher (com.tencent.rtmp.TXLivePusher): a plain stand-in for the camera,
// screen capture and RTMP push. Nothing is captured or sent; it keeps its state so the app's flow runs,
// and it reports no events.
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private TXCloudVideoView previewView;
    private int videoQuality;
    private boolean mirror;
    private boolean screenCapture;
    private String pushUrl;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        this.videoQuality = quality;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.pushListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        this.previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        this.previewView = null;
    }

    public void startScreenCapture() {
        this.screenCapture = true;
    }

    public void stopScreenCapture() {
        this.screenCapture = false;
    }

    /**
     * 0 and pushing for a non-empty url, -1 otherwise.
     */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        this.pushUrl = url;
        return 0;
    }

    public void stopPusher() {
        this.pushUrl = null;
    }

    public boolean isPushing() {
        return pushUrl != null;
    }
}
