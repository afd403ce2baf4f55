/*
 * Holds typed references to the views of the activity_study_course_info layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from that layout and hands its root
 * to bind. bind looks up fourteen child views by id in a fixed order and passes them all to the
 * private constructor, or throws on the first id that is absent. Callers then show getRoot and
 * reach children through the public final fields without further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityStudyCourseInfoBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alupLessons;

  @NonNull
  public final TextView courseCounts;

  @NonNull
  public final TextView courseMinute;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind, unlike the TextView
   * and ImageView fields, whose lookups must return those types.
   */
  @NonNull
  public final View xin1;

  @NonNull
  public final View xin2;

  @NonNull
  public final View xin3;

  @NonNull
  public final View xin4;

  @NonNull
  public final View xin5;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityStudyCourseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alupLessons, @NonNull TextView courseCounts,
      @NonNull TextView courseMinute, @NonNull ImageView headPic, @NonNull ImageView imgBack,
      @NonNull ImageView itemImg, @NonNull TextView nickName, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull View xin1, @NonNull View xin2, @NonNull View xin3,
      @NonNull View xin4, @NonNull View xin5) {
    this.rootView = rootView;
    this.alupLessons = alupLessons;
    this.courseCounts = courseCounts;
    this.courseMinute = courseMinute;
    this.headPic = headPic;
    this.imgBack = imgBack;
    this.itemImg = itemImg;
    this.nickName = nickName;
    this.recycler = recycler;
    this.title = title;
    this.xin1 = xin1;
    this.xin2 = xin2;
    this.xin3 = xin3;
    this.xin4 = xin4;
    this.xin5 = xin5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so the value passed to
    // bind is the layout's own root and not the parent, which LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_study_course_info, parent, false);
    // A parent must be supplied whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCourseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if both course_counts and title are
      // missing, the message reports course_counts.
      id = R.id.alup_lessons;
      // findViewById casts its result to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than the missing-view error.
      TextView alupLessons = rootView.findViewById(id);
      if (alupLessons == null) {
        break missingId;
      }

      id = R.id.course_counts;
      TextView courseCounts = rootView.findViewById(id);
      if (courseCounts == null) {
        break missingId;
      }

      id = R.id.course_minute;
      TextView courseMinute = rootView.findViewById(id);
      if (courseMinute == null) {
        break missingId;
      }

      id = R.id.head_pic;
      ImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xin1;
      View xin1 = rootView.findViewById(id);
      if (xin1 == null) {
        break missingId;
      }

      id = R.id.xin2;
      View xin2 = rootView.findViewById(id);
      if (xin2 == null) {
        break missingId;
      }

      id = R.id.xin3;
      View xin3 = rootView.findViewById(id);
      if (xin3 == null) {
        break missingId;
      }

      id = R.id.xin4;
      View xin4 = rootView.findViewById(id);
      if (xin4 == null) {
        break missingId;
      }

      id = R.id.xin5;
      View xin5 = rootView.findViewById(id);
      if (xin5 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, as in this layout; any
      // other root class throws ClassCastException.
      return new ActivityStudyCourseInfoBinding((LinearLayout) rootView, alupLessons, courseCounts,
          courseMinute, headPic, imgBack, itemImg, nickName, recycler, title, xin1, xin2, xin3, xin4,
          xin5);
    }
    // getResourceName yields the package:type/entry form, for example co.landabex.hudson:id/xin3
    // when the xin3 lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
