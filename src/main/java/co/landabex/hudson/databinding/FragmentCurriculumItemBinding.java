/*
 * Binds fragment_curriculum_item, whose root is a SwipeRefreshLayout, to a LinearLayout and two
 * RecyclerViews found by id. The root is also exposed as findFresh, so findFresh and getRoot()
 * return the same object. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks each child in turn and throws a NullPointerException naming the first missing id.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class FragmentCurriculumItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same instance as rootView, kept as its own field under the root's view id.
   */
  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  private FragmentCurriculumItemBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout findFresh, @NonNull LinearLayout linear,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler1) {
    this.rootView = rootView;
    this.findFresh = findFresh;
    this.linear = linear;
    this.recycler = recycler;
    this.recycler1 = recycler1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it by hand below.
    View root = inflater.inflate(R.layout.fragment_curriculum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // No lookup is done here: the root itself is taken as this view, so this step never breaks
      // out. A root of another type throws a ClassCastException instead.
      SwipeRefreshLayout findFresh = (SwipeRefreshLayout) rootView;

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

      // recycler and recycler1 are separate ids, and both must be present. A layout with only the
      // first one fails here with recycler1 named.
      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      return new FragmentCurriculumItemBinding((SwipeRefreshLayout) rootView, findFresh, linear,
          recycler, recycler1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
