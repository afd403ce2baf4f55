/*
 * Gives typed access to the views of the activity_curriculum_list layout, so callers use fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up all eight child IDs and builds an instance only when every one is
 * found. Otherwise it throws an exception naming the first ID it could not find. The root must be
 * a LinearLayout, and getRoot returns that same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityCurriculumListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor. bind checks each one first,
   * so none of them is ever null on a built instance.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linScreen;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subName;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private ActivityCurriculumListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull SwipeRefreshLayout findFresh,
      @NonNull TextView gradeName, @NonNull ImageView imgBack, @NonNull LinearLayout linScreen,
      @NonNull LinearLayout linear, @NonNull RecyclerView recycler, @NonNull TextView subName) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.findFresh = findFresh;
    this.gradeName = gradeName;
    this.imgBack = imgBack;
    this.linScreen = linScreen;
    this.linear = linear;
    this.recycler = recycler;
    this.subName = subName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater returns the parent rather than
    // the inflated view, and bind needs the inflated root. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_curriculum_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Lookups run in field order. The first null breaks out of the labeled block and skips the
    // constructor, so no half-filled binding is ever returned.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.find_fresh;
      SwipeRefreshLayout findFresh = rootView.findViewById(id);
      if (findFresh == null) {
        break missingId;
      }

      id = R.id.grade_name;
      TextView gradeName = rootView.findViewById(id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_screen;
      LinearLayout linScreen = rootView.findViewById(id);
      if (linScreen == null) {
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

      id = R.id.sub_name;
      TextView subName = rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityCurriculumListBinding((LinearLayout) rootView, editSearch, findFresh,
          gradeName, imgBack, linScreen, linear, recycler, subName);
    }
    // Example: edit_search is found but find_fresh is not. Then id equals R.id.find_fresh, and the
    // message ends with its full resource name, in the form <package>:id/find_fresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
