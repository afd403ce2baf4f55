/*
 * Wraps the item_banner_view layout in an object whose public fields give direct access to its
 * children: an image, a title container and two text views under a RelativeLayout root. Callers
 * either inflate the layout through an inflate overload or pass an already inflated view to bind.
 * Both paths end in bind, which looks up every child by id and throws naming the first one it
 * cannot find.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ItemBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemBanner;

  @NonNull
  public final LinearLayout layoutTitleItemBanner;

  @NonNull
  public final TextView tvIndexItemBanner;

  @NonNull
  public final TextView tvTitleItemBanner;

  private ItemBannerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemBanner,
      @NonNull LinearLayout layoutTitleItemBanner, @NonNull TextView tvIndexItemBanner,
      @NonNull TextView tvTitleItemBanner) {
    this.rootView = rootView;
    this.imgItemBanner = imgItemBanner;
    this.layoutTitleItemBanner = layoutTitleItemBanner;
    this.tvIndexItemBanner = tvIndexItemBanner;
    this.tvTitleItemBanner = tvTitleItemBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand afterwards, because an attaching inflate
   * returns the parent rather than the layout root that bind needs. When attachToParent is true,
   * parent must therefore be non-null.
   */
  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing for null, so leaving this block early keeps id
    // naming the first missing child. For example, with tv_index_item_banner absent, the title
    // lookup never runs and the message names tv_index_item_banner.
    missingId: {
      id = R.id.img_item_banner;
      ImageView imgItemBanner = rootView.findViewById(id);
      if (imgItemBanner == null) {
        break missingId;
      }

      id = R.id.layout_title_item_banner;
      LinearLayout layoutTitleItemBanner = rootView.findViewById(id);
      if (layoutTitleItemBanner == null) {
        break missingId;
      }

      id = R.id.tv_index_item_banner;
      TextView tvIndexItemBanner = rootView.findViewById(id);
      if (tvIndexItemBanner == null) {
        break missingId;
      }

      id = R.id.tv_title_item_banner;
      TextView tvTitleItemBanner = rootView.findViewById(id);
      if (tvTitleItemBanner == null) {
        break missingId;
      }

      return new ItemBannerViewBinding((RelativeLayout) rootView, imgItemBanner,
          layoutTitleItemBanner, tvIndexItemBanner, tvTitleItemBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
