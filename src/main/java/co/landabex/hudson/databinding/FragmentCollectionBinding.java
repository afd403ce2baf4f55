/*
 * Binds the fragment_collection layout, a FrameLayout root holding a SwipeRefreshLayout, a
 * LinearLayout and a RecyclerView, all required. inflate builds the view tree and passes its root
 * to bind. bind finds each child by ID in that order and throws at the first one missing. The
 * binding only stores these references; refresh handling and list adapters are left to its users.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the pull-to-refresh container. The binding sets no refresh listener, so screen code has
   * to add one.
   */
  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so a FragmentCollectionBinding exists only after bind has found all three children.
   */
  private FragmentCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout findFresh, @NonNull LinearLayout linear,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.findFresh = findFresh;
    this.linear = linear;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView, so the three views need not be direct
   * children of the root.
   */
  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the block is left early it holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.find_fresh;
      SwipeRefreshLayout findFresh = rootView.findViewById(id);
      if (findFresh == null) {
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

      // Casts the root to FrameLayout last; any other root type throws ClassCastException here.
      return new FragmentCollectionBinding((FrameLayout) rootView, findFresh, linear, recycler);
    }
    // For example, a layout without the list gives a message ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
