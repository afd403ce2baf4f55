/*
 * Wraps one link-mic window: a video view plus the loading background, loading icon and kick
 * button that cover it. startLoading and stopLoading switch between the loading overlay and the
 * kick button. memberId is package-visible, so TCVideoViewMgr sets it when it hands out the window
 * and clears it when it takes the window back. The kick click reads memberId at the moment of the
 * click.
 */
package co.landabex.hudson.widget.video;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 连麦小窗：一个播放视图，加上它的加载背景、加载图标和踢出按钮。
 * TCVideoViewMgr owns the five windows of the teacher's room and hands them out per member.
 */
public class TCVideoView {
    public TXCloudVideoView videoView;
    private FrameLayout loadingBackground;
    private ImageView loadingImageView;
    private Button kickButton;
    /** The member shown here, or null while the window is free. */
    String memberId = null;

    /**
     * All four views are used directly by the loading methods, so none may be null.
     */
    public TCVideoView(TXCloudVideoView videoView, FrameLayout loadingBackground, ImageView loadingImageView,
                       Button kickButton, final TCVideoViewMgr.OnKickListener kickListener) {
        this.videoView = videoView;
        this.loadingBackground = loadingBackground;
        this.loadingImageView = loadingImageView;
        this.kickButton = kickButton;
        // With no listener the button gets no click handler, and pressing it does nothing.
        if (kickListener != null) {
            kickButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A free window reports nothing, so a press after the window is recycled never
                    // names a member who has left.
                    if (memberId != null) {
                        kickListener.onKick(memberId);
                    }
                }
            });
        }
    }

    /**
     * 开始加载：显示加载背景和图标，隐藏踢出按钮
     */
    public void startLoading() {
        kickButton.setVisibility(View.GONE);
        loadingBackground.setVisibility(View.VISIBLE);
        loadingImageView.setVisibility(View.VISIBLE);
    }

    /**
     * 结束加载：隐藏加载背景和图标；showKickOut 为 true 时显示踢出按钮
     */
    public void stopLoading(boolean showKickOut) {
        kickButton.setVisibility(showKickOut ? View.VISIBLE : View.GONE);
        loadingBackground.setVisibility(View.GONE);
        loadingImageView.setVisibility(View.GONE);
    }

    /**
     * 结束加载，不显示踢出按钮
     */
    public void stopLoading() {
        stopLoading(false);
    }
}
