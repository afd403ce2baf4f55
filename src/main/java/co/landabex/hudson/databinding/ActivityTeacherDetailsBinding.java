/*
 * Gives typed access to the views of the activity_teacher_details layout. inflate builds the tree
 * and may attach it to a parent, and bind checks that each of the twelve required ids exists under
 * the root. The private constructor then stores the found views in public final fields next to the
 * RelativeLayout root.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityTeacherDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView headPic;

  public final ImageView imgBack;

  public final TextView lessonCounts;

  public final LinearLayout linear;

  public final RecyclerView recycler;

  public final TextView studentNum;

  public final TextView teacherName;

  /**
   * xin1 to xin5 are bound as plain View, so any view class passes here, and callers must cast to
   * reach subclass methods.
   */
  public final View xin1;

  public final View xin2;

  public final View xin3;

  public final View xin4;

  public final View xin5;

  /**
   * Stores references without checks; non-null comes only from bind.
   */
  private ActivityTeacherDetailsBinding(RelativeLayout rootView, ImageView headPic,
      ImageView imgBack, TextView lessonCounts, LinearLayout linear, RecyclerView recycler,
      TextView studentNum, TextView teacherName, View xin1, View xin2, View xin3, View xin4,
      View xin5) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.imgBack = imgBack;
    this.lessonCounts = lessonCounts;
    this.linear = linear;
    this.recycler = recycler;
    this.studentNum = studentNum;
    this.teacherName = teacherName;
    this.xin1 = xin1;
    this.xin2 = xin2;
    this.xin3 = xin3;
    this.xin4 = xin4;
    this.xin5 = xin5;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTeacherDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. With
   * false, parent only supplies LayoutParams to the inflated root.
   */
  public static ActivityTeacherDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the listed order and throws NullPointerException naming it.
   * For example, with student_num absent, id equals R.id.student_num at the break. The root must
   * be a RelativeLayout, or the final cast throws ClassCastException.
   */
  public static ActivityTeacherDetailsBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.lesson_counts;
      TextView lessonCounts = rootView.findViewById(id);
      if (lessonCounts == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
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

      return new ActivityTeacherDetailsBinding((RelativeLayout) rootView, headPic, imgBack,
          lessonCounts, linear, recycler, studentNum, teacherName, xin1, xin2, xin3, xin4, xin5);
    }
    // Reached only through break, with id left at the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
