/*
 * Binds the fragment_study_recommend layout, whose root must be a SwipeRefreshLayout. bind
 * resolves eleven views by ID and reuses the root itself as findFresh. The inflate overloads build
 * the tree and call bind, which creates the binding only when every lookup succeeds. Otherwise it
 * throws, naming the first missing ID.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class FragmentStudyRecommendBinding implements ViewBinding {
  /**
   * This is the same object as findFresh, since both come from the single rootView passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView bookMore;

  @NonNull
  public final RecyclerView bookRecycler;

  @NonNull
  public final LinearLayout bookTitLin;

  /**
   * This field is not looked up by ID; bind casts the root itself. Listeners or refreshing state
   * set through findFresh and through getRoot therefore act on the same view.
   */
  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearRecycler;

  @NonNull
  public final TextView materialMore;

  @NonNull
  public final RecyclerView materialRecycler;

  @NonNull
  public final LinearLayout materialTitLin;

  @NonNull
  public final TextView videoMore;

  @NonNull
  public final RecyclerView videoRecycler;

  @NonNull
  public final LinearLayout videoTitLin;

  private FragmentStudyRecommendBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView bookMore, @NonNull RecyclerView bookRecycler,
      @NonNull LinearLayout bookTitLin, @NonNull SwipeRefreshLayout findFresh,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearRecycler,
      @NonNull TextView materialMore, @NonNull RecyclerView materialRecycler,
      @NonNull LinearLayout materialTitLin, @NonNull TextView videoMore,
      @NonNull RecyclerView videoRecycler, @NonNull LinearLayout videoTitLin) {
    this.rootView = rootView;
    this.bookMore = bookMore;
    this.bookRecycler = bookRecycler;
    this.bookTitLin = bookTitLin;
    this.findFresh = findFresh;
    this.linear = linear;
    this.linearRecycler = linearRecycler;
    this.materialMore = materialMore;
    this.materialRecycler = materialRecycler;
    this.materialTitLin = materialTitLin;
    this.videoMore = videoMore;
    this.videoRecycler = videoRecycler;
    this.videoTitLin = videoTitLin;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_more;
      TextView bookMore = rootView.findViewById(id);
      if (bookMore == null) {
        break missingId;
      }

      id = R.id.book_recycler;
      RecyclerView bookRecycler = rootView.findViewById(id);
      if (bookRecycler == null) {
        break missingId;
      }

      id = R.id.book_tit_lin;
      LinearLayout bookTitLin = rootView.findViewById(id);
      if (bookTitLin == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the root itself is the refresh
      // layout. A root of another class throws ClassCastException at this cast, before linear is
      // looked up.
      SwipeRefreshLayout findFresh = (SwipeRefreshLayout) rootView;

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_recycler;
      LinearLayout linearRecycler = rootView.findViewById(id);
      if (linearRecycler == null) {
        break missingId;
      }

      id = R.id.material_more;
      TextView materialMore = rootView.findViewById(id);
      if (materialMore == null) {
        break missingId;
      }

      id = R.id.material_recycler;
      RecyclerView materialRecycler = rootView.findViewById(id);
      if (materialRecycler == null) {
        break missingId;
      }

      id = R.id.material_tit_lin;
      LinearLayout materialTitLin = rootView.findViewById(id);
      if (materialTitLin == null) {
        break missingId;
      }

      id = R.id.video_more;
      TextView videoMore = rootView.findViewById(id);
      if (videoMore == null) {
        break missingId;
      }

      id = R.id.video_recycler;
      RecyclerView videoRecycler = rootView.findViewById(id);
      if (videoRecycler == null) {
        break missingId;
      }

      id = R.id.video_tit_lin;
      LinearLayout videoTitLin = rootView.findViewById(id);
      if (videoTitLin == null) {
        break missingId;
      }

      // The root is cast a second time here, and it refers to the same object as findFresh.
      return new FragmentStudyRecommendBinding((SwipeRefreshLayout) rootView, bookMore,
          bookRecycler, bookTitLin, findFresh, linear, linearRecycler, materialMore,
          materialRecycler, materialTitLin, videoMore, videoRecycler, videoTitLin);
    }
    // Example: if video_recycler is absent, the break leaves id equal to R.id.video_recycler, so
    // the message ends with that resource's name, and video_tit_lin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
