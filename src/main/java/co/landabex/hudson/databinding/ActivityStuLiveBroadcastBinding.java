/*
 * Gives typed access to the nineteen child views of the activity_stu_live_broadcast layout. The
 * fields mix platform widgets with CircleImageView, IMMessageListView, XTabLayout, the Tencent
 * TXCloudVideoView and the AndroidX ViewPager. The inflate methods build the tree from the layout
 * and pass its root to bind. bind looks up each view by id in a fixed order and, only if all are
 * found, calls the private constructor. Otherwise it throws a NullPointerException naming the
 * first missing id. Every field of a returned object is therefore a non-null view from that one
 * tree.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.R;
import co.landabex.hudson.tencent.live.IMMessageListView;
import co.landabex.hudson.views.CircleImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityStuLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorHeadName;

  @NonNull
  public final CircleImageView anchorHeadPic;

  @NonNull
  public final RelativeLayout anchorLayout;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final XTabLayout curriculumTab;

  @NonNull
  public final LinearLayout fullscreenBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linkmicBtn;

  @NonNull
  public final LinearLayout linkmicLayout;

  /**
   * One of two TXCloudVideoView fields; playVideoView is the other. They come from the distinct
   * ids linkmic_video_view and play_video_view, so they are never the same view.
   */
  @NonNull
  public final TXCloudVideoView linkmicVideoView;

  @NonNull
  public final RelativeLayout liveBody;

  @NonNull
  public final LinearLayout liveBottomBar;

  @NonNull
  public final LinearLayout liveFoot;

  @NonNull
  public final LinearLayout liveMessageList;

  /**
   * Typed as IMMessageListView, so the view with live_message_list_view must be that class or one
   * derived from it; another class fails the cast during bind.
   */
  @NonNull
  public final IMMessageListView liveMessageListView;

  @NonNull
  public final TXCloudVideoView playVideoView;

  @NonNull
  public final TextView smsInputBtn;

  @NonNull
  public final EditText smsInputText;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the references without checks; bind calls it only after every lookup has returned
   * non-null.
   */
  private ActivityStuLiveBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorHeadName, @NonNull CircleImageView anchorHeadPic,
      @NonNull RelativeLayout anchorLayout, @NonNull TextView courseTitle,
      @NonNull XTabLayout curriculumTab, @NonNull LinearLayout fullscreenBtn,
      @NonNull ImageView imgBack, @NonNull LinearLayout linkmicBtn,
      @NonNull LinearLayout linkmicLayout, @NonNull TXCloudVideoView linkmicVideoView,
      @NonNull RelativeLayout liveBody, @NonNull LinearLayout liveBottomBar,
      @NonNull LinearLayout liveFoot, @NonNull LinearLayout liveMessageList,
      @NonNull IMMessageListView liveMessageListView, @NonNull TXCloudVideoView playVideoView,
      @NonNull TextView smsInputBtn, @NonNull EditText smsInputText, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.anchorHeadName = anchorHeadName;
    this.anchorHeadPic = anchorHeadPic;
    this.anchorLayout = anchorLayout;
    this.courseTitle = courseTitle;
    this.curriculumTab = curriculumTab;
    this.fullscreenBtn = fullscreenBtn;
    this.imgBack = imgBack;
    this.linkmicBtn = linkmicBtn;
    this.linkmicLayout = linkmicLayout;
    this.linkmicVideoView = linkmicVideoView;
    this.liveBody = liveBody;
    this.liveBottomBar = liveBottomBar;
    this.liveFoot = liveFoot;
    this.liveMessageList = liveMessageList;
    this.liveMessageListView = liveMessageListView;
    this.playVideoView = playVideoView;
    this.smsInputBtn = smsInputBtn;
    this.smsInputText = smsInputText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStuLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStuLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachment off and added to parent below only on request, so bind
    // always receives the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stu_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStuLiveBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id set to
    // the failing lookup.
    missingId: {
      id = R.id.anchor_head_name;
      TextView anchorHeadName = rootView.findViewById(id);
      if (anchorHeadName == null) {
        break missingId;
      }

      id = R.id.anchor_head_pic;
      // findViewById's result is cast to CircleImageView on assignment, so a view with
      // anchor_head_pic of another class throws ClassCastException instead of breaking out.
      CircleImageView anchorHeadPic = rootView.findViewById(id);
      if (anchorHeadPic == null) {
        break missingId;
      }

      id = R.id.anchor_layout;
      RelativeLayout anchorLayout = rootView.findViewById(id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.curriculum_tab;
      XTabLayout curriculumTab = rootView.findViewById(id);
      if (curriculumTab == null) {
        break missingId;
      }

      id = R.id.fullscreen_btn;
      LinearLayout fullscreenBtn = rootView.findViewById(id);
      if (fullscreenBtn == null) {
        break missingId;
      }

      // img_back is also used by the activity_set layout; since the search is limited to this
      // rootView's tree, the match always comes from this layout.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linkmic_btn;
      LinearLayout linkmicBtn = rootView.findViewById(id);
      if (linkmicBtn == null) {
        break missingId;
      }

      id = R.id.linkmic_layout;
      LinearLayout linkmicLayout = rootView.findViewById(id);
      if (linkmicLayout == null) {
        break missingId;
      }

      id = R.id.linkmic_video_view;
      TXCloudVideoView linkmicVideoView = rootView.findViewById(id);
      if (linkmicVideoView == null) {
        break missingId;
      }

      id = R.id.live_body;
      RelativeLayout liveBody = rootView.findViewById(id);
      if (liveBody == null) {
        break missingId;
      }

      id = R.id.live_bottom_bar;
      LinearLayout liveBottomBar = rootView.findViewById(id);
      if (liveBottomBar == null) {
        break missingId;
      }

      id = R.id.live_foot;
      LinearLayout liveFoot = rootView.findViewById(id);
      if (liveFoot == null) {
        break missingId;
      }

      id = R.id.live_message_list;
      LinearLayout liveMessageList = rootView.findViewById(id);
      if (liveMessageList == null) {
        break missingId;
      }

      id = R.id.live_message_list_view;
      IMMessageListView liveMessageListView = rootView.findViewById(id);
      if (liveMessageListView == null) {
        break missingId;
      }

      id = R.id.play_video_view;
      // If linkmic_video_view was found but play_video_view is absent, id is R.id.play_video_view
      // at the break and the remaining three lookups are skipped.
      TXCloudVideoView playVideoView = rootView.findViewById(id);
      if (playVideoView == null) {
        break missingId;
      }

      id = R.id.sms_input_btn;
      TextView smsInputBtn = rootView.findViewById(id);
      if (smsInputBtn == null) {
        break missingId;
      }

      id = R.id.sms_input_text;
      EditText smsInputText = rootView.findViewById(id);
      if (smsInputText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nineteen lookups succeed, so a root of another
      // class fails here with ClassCastException rather than the missing-view error.
      return new ActivityStuLiveBroadcastBinding((LinearLayout) rootView, anchorHeadName,
          anchorHeadPic, anchorLayout, courseTitle, curriculumTab, fullscreenBtn, imgBack,
          linkmicBtn, linkmicLayout, linkmicVideoView, liveBody, liveBottomBar, liveFoot,
          liveMessageList, liveMessageListView, playVideoView, smsInputBtn, smsInputText, viewpager);
    }
    // getResourceName gives the id's package:type/entry name, so a missing viewpager yields a
    // message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
