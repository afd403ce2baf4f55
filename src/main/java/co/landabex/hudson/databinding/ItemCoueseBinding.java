/*
 * Inflates or wraps the item_couese layout and holds direct references to its nine TextViews under
 * a LinearLayout root. Both inflate overloads end in bind, which looks up each child by id once
 * and fails with the first id it cannot find. No partly built binding is ever returned. Callers
 * then read the public final fields instead of calling findViewById again, and getRoot hands back
 * the inflated root for placing in a hierarchy.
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

public final class ItemCoueseBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it with that narrower type instead of plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView classTimeSelect;

  @NonNull
  public final TextView classeTime;

  @NonNull
  public final TextView coursewareUpload;

  @NonNull
  public final TextView exerciseUpload;

  @NonNull
  public final TextView filePptUpload;

  @NonNull
  public final TextView fileWorkUpload;

  @NonNull
  public final TextView fileWorkUpload1;

  @NonNull
  public final TextView lessonName;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private ItemCoueseBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterName,
      @NonNull TextView classTimeSelect, @NonNull TextView classeTime,
      @NonNull TextView coursewareUpload, @NonNull TextView exerciseUpload,
      @NonNull TextView filePptUpload, @NonNull TextView fileWorkUpload,
      @NonNull TextView fileWorkUpload1, @NonNull TextView lessonName) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.classTimeSelect = classTimeSelect;
    this.classeTime = classeTime;
    this.coursewareUpload = coursewareUpload;
    this.exerciseUpload = exerciseUpload;
    this.filePptUpload = filePptUpload;
    this.fileWorkUpload = fileWorkUpload;
    this.fileWorkUpload1 = fileWorkUpload1;
    this.lessonName = lessonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoueseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoueseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent, and bind receives the view it expects; the parent is still passed so its layout
    // params are applied.
    View root = inflater.inflate(R.layout.item_couese, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoueseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Lookups run in field order, so if both class_time_select and lesson_name are missing, only
    // class_time_select is reported, because it is checked second and breaks first.
    missingId: {
      id = R.id.chapter_name;
      TextView chapterName = rootView.findViewById(id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.class_time_select;
      TextView classTimeSelect = rootView.findViewById(id);
      if (classTimeSelect == null) {
        break missingId;
      }

      id = R.id.classe_time;
      TextView classeTime = rootView.findViewById(id);
      if (classeTime == null) {
        break missingId;
      }

      id = R.id.courseware_upload;
      TextView coursewareUpload = rootView.findViewById(id);
      if (coursewareUpload == null) {
        break missingId;
      }

      id = R.id.exercise_upload;
      TextView exerciseUpload = rootView.findViewById(id);
      if (exerciseUpload == null) {
        break missingId;
      }

      id = R.id.file_ppt_upload;
      TextView filePptUpload = rootView.findViewById(id);
      if (filePptUpload == null) {
        break missingId;
      }

      id = R.id.file_work_upload;
      TextView fileWorkUpload = rootView.findViewById(id);
      if (fileWorkUpload == null) {
        break missingId;
      }

      id = R.id.file_work_upload1;
      TextView fileWorkUpload1 = rootView.findViewById(id);
      if (fileWorkUpload1 == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = rootView.findViewById(id);
      if (lessonName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemCoueseBinding((LinearLayout) rootView, chapterName, classTimeSelect,
          classeTime, coursewareUpload, exerciseUpload, filePptUpload, fileWorkUpload,
          fileWorkUpload1, lessonName);
    }
    // id still holds the id whose lookup failed, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
