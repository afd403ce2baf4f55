/*
 * Holds typed references to the views of the activity_tea_live_broadcast layout, so callers don't
 * repeat lookups. inflate builds the view tree from that layout, may add it to a parent, and hands
 * the root to bind. bind looks up every required id under the root and stops at the first one it
 * cannot find. Only when all are present does it pass them to the private constructor. Every
 * reference ends up in a public final field assigned once, and getRoot returns the LinearLayout
 * that was bound.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.R;
import co.landabex.hudson.tencent.live.IMMessageListView;
import co.landabex.hudson.views.CircleImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A binding keeps every bound view reachable for as long as the binding itself is held.
 */
public final class ActivityTeaLiveBroadcastBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, so the ViewBinding contract returns the concrete
   * LinearLayout type rather than a plain View.
   */
  private final LinearLayout rootView;

  public final TextView anchorHeadName;

  public final CircleImageView anchorHeadPic;

  public final RelativeLayout anchorLayout;

  public final RecyclerView audienceListView;

  public final LinearLayout audienceNumLayout;

  public final TextView audienceNumView;

  /**
   * btnKickOut1 to btnKickOut5 are five separate fields with no shared array or list, so code that
   * handles all five buttons must name each field.
   */
  public final Button btnKickOut1;

  public final Button btnKickOut2;

  public final Button btnKickOut3;

  public final Button btnKickOut4;

  public final Button btnKickOut5;

  public final LinearLayout chutiBtn;

  public final TextView courseTitle;

  public final XTabLayout curriculumTab;

  /**
   * frameLayout1 to frameLayout5 form another numbered run of five, bound and checked one at a
   * time like the button group above.
   */
  public final FrameLayout frameLayout1;

  public final FrameLayout frameLayout2;

  public final FrameLayout frameLayout3;

  public final FrameLayout frameLayout4;

  public final FrameLayout frameLayout5;

  public final LinearLayout fullscreenBtn;

  public final ImageView imgBack;

  public final LinearLayout linkmicBtn;

  public final RelativeLayout liveBody;

  public final LinearLayout liveBottomBar;

  /**
   * A separate required view from liveBottomBar; both ids must be present in the layout or bind
   * fails.
   */
  public final LinearLayout liveBottomBar1;

  public final LinearLayout liveFoot;

  public final LinearLayout liveMessageList;

  /**
   * Typed as the project's own IMMessageListView, so the view at this id must be that class or a
   * subclass for bind to succeed.
   */
  public final IMMessageListView liveMessageListView;

  /**
   * loadingBackground1 to loadingBackground5 are a numbered run of five FrameLayouts, held as
   * independent fields.
   */
  public final FrameLayout loadingBackground1;

  public final FrameLayout loadingBackground2;

  public final FrameLayout loadingBackground3;

  public final FrameLayout loadingBackground4;

  public final FrameLayout loadingBackground5;

  /**
   * loadingImageview1 to loadingImageview5 are a numbered run of five ImageViews, held as
   * independent fields.
   */
  public final ImageView loadingImageview1;

  public final ImageView loadingImageview2;

  public final ImageView loadingImageview3;

  public final ImageView loadingImageview4;

  public final ImageView loadingImageview5;

  /**
   * A TXCloudVideoView like videoPlayer1 to videoPlayer5, but a distinct field looked up under its
   * own id.
   */
  public final TXCloudVideoView pusherVideoView;

  public final LinearLayout screencapBtn;

  public final TextView seePeopleNumStr;

  public final TextView smsInputBtn;

  public final EditText smsInputText;

  /**
   * videoPlayer1 to videoPlayer5 share one type, so nothing in the types tells one slot from
   * another; only the field name does.
   */
  public final TXCloudVideoView videoPlayer1;

  public final TXCloudVideoView videoPlayer2;

  public final TXCloudVideoView videoPlayer3;

  public final TXCloudVideoView videoPlayer4;

  public final TXCloudVideoView videoPlayer5;

  public final ViewPager viewpager;

  /**
   * Stores each argument as given and checks nothing, so bind is the only place where non-null
   * references are ensured. Many neighbouring parameters share a type, such as the five
   * TXCloudVideoView players. Swapping two of them would still compile but bind the wrong views,
   * so the argument order here and in bind must match exactly.
   */
  private ActivityTeaLiveBroadcastBinding(LinearLayout rootView, TextView anchorHeadName,
      CircleImageView anchorHeadPic, RelativeLayout anchorLayout, RecyclerView audienceListView,
      LinearLayout audienceNumLayout, TextView audienceNumView, Button btnKickOut1,
      Button btnKickOut2, Button btnKickOut3, Button btnKickOut4, Button btnKickOut5,
      LinearLayout chutiBtn, TextView courseTitle, XTabLayout curriculumTab,
      FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3,
      FrameLayout frameLayout4, FrameLayout frameLayout5, LinearLayout fullscreenBtn,
      ImageView imgBack, LinearLayout linkmicBtn, RelativeLayout liveBody,
      LinearLayout liveBottomBar, LinearLayout liveBottomBar1, LinearLayout liveFoot,
      LinearLayout liveMessageList, IMMessageListView liveMessageListView,
      FrameLayout loadingBackground1, FrameLayout loadingBackground2,
      FrameLayout loadingBackground3, FrameLayout loadingBackground4,
      FrameLayout loadingBackground5, ImageView loadingImageview1, ImageView loadingImageview2,
      ImageView loadingImageview3, ImageView loadingImageview4, ImageView loadingImageview5,
      TXCloudVideoView pusherVideoView, LinearLayout screencapBtn, TextView seePeopleNumStr,
      TextView smsInputBtn, EditText smsInputText, TXCloudVideoView videoPlayer1,
      TXCloudVideoView videoPlayer2, TXCloudVideoView videoPlayer3, TXCloudVideoView videoPlayer4,
      TXCloudVideoView videoPlayer5, ViewPager viewpager) {
    this.rootView = rootView;
    this.anchorHeadName = anchorHeadName;
    this.anchorHeadPic = anchorHeadPic;
    this.anchorLayout = anchorLayout;
    this.audienceListView = audienceListView;
    this.audienceNumLayout = audienceNumLayout;
    this.audienceNumView = audienceNumView;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.btnKickOut4 = btnKickOut4;
    this.btnKickOut5 = btnKickOut5;
    this.chutiBtn = chutiBtn;
    this.courseTitle = courseTitle;
    this.curriculumTab = curriculumTab;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.fullscreenBtn = fullscreenBtn;
    this.imgBack = imgBack;
    this.linkmicBtn = linkmicBtn;
    this.liveBody = liveBody;
    this.liveBottomBar = liveBottomBar;
    this.liveBottomBar1 = liveBottomBar1;
    this.liveFoot = liveFoot;
    this.liveMessageList = liveMessageList;
    this.liveMessageListView = liveMessageListView;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingBackground4 = loadingBackground4;
    this.loadingBackground5 = loadingBackground5;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.loadingImageview4 = loadingImageview4;
    this.loadingImageview5 = loadingImageview5;
    this.pusherVideoView = pusherVideoView;
    this.screencapBtn = screencapBtn;
    this.seePeopleNumStr = seePeopleNumStr;
    this.smsInputBtn = smsInputBtn;
    this.smsInputText = smsInputText;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer3 = videoPlayer3;
    this.videoPlayer4 = videoPlayer4;
    this.videoPlayer5 = videoPlayer5;
    this.viewpager = viewpager;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout. The value is the same object
   * bind received as rootView, after the cast there.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout's root attributes get no LayoutParams from a parent, and the
   * tree is not attached. The caller must place getRoot() somewhere itself.
   */
  public static ActivityTeaLiveBroadcastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  public static ActivityTeaLiveBroadcastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from the parent but leaves attachment to the explicit addView below. That way the returned
    // View is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_tea_live_broadcast, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all 49 ids looked up below. findViewById
   * also matches rootView itself and descendants at any depth, so the ids need not be direct
   * children.
   */
  public static ActivityTeaLiveBroadcastBinding bind(View rootView) {
    // Declared outside the labeled block so that the throw after the block can still read the id
    // whose lookup failed.
    int id;
    // Lookups run in this fixed order, and a null result breaks out of the block at once, skipping
    // the rest. For example, if anchor_layout is absent, the third check breaks with id still
    // equal to R.id.anchor_layout, and the exception names that id. A view found with the wrong
    // class fails differently: the cast implied by each typed assignment throws
    // ClassCastException.
    missingId: {
      id = R.id.anchor_head_name;
      TextView anchorHeadName = rootView.findViewById(id);
      if (anchorHeadName == null) {
        break missingId;
      }

      id = R.id.anchor_head_pic;
      CircleImageView anchorHeadPic = rootView.findViewById(id);
      if (anchorHeadPic == null) {
        break missingId;
      }

      id = R.id.anchor_layout;
      RelativeLayout anchorLayout = rootView.findViewById(id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.audience_list_view;
      RecyclerView audienceListView = rootView.findViewById(id);
      if (audienceListView == null) {
        break missingId;
      }

      id = R.id.audience_num_layout;
      LinearLayout audienceNumLayout = rootView.findViewById(id);
      if (audienceNumLayout == null) {
        break missingId;
      }

      id = R.id.audience_num_view;
      TextView audienceNumView = rootView.findViewById(id);
      if (audienceNumView == null) {
        break missingId;
      }

      id = R.id.btn_kick_out1;
      Button btnKickOut1 = rootView.findViewById(id);
      if (btnKickOut1 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out2;
      Button btnKickOut2 = rootView.findViewById(id);
      if (btnKickOut2 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out3;
      Button btnKickOut3 = rootView.findViewById(id);
      if (btnKickOut3 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out4;
      Button btnKickOut4 = rootView.findViewById(id);
      if (btnKickOut4 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out5;
      Button btnKickOut5 = rootView.findViewById(id);
      if (btnKickOut5 == null) {
        break missingId;
      }

      id = R.id.chuti_btn;
      LinearLayout chutiBtn = rootView.findViewById(id);
      if (chutiBtn == null) {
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

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = rootView.findViewById(id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = rootView.findViewById(id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = rootView.findViewById(id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.fullscreen_btn;
      LinearLayout fullscreenBtn = rootView.findViewById(id);
      if (fullscreenBtn == null) {
        break missingId;
      }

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

      id = R.id.live_bottom_bar1;
      LinearLayout liveBottomBar1 = rootView.findViewById(id);
      if (liveBottomBar1 == null) {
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

      id = R.id.loading_background1;
      FrameLayout loadingBackground1 = rootView.findViewById(id);
      if (loadingBackground1 == null) {
        break missingId;
      }

      id = R.id.loading_background2;
      FrameLayout loadingBackground2 = rootView.findViewById(id);
      if (loadingBackground2 == null) {
        break missingId;
      }

      id = R.id.loading_background3;
      FrameLayout loadingBackground3 = rootView.findViewById(id);
      if (loadingBackground3 == null) {
        break missingId;
      }

      id = R.id.loading_background4;
      FrameLayout loadingBackground4 = rootView.findViewById(id);
      if (loadingBackground4 == null) {
        break missingId;
      }

      id = R.id.loading_background5;
      FrameLayout loadingBackground5 = rootView.findViewById(id);
      if (loadingBackground5 == null) {
        break missingId;
      }

      id = R.id.loading_imageview1;
      ImageView loadingImageview1 = rootView.findViewById(id);
      if (loadingImageview1 == null) {
        break missingId;
      }

      id = R.id.loading_imageview2;
      ImageView loadingImageview2 = rootView.findViewById(id);
      if (loadingImageview2 == null) {
        break missingId;
      }

      id = R.id.loading_imageview3;
      ImageView loadingImageview3 = rootView.findViewById(id);
      if (loadingImageview3 == null) {
        break missingId;
      }

      id = R.id.loading_imageview4;
      ImageView loadingImageview4 = rootView.findViewById(id);
      if (loadingImageview4 == null) {
        break missingId;
      }

      id = R.id.loading_imageview5;
      ImageView loadingImageview5 = rootView.findViewById(id);
      if (loadingImageview5 == null) {
        break missingId;
      }

      // TXCloudVideoView lookups like this one and the five video players follow the same null
      // check as every other view; there is no optional view in this layout.
      id = R.id.pusher_video_view;
      TXCloudVideoView pusherVideoView = rootView.findViewById(id);
      if (pusherVideoView == null) {
        break missingId;
      }

      id = R.id.screencap_btn;
      LinearLayout screencapBtn = rootView.findViewById(id);
      if (screencapBtn == null) {
        break missingId;
      }

      id = R.id.see_people_num_str;
      TextView seePeopleNumStr = rootView.findViewById(id);
      if (seePeopleNumStr == null) {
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

      id = R.id.video_player1;
      TXCloudVideoView videoPlayer1 = rootView.findViewById(id);
      if (videoPlayer1 == null) {
        break missingId;
      }

      id = R.id.video_player2;
      TXCloudVideoView videoPlayer2 = rootView.findViewById(id);
      if (videoPlayer2 == null) {
        break missingId;
      }

      id = R.id.video_player3;
      TXCloudVideoView videoPlayer3 = rootView.findViewById(id);
      if (videoPlayer3 == null) {
        break missingId;
      }

      id = R.id.video_player4;
      TXCloudVideoView videoPlayer4 = rootView.findViewById(id);
      if (videoPlayer4 == null) {
        break missingId;
      }

      id = R.id.video_player5;
      TXCloudVideoView videoPlayer5 = rootView.findViewById(id);
      if (videoPlayer5 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 49 lookups returned non-null. The cast of rootView to LinearLayout
      // happens here, so a root of another class fails after every lookup has already succeeded.
      return new ActivityTeaLiveBroadcastBinding((LinearLayout) rootView, anchorHeadName,
          anchorHeadPic, anchorLayout, audienceListView, audienceNumLayout, audienceNumView,
          btnKickOut1, btnKickOut2, btnKickOut3, btnKickOut4, btnKickOut5, chutiBtn, courseTitle,
          curriculumTab, frameLayout1, frameLayout2, frameLayout3, frameLayout4, frameLayout5,
          fullscreenBtn, imgBack, linkmicBtn, liveBody, liveBottomBar, liveBottomBar1, liveFoot,
          liveMessageList, liveMessageListView, loadingBackground1, loadingBackground2,
          loadingBackground3, loadingBackground4, loadingBackground5, loadingImageview1,
          loadingImageview2, loadingImageview3, loadingImageview4, loadingImageview5, pusherVideoView,
          screencapBtn, seePeopleNumStr, smsInputBtn, smsInputText, videoPlayer1, videoPlayer2,
          videoPlayer3, videoPlayer4, videoPlayer5, viewpager);
    }
    // Reached only through break. getResourceName turns the failing id into its full resource name
    // for the message, so the caller sees which view is missing rather than a bare integer.
    // Throwing, instead of returning null, means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
