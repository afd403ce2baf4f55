/*
 * Binds the item_collection layout, a LinearLayout root with one ImageView and three TextViews.
 * Each view is looked up by ID in bind, which the inflate overloads call after inflating.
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

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TextView toeflName;

  /**
   * The constructor is private, so bind is the only source of instances. itemName, levelName and
   * toeflName share a type, so their argument order must match the call in bind.
   */
  private ItemCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemName, @NonNull TextView levelName, @NonNull TextView toeflName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.levelName = levelName;
    this.toeflName = toeflName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still names the view that was not found.
      // The ImageView is checked first, then the three TextViews in order.
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = rootView.findViewById(id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.toefl_name;
      TextView toeflName = rootView.findViewById(id);
      if (toeflName == null) {
        break missingId;
      }

      return new ItemCollectionBinding((LinearLayout) rootView, itemImg, itemName, levelName, toeflName);
    }
    // The message carries the resource name rather than the raw number; for example, it ends in
    // id/level_name when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
