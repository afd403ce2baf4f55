/*
 * Binds the item_study_course_info layout: the root LinearLayout, one ImageView and five
 * TextViews, all but the root found by id. The inflate overloads create the view from that layout
 * resource and call bind, which can also be used on a view inflated elsewhere. bind either returns
 * a binding with every field set, or throws naming the first id it could not find.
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

public final class ItemStudyCourseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWork;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView lessonDesc;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView messageComment;

  @NonNull
  public final TextView stopTime;

  private ItemStudyCourseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWork,
      @NonNull ImageView itemImg, @NonNull TextView lessonDesc, @NonNull TextView lessonName,
      @NonNull TextView messageComment, @NonNull TextView stopTime) {
    this.rootView = rootView;
    this.btnWork = btnWork;
    this.itemImg = itemImg;
    this.lessonDesc = lessonDesc;
    this.lessonName = lessonName;
    this.messageComment = messageComment;
    this.stopTime = stopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent contributes only layout parameters. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_study_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCourseInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a failed check leaves the exact missing id
      // for the error message.
      id = R.id.btn_work;
      TextView btnWork = rootView.findViewById(id);
      if (btnWork == null) {
        break missingId;
      }

      id = R.id.item_img;
      // The result is cast to ImageView through the generic findViewById. A matching view of
      // another class throws ClassCastException rather than reaching the missing-view path.
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.lesson_desc;
      TextView lessonDesc = rootView.findViewById(id);
      if (lessonDesc == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = rootView.findViewById(id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.message_comment;
      TextView messageComment = rootView.findViewById(id);
      if (messageComment == null) {
        break missingId;
      }

      id = R.id.stop_time;
      TextView stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemStudyCourseInfoBinding((LinearLayout) rootView, btnWork, itemImg, lessonDesc,
          lessonName, messageComment, stopTime);
    }
    // If both lesson_name and stop_time are missing, lesson_name is checked first, so its name is
    // the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
