/*
 * Gives typed access to the six child views of the activity_search layout. The inflate methods
 * build the tree and pass its root to bind, which finds each view by id in a fixed order. bind
 * then builds the object, or throws a NullPointerException that names the first id it could not
 * find.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinsh;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView clearAllRecordsTv;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView hotRecycler;

  /**
   * Called only from bind once all six views are known to be non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinsh,
      @NonNull TextView btnSearch, @NonNull TextView clearAllRecordsTv,
      @NonNull EditText editSearch, @NonNull RecyclerView historyRecycler,
      @NonNull RecyclerView hotRecycler) {
    this.rootView = rootView;
    this.btnFinsh = btnFinsh;
    this.btnSearch = btnSearch;
    this.clearAllRecordsTv = clearAllRecordsTv;
    this.editSearch = editSearch;
    this.historyRecycler = historyRecycler;
    this.hotRecycler = hotRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand below, so
    // the value returned is still the layout's own root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_finsh;
      TextView btnFinsh = rootView.findViewById(id);
      if (btnFinsh == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clear_all_records_tv;
      TextView clearAllRecordsTv = rootView.findViewById(id);
      if (clearAllRecordsTv == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      // The found view is cast to RecyclerView on assignment; if a view with history_recycler is
      // of another class, this throws ClassCastException instead of breaking out.
      id = R.id.history_recycler;
      RecyclerView historyRecycler = rootView.findViewById(id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.hot_recycler;
      RecyclerView hotRecycler = rootView.findViewById(id);
      if (hotRecycler == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded, so the activity_search
      // root must be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btnFinsh, btnSearch,
          clearAllRecordsTv, editSearch, historyRecycler, hotRecycler);
    }
    // Reached only through a break; id still holds the failing id, for example R.id.hot_recycler
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
