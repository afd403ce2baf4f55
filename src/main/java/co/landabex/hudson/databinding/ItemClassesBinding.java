/*
 * Binds the item_classes layout, a LinearLayout root holding one ImageView and three TextViews.
 * bind resolves them by ID, and the inflate overloads pass it a freshly inflated tree.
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

public final class ItemClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final TextView itemSelect;

  private ItemClassesBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseImg,
      @NonNull TextView courseName, @NonNull TextView gradeName, @NonNull TextView itemSelect) {
    this.rootView = rootView;
    this.courseImg = courseImg;
    this.courseName = courseName;
    this.gradeName = gradeName;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes produce no layout params, so the container the
   * view is later added to applies default ones.
   */
  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but the inflater never attaches. The manual addView
    // below keeps the inflated root as bind's input and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.item_select;
      TextView itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. If the layout root is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-view error.
      return new ItemClassesBinding((LinearLayout) rootView, courseImg, courseName, gradeName,
          itemSelect);
    }
    // Example: with course_img present but course_name missing, id is R.id.course_name here, and
    // grade_name and item_select are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
