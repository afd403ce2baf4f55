/*
 * Wraps the item_recommend layout, whose root LinearLayout is the only view it exposes, so bind
 * needs no child lookups. inflate builds the view and hands it to bind, which checks only for null
 * and then casts.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecommendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Adding the view to it happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecommendBinding((LinearLayout) rootView);
  }
}
