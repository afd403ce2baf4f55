// Stand-in for the Tencent LiteAV player (com.tencent.rtmp.TXLivePlayer): a plain stand-in for stream
// playback. Nothing is fetched or decoded; it keeps its state so the app's flow runs, and it reports no
// events.
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private ITXLivePlayListener playListener;
    private TXCloudVideoView playerView;
    private boolean hardwareDecode;
    private int renderMode;
    private String playUrl;
    private int playType;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.playListener = listener;
    }

    /**
     * 0 and playing for a non-empty url, -1 otherwise.
     */
    public int startPlay(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        this.playUrl = url;
        this.playType = playType;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        this.playUrl = null;
        return 0;
    }
}
