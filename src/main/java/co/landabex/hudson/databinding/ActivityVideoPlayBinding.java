/*
 * Binds the activity_video_play layout: a LinearLayout root holding a video player view, a WebView
 * and four other required controls. inflate creates the layout and defers to bind. bind finds each
 * child by ID and throws at the first gap. After construction the binding only hands out these
 * references; it does not start, configure or release the player or the WebView.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrderBuy;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the imported SuperPlayerView, so the view behind main_super_player_view must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final SuperPlayerView mainSuperPlayerView;

  @NonNull
  public final TextView tvCollect;

  /**
   * A plain android.webkit.WebView reference; loading content and settings are left to whoever
   * uses the binding.
   */
  @NonNull
  public final WebView webView;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrderBuy,
      @NonNull TextView courseTitle, @NonNull ImageView imgBack,
      @NonNull SuperPlayerView mainSuperPlayerView, @NonNull TextView tvCollect,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnOrderBuy = btnOrderBuy;
    this.courseTitle = courseTitle;
    this.imgBack = imgBack;
    this.mainSuperPlayerView = mainSuperPlayerView;
    this.tvCollect = tvCollect;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by hand after inflating means a null parent works only with attachToParent false;
   * otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in field order share one failure exit through the labeled block, and the id
   * variable records which lookup failed.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_order_buy;
      TextView btnOrderBuy = rootView.findViewById(id);
      if (btnOrderBuy == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.main_super_player_view;
      SuperPlayerView mainSuperPlayerView = rootView.findViewById(id);
      if (mainSuperPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is then cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, btnOrderBuy, courseTitle,
          imgBack, mainSuperPlayerView, tvCollect, webView);
    }
    // For example, a layout without the collect button produces a message ending in id/tv_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
