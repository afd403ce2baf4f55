/*
 * Gives typed access to the five child views of the item_teacher_course layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order. bind either returns a fully populated binding or throws, naming the first id it could not
 * find.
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

public final class ItemTeacherCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albuyCounts;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final TextView studentNum;

  /**
   * Private, so only bind, after its null checks, can create instances.
   */
  private ItemTeacherCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView albuyCounts,
      @NonNull ImageView courseImg, @NonNull TextView courseName, @NonNull TextView gradeName,
      @NonNull TextView studentNum) {
    this.rootView = rootView;
    this.albuyCounts = albuyCounts;
    this.courseImg = courseImg;
    this.courseName = courseName;
    this.gradeName = gradeName;
    this.studentNum = studentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only supplies layout params, and
    // attachToParent adds the view afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherCourseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the error path below, leaving id on the
    // failing resource.
    missingId: {
      id = R.id.albuy_counts;
      TextView albuyCounts = rootView.findViewById(id);
      if (albuyCounts == null) {
        break missingId;
      }

      id = R.id.course_img;
      ImageView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.grade_name;
      TextView gradeName = rootView.findViewById(id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemTeacherCourseBinding((LinearLayout) rootView, albuyCounts, courseImg,
          courseName, gradeName, studentNum);
    }
    // Example: if grade_name were missing, albuy_counts, course_img and course_name would pass,
    // the break would leave id at R.id.grade_name, and student_num would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
