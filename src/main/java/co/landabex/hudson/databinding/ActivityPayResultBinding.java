/*
 * Wraps the view tree of layout activity_pay_result and holds typed references to its root and
 * three child views. inflate builds the tree, may add it to a parent, and then hands the root to
 * bind. bind looks up each child by id and either returns a fully populated instance or throws,
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root view itself rather than looking it up
   * as a child.
   */
  @NonNull
  public final LinearLayout activityBossPublishResult;

  @NonNull
  public final Button orderBackButton;

  @NonNull
  public final ImageView orderResultImg;

  @NonNull
  public final TextView orderResultTxt;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBossPublishResult, @NonNull Button orderBackButton,
      @NonNull ImageView orderResultImg, @NonNull TextView orderResultTxt) {
    this.rootView = rootView;
    this.activityBossPublishResult = activityBossPublishResult;
    this.orderBackButton = orderBackButton;
    this.orderResultImg = orderResultImg;
    this.orderResultTxt = orderResultTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; with true
    // it would return the parent instead, so attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout activityBossPublishResult = (LinearLayout) rootView;

    // id keeps the last id tried, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.order_back_button;
      Button orderBackButton = rootView.findViewById(id);
      if (orderBackButton == null) {
        break missingId;
      }

      id = R.id.order_result_img;
      ImageView orderResultImg = rootView.findViewById(id);
      if (orderResultImg == null) {
        break missingId;
      }

      id = R.id.order_result_txt;
      TextView orderResultTxt = rootView.findViewById(id);
      if (orderResultTxt == null) {
        break missingId;
      }

      return new ActivityPayResultBinding((LinearLayout) rootView, activityBossPublishResult,
          orderBackButton, orderResultImg, orderResultTxt);
    }
    // For example, if order_result_img is absent, the lookups stop there and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
