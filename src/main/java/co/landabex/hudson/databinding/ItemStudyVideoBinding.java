/*
 * Binds the item_study_video layout: the root LinearLayout plus two TextViews and one ImageView
 * found by id. The inflate overloads create the view and call bind, which returns a fully
 * populated binding or throws naming the first missing id.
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

public final class ItemStudyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albuyCounts;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView itemName;

  private ItemStudyVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView albuyCounts,
      @NonNull ImageView goodsImg, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.albuyCounts = albuyCounts;
    this.goodsImg = goodsImg;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. attachToParent with a null parent makes the
    // following addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_study_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.albuy_counts;
      TextView albuyCounts = rootView.findViewById(id);
      if (albuyCounts == null) {
        break missingId;
      }

      id = R.id.goods_img;
      // The generic lookup result is cast to ImageView. A view with this id of another class fails
      // with ClassCastException instead of the missing-view error.
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemStudyVideoBinding((LinearLayout) rootView, albuyCounts, goodsImg, itemName);
    }
    // For example, if goods_img is absent, albuy_counts was found, id holds R.id.goods_img, and
    // item_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
