// Stand-in for the Tencent LiteAV play settings (com.tencent.rtmp.TXLivePlayConfig): keeps what is set.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    /**
     * No getters: unlike the SDK, no setting here changes playback.
     */
    private boolean autoAdjustCacheTime;
    private float minAutoAdjustCacheTime;
    private float maxAutoAdjustCacheTime;
    private boolean enableAEC;

    public void setAutoAdjustCacheTime(boolean autoAdjust) {
        this.autoAdjustCacheTime = autoAdjust;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        this.minAutoAdjustCacheTime = seconds;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        this.maxAutoAdjustCacheTime = seconds;
    }

    public void enableAEC(boolean enable) {
        this.enableAEC = enable;
    }
}
