/*
 * Holds typed references to the views of the activity_study_recommend layout: a
 * SwipeRefreshLayout, a back image, a RecyclerView and a title text under a LinearLayout root.
 * inflate builds the tree and passes its root to bind, which finds each view by id and builds the
 * binding, or throws naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityStudyRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind must return a SwipeRefreshLayout; a view of another class with this id
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private ActivityStudyRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout findFresh, @NonNull ImageView imgBack,
      @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.findFresh = findFresh;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself, so bind always receives the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in this order, so with both find_fresh and tv_title missing the message
      // names find_fresh.
      id = R.id.find_fresh;
      SwipeRefreshLayout findFresh = rootView.findViewById(id);
      if (findFresh == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the root passed to bind to be this layout's LinearLayout.
      return new ActivityStudyRecommendBinding((LinearLayout) rootView, findFresh, imgBack,
          recycler, tvTitle);
    }
    // getResourceName gives the full name, such as co.landabex.hudson:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
