// Stand-in for the Tencent LiteAV push settings (com.tencent.rtmp.TXLivePushConfig): keeps what is set.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    private Bitmap watermark;
    private float watermarkX;
    private float watermarkY;
    private float watermarkWidth;
    private Bitmap pauseImg;
    private boolean enableAEC;

    /**
     * Stored only: unlike the SDK, watermark and pause image never apply.
     */
    public void setWatermark(Bitmap watermark, float x, float y, float width) {
        this.watermark = watermark;
        this.watermarkX = x;
        this.watermarkY = y;
        this.watermarkWidth = width;
    }

    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }

    public void enableAEC(boolean enable) {
        this.enableAEC = enable;
    }
}
