/*
 * Keeps one co-host student's player next to its video view so both can be torn down together.
 */
package co.landabex.hudson.beans;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 一个连麦学生的播放：学生、播放他画面的播放器和所用的视图。
 */
public class PlayerItem {
    private TXCloudVideoView view;
    private LianMaiBean lianMaiBean;
    private TXLivePlayer player;

    public PlayerItem(TXCloudVideoView view, LianMaiBean lianMaiBean, TXLivePlayer player) {
        this.view = view;
        this.lianMaiBean = lianMaiBean;
        this.player = player;
    }

    /**
     * 停止播放并释放视图
     */
    public void destroy() {
        // Detaches the listener first so the caller gets no more play events; player and view must
        // be non-null here.
        player.setPlayListener(null);
        player.stopPlay(true);
        view.onDestroy();
    }
}
