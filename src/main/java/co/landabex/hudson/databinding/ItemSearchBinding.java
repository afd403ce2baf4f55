/*
 * Wraps the item_search layout, whose root is a single TextView. The root and searchKey are the
 * same view object, so setting text through either changes that one view. bind does no id lookup
 * at all.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchKey;

  private ItemSearchBinding(@NonNull TextView rootView, @NonNull TextView searchKey) {
    this.rootView = rootView;
    this.searchKey = searchKey;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent at this step. The explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no findViewById call: the root itself is taken as searchKey. The cast throws
    // ClassCastException if the layout root is not a TextView.
    TextView searchKey = (TextView) rootView;

    return new ItemSearchBinding((TextView) rootView, searchKey);
  }
}
