/*
 * Inflates or wraps the item_home_course layout and keeps one ImageView and two TextViews under
 * its LinearLayout root. inflate passes the inflated root to bind. bind finds item_imgage,
 * sub_name and sub_name_en in that order and throws on the first one missing.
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

public final class ItemHomeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; a view with id item_imgage of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView itemImgage;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView subNameEn;

  private ItemHomeCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgage,
      @NonNull TextView subName, @NonNull TextView subNameEn) {
    this.rootView = rootView;
    this.itemImgage = itemImgage;
    this.subName = subName;
    this.subNameEn = subNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the inflated item root, not the parent, goes to bind.
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so a missing item_imgage is reported even when both sub_name ids are also
      // absent.
      id = R.id.item_imgage;
      ImageView itemImgage = rootView.findViewById(id);
      if (itemImgage == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.sub_name_en;
      TextView subNameEn = rootView.findViewById(id);
      if (subNameEn == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; the cast requires a LinearLayout root.
      return new ItemHomeCourseBinding((LinearLayout) rootView, itemImgage, subName, subNameEn);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
