/*
 * Binds the course editor layout to eleven typed view fields: three editable text fields, five
 * text views, a back image, a RecyclerView and a NestedScrollView. inflate hands the tree to bind,
 * which finds each ID in order and throws, naming the first one that is absent. The private
 * constructor then stores the views, so every field is non-null once an instance exists.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

/**
 * getRoot returns the outer LinearLayout; the scroll view is a separate field found inside it, not
 * the root.
 */
public final class ActivityCourseEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView appTitEnglish;

  @NonNull
  public final EditText courseDesc;

  @NonNull
  public final EditText courseName;

  @NonNull
  public final TextView courseNameStrEnglish;

  @NonNull
  public final TextView courseSave;

  @NonNull
  public final TextView courseSaveEnglish;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Held as an EditText, so its content is free text that the caller must parse or check before
   * use.
   */
  @NonNull
  public final EditText studentNum;

  @NonNull
  public final NestedScrollView svscrollouter;

  private ActivityCourseEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull TextView appTitEnglish, @NonNull EditText courseDesc, @NonNull EditText courseName,
      @NonNull TextView courseNameStrEnglish, @NonNull TextView courseSave,
      @NonNull TextView courseSaveEnglish, @NonNull ImageView imgBack,
      @NonNull RecyclerView recycler, @NonNull EditText studentNum,
      @NonNull NestedScrollView svscrollouter) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.appTitEnglish = appTitEnglish;
    this.courseDesc = courseDesc;
    this.courseName = courseName;
    this.courseNameStrEnglish = courseNameStrEnglish;
    this.courseSave = courseSave;
    this.courseSaveEnglish = courseSaveEnglish;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.studentNum = studentNum;
    this.svscrollouter = svscrollouter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result pointing at the inflated layout; the
    // parent, if any, only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_course_editor, parent, false);
    // When true, the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so at the throw below it holds the ID whose view came
    // back null.
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.app_tit_english;
      TextView appTitEnglish = rootView.findViewById(id);
      if (appTitEnglish == null) {
        break missingId;
      }

      id = R.id.course_desc;
      EditText courseDesc = rootView.findViewById(id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.course_name;
      EditText courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_name_str_english;
      TextView courseNameStrEnglish = rootView.findViewById(id);
      if (courseNameStrEnglish == null) {
        break missingId;
      }

      id = R.id.course_save;
      TextView courseSave = rootView.findViewById(id);
      if (courseSave == null) {
        break missingId;
      }

      id = R.id.course_save_english;
      TextView courseSaveEnglish = rootView.findViewById(id);
      if (courseSaveEnglish == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.student_num;
      EditText studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      // Last lookup; a missing scroll view is reported only when all ten earlier IDs were found.
      id = R.id.svscrollouter;
      NestedScrollView svscrollouter = rootView.findViewById(id);
      if (svscrollouter == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several arguments share a
      // type, so a swap would still compile.
      return new ActivityCourseEditorBinding((LinearLayout) rootView, appTit, appTitEnglish,
          courseDesc, courseName, courseNameStrEnglish, courseSave, courseSaveEnglish, imgBack,
          recycler, studentNum, svscrollouter);
    }
    // The name comes from the view's resources, giving the package-qualified entry name instead of
    // the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
