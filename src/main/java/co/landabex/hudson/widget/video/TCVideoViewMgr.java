/*
 * Builds one TCVideoView per window from the activity's views, in the order of the id arrays, and
 * hands the windows out by member id. applyVideoView returns a member's window or claims the first
 * free one, and recycleVideoView frees it. As long as windows are taken only through
 * applyVideoView, a member never holds two, because it returns an existing window before it claims
 * a new one.
 */
package co.landabex.hudson.widget.video;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import co.landabex.hudson.R;

/**
 * 老师直播间的连麦小窗管理：布局里有五个窗口(video_player1..5，各带 loading_background、
 * loading_imageview 和 btn_kick_out)，每个连麦学生占一个。
 * A window is handed out by member id and stays that member's until it is recycled; a free
 * window's video view is hidden.
 */
public class TCVideoViewMgr {

    /**
     * Told which member's kick-out button was pressed.
     */
    public interface OnKickListener {
        void onKick(String memberId);
    }

    /**
     * Filled once in the constructor: entry i is the window built from the i-th id of each array.
     */
    private final List<TCVideoView> mVideoViews = new ArrayList<>();

    public TCVideoViewMgr(Activity activity, OnKickListener kickListener) {
        // The four arrays must keep the same length and order, because entry i of each makes up
        // one window and the loop runs over the length of videoIds.
        int[] videoIds = {R.id.video_player1, R.id.video_player2, R.id.video_player3,
                R.id.video_player4, R.id.video_player5};
        int[] backgroundIds = {R.id.loading_background1, R.id.loading_background2,
                R.id.loading_background3, R.id.loading_background4, R.id.loading_background5};
        int[] imageIds = {R.id.loading_imageview1, R.id.loading_imageview2, R.id.loading_imageview3,
                R.id.loading_imageview4, R.id.loading_imageview5};
        int[] kickIds = {R.id.btn_kick_out1, R.id.btn_kick_out2, R.id.btn_kick_out3,
                R.id.btn_kick_out4, R.id.btn_kick_out5};
        for (int i = 0; i < videoIds.length; i++) {
            TCVideoView view = new TCVideoView(
                    activity.findViewById(videoIds[i]),
                    activity.findViewById(backgroundIds[i]),
                    activity.findViewById(imageIds[i]),
                    activity.findViewById(kickIds[i]),
                    kickListener);
            // Every window starts free, with its video, loading overlay and kick button all
            // hidden.
            view.videoView.setVisibility(View.GONE);
            view.stopLoading();
            mVideoViews.add(view);
        }
    }

    /**
     * 为成员分配一个窗口：已有则返回它，否则取第一个空闲窗口；没有空闲窗口时返回 null
     */
    public TCVideoView applyVideoView(String memberId) {
        // A null memberId marks a free window, so null can never own one.
        if (memberId == null) {
            return null;
        }
        // First pass: a repeated call for the same member returns that member's window instead of
        // taking a second one.
        for (TCVideoView view : mVideoViews) {
            if (memberId.equals(view.memberId)) {
                return view;
            }
        }
        // Second pass claims the lowest free window; with windows 1 and 3 taken, window 2 goes to
        // the new member.
        for (TCVideoView view : mVideoViews) {
            if (view.memberId == null) {
                view.memberId = memberId;
                view.videoView.setVisibility(View.VISIBLE);
                return view;
            }
        }
        // All five windows are busy; the caller must handle the null.
        return null;
    }

    /**
     * 回收成员的窗口并返回它；该成员没有窗口时返回 null
     */
    public TCVideoView recycleVideoView(String memberId) {
        for (TCVideoView view : mVideoViews) {
            // The null check skips free windows, and a null argument matches nothing, so it
            // returns null.
            if (view.memberId != null && view.memberId.equals(memberId)) {
                // Only the owner and the video visibility are reset; the loading overlay and kick
                // button keep whatever state they had.
                view.memberId = null;
                view.videoView.setVisibility(View.GONE);
                return view;
            }
        }
        return null;
    }
}
