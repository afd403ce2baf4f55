/*
 * Gives typed access to the twenty child views of the item_teacher_classes layout, whose root must
 * be a LinearLayout. Callers can inflate the layout through either inflate overload, both of which
 * end in bind, or they can pass an already inflated view straight to bind. bind looks up every
 * child by resource id in a fixed order. It builds the object only once all of them are found;
 * otherwise it throws, naming the first id that is absent. The public final fields are set once in
 * the private constructor and point into the same view tree that getRoot returns.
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

public final class ItemTeacherClassesBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns
   * this LinearLayout as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alupLessons;

  @NonNull
  public final TextView classStartEnglish;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final TextView courseCounts;

  @NonNull
  public final TextView courseMinute;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayout goTeaLive;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final ImageView imgClassesEd;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final LinearLayout linearClassTime;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout showDetails;

  @NonNull
  public final TextView studentNum;

  /**
   * xin1 through xin5 are typed as plain View, so callers get only View methods on them and must
   * cast for anything widget-specific.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemTeacherClassesBinding(@NonNull LinearLayout rootView, @NonNull TextView alupLessons,
      @NonNull TextView classStartEnglish, @NonNull TextView classTime,
      @NonNull TextView courseCounts, @NonNull TextView courseMinute,
      @NonNull TextView courseName, @NonNull LinearLayout goTeaLive,
      @NonNull TextView gradeName, @NonNull ImageView headPic, @NonNull ImageView imgClassesEd,
      @NonNull ImageView itemImg, @NonNull LinearLayout linearClassTime,
      @NonNull TextView nickName, @NonNull LinearLayout showDetails,
      @NonNull TextView studentNum, @NonNull View xin1, @NonNull View xin2, @NonNull View xin3,
      @NonNull View xin4, @NonNull View xin5) {
    this.rootView = rootView;
    this.alupLessons = alupLessons;
    this.classStartEnglish = classStartEnglish;
    this.classTime = classTime;
    this.courseCounts = courseCounts;
    this.courseMinute = courseMinute;
    this.courseName = courseName;
    this.goTeaLive = goTeaLive;
    this.gradeName = gradeName;
    this.headPic = headPic;
    this.imgClassesEd = imgClassesEd;
    this.itemImg = itemImg;
    this.linearClassTime = linearClassTime;
    this.nickName = nickName;
    this.showDetails = showDetails;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemTeacherClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call below would be made on null.
   */
  @NonNull
  public static ItemTeacherClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the inflater can create the
    // root's layout params from it. Attaching happens separately, so the view handed to bind is
    // always the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_teacher_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as a recycled item view. rootView
   * itself must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemTeacherClassesBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still identifies the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out, which skips the constructor and falls through
    // to the error path. A complete lookup returns from inside the block.
    missingId: {
      id = R.id.alup_lessons;
      TextView alupLessons = rootView.findViewById(id);
      if (alupLessons == null) {
        break missingId;
      }

      id = R.id.class_start_english;
      TextView classStartEnglish = rootView.findViewById(id);
      if (classStartEnglish == null) {
        break missingId;
      }

      id = R.id.class_time;
      TextView classTime = rootView.findViewById(id);
      if (classTime == null) {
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

      id = R.id.go_tea_live;
      LinearLayout goTeaLive = rootView.findViewById(id);
      if (goTeaLive == null) {
        break missingId;
      }

      id = R.id.grade_name;
      TextView gradeName = rootView.findViewById(id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.head_pic;
      ImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.img_classes_ed;
      ImageView imgClassesEd = rootView.findViewById(id);
      if (imgClassesEd == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.linear_class_time;
      LinearLayout linearClassTime = rootView.findViewById(id);
      if (linearClassTime == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.show_details;
      LinearLayout showDetails = rootView.findViewById(id);
      if (showDetails == null) {
        break missingId;
      }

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

      // Reached only when all twenty lookups returned non-null views.
      return new ItemTeacherClassesBinding((LinearLayout) rootView, alupLessons, classStartEnglish,
          classTime, courseCounts, courseMinute, courseName, goTeaLive, gradeName, headPic,
          imgClassesEd, itemImg, linearClassTime, nickName, showDetails, studentNum, xin1, xin2,
          xin3, xin4, xin5);
    }
    // Example: if the layout lacked course_minute, lookups stop right after course_counts
    // succeeds. id still equals R.id.course_minute, so the message ends with its full resource
    // name in package:type/entry form. Views after the first missing one are never checked, so
    // each call reports one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
