/*
 * Wraps the inflated live_ques_list_dialog_item layout, whose root must be a LinearLayout, in an
 * object holding direct references to its image child and its text child. Both inflate overloads
 * end in bind, which looks up each required child once. If a child is absent, bind throws a
 * NullPointerException naming the first absent id, so a returned binding never carries a null
 * view.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class LiveQuesListDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveQuesItemImg;

  @NonNull
  public final TextView liveQuesItemName;

  /**
   * Private, so bind is the only way to build an instance and the null checks there cannot be
   * skipped.
   */
  private LiveQuesListDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView liveQuesItemImg, @NonNull TextView liveQuesItemName) {
    this.rootView = rootView;
    this.liveQuesItemImg = liveQuesItemImg;
    this.liveQuesItemName = liveQuesItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuesListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuesListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below when
    // asked.
    View root = inflater.inflate(R.layout.live_ques_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuesListDialogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.live_ques_item_img;
      ImageView liveQuesItemImg = rootView.findViewById(id);
      if (liveQuesItemImg == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first failure wins. If the image exists but
      // live_ques_item_name does not, id still holds R.id.live_ques_item_name when the block is
      // left, so that entry is the one named.
      id = R.id.live_ques_item_name;
      TextView liveQuesItemName = rootView.findViewById(id);
      if (liveQuesItemName == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after both child lookups have succeeded.
      return new LiveQuesListDialogItemBinding((LinearLayout) rootView, liveQuesItemImg,
          liveQuesItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
