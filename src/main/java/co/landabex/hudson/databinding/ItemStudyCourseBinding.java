/*
 * Binds the item_study_course layout: the root LinearLayout, plus seventeen children found by id
 * (ten TextViews, two ImageViews and five plain Views), plus one field that is the root itself.
 * Both inflate overloads create the view and lead into bind, which also serves views inflated
 * elsewhere. bind checks the children one at a time in a fixed order and constructs the binding
 * only when every lookup succeeds, so every field of a returned instance is non-null.
 * studentCourseItemLayout and rootView refer to the same LinearLayout.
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

public final class ItemStudyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albuyCounts;

  @NonNull
  public final TextView alupLessons;

  @NonNull
  public final TextView courseCounts;

  @NonNull
  public final TextView courseMinute;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView goStulive;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView showDetails;

  /**
   * This is the same object as rootView. bind assigns the root cast to LinearLayout rather than
   * looking up a child, so changing this view's layout changes the whole item.
   */
  @NonNull
  public final LinearLayout studentCourseItemLayout;

  @NonNull
  public final TextView studentNum;

  /**
   * xin1 to xin5 are typed as plain View. A view of any class with these ids satisfies bind, and
   * callers must cast before using subclass methods.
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

  private ItemStudyCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView albuyCounts,
      @NonNull TextView alupLessons, @NonNull TextView courseCounts,
      @NonNull TextView courseMinute, @NonNull TextView courseName, @NonNull TextView goStulive,
      @NonNull TextView gradeName, @NonNull ImageView headPic, @NonNull ImageView itemImg,
      @NonNull TextView nickName, @NonNull TextView showDetails,
      @NonNull LinearLayout studentCourseItemLayout, @NonNull TextView studentNum,
      @NonNull View xin1, @NonNull View xin2, @NonNull View xin3, @NonNull View xin4,
      @NonNull View xin5) {
    this.rootView = rootView;
    this.albuyCounts = albuyCounts;
    this.alupLessons = alupLessons;
    this.courseCounts = courseCounts;
    this.courseMinute = courseMinute;
    this.courseName = courseName;
    this.goStulive = goStulive;
    this.gradeName = gradeName;
    this.headPic = headPic;
    this.itemImg = itemImg;
    this.nickName = nickName;
    this.showDetails = showDetails;
    this.studentCourseItemLayout = studentCourseItemLayout;
    this.studentNum = studentNum;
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
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root and uses parent only for layout
    // parameters. If attachToParent is true with a null parent, addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing.
      id = R.id.albuy_counts;
      TextView albuyCounts = rootView.findViewById(id);
      if (albuyCounts == null) {
        break missingId;
      }

      id = R.id.alup_lessons;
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

      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.go_stulive;
      TextView goStulive = rootView.findViewById(id);
      if (goStulive == null) {
        break missingId;
      }

      id = R.id.grade_name;
      TextView gradeName = rootView.findViewById(id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.head_pic;
      // findViewById is generic, so assigning its result inserts a cast to ImageView. A view with
      // this id that is not an ImageView fails with ClassCastException, not with the missing-view
      // error.
      ImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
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

      id = R.id.show_details;
      TextView showDetails = rootView.findViewById(id);
      if (showDetails == null) {
        break missingId;
      }

      // This needs no null check because the root always exists, so its place between show_details
      // and student_num never changes which id is reported. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout studentCourseItemLayout = (LinearLayout) rootView;

      id = R.id.student_num;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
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

      // Reached only after all seventeen lookups succeed. The root is passed twice: as rootView
      // and as studentCourseItemLayout.
      return new ItemStudyCourseBinding((LinearLayout) rootView, albuyCounts, alupLessons,
          courseCounts, courseMinute, courseName, goStulive, gradeName, headPic, itemImg, nickName,
          showDetails, studentCourseItemLayout, studentNum, xin1, xin2, xin3, xin4, xin5);
    }
    // For example, if the layout lacks xin3, every view up to xin2 was found and id still holds
    // R.id.xin3. The message then ends with that resource's full name, and xin4 and xin5 are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
