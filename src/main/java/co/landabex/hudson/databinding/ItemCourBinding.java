/*
 * Inflates or wraps the item_cour layout and keeps four TextViews found under its LinearLayout
 * root. inflate delegates to bind, which resolves btn_kaike, lesson_desc, lesson_name and
 * next_lesson_time in that order. It throws on the first one absent, so a returned binding always
 * holds all four.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ItemCourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKaike;

  @NonNull
  public final TextView lessonDesc;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView nextLessonTime;

  private ItemCourBinding(@NonNull LinearLayout rootView, @NonNull TextView btnKaike,
      @NonNull TextView lessonDesc, @NonNull TextView lessonName,
      @NonNull TextView nextLessonTime) {
    this.rootView = rootView;
    this.btnKaike = btnKaike;
    this.lessonDesc = lessonDesc;
    this.lessonName = lessonName;
    this.nextLessonTime = nextLessonTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root rather than the
    // parent; the optional addView afterwards gives the same end result as attaching.
    View root = inflater.inflate(R.layout.item_cour, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Order decides the error: with lesson_desc and next_lesson_time both absent, lesson_desc is
    // reported.
    missingId: {
      id = R.id.btn_kaike;
      TextView btnKaike = rootView.findViewById(id);
      if (btnKaike == null) {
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

      id = R.id.next_lesson_time;
      TextView nextLessonTime = rootView.findViewById(id);
      if (nextLessonTime == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a LinearLayout.
      return new ItemCourBinding((LinearLayout) rootView, btnKaike, lessonDesc, lessonName,
          nextLessonTime);
    }
    // Only one missing id is ever reported per call, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
