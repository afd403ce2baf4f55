/*
 * Binds the view_banner_commen layout, a LinearLayout holding a ViewPager and a LinearLayout for
 * dots, so callers reach both through fields. inflate builds the tree and calls bind. bind looks
 * up the dots container first and then the pager, throwing with the resource name of the first one
 * not found.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.base.R;

public final class ViewBannerCommenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerCommenLayoutDots;

  @NonNull
  public final ViewPager bannerCommenViewpager;

  private ViewBannerCommenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerCommenLayoutDots, @NonNull ViewPager bannerCommenViewpager) {
    this.rootView = rootView;
    this.bannerCommenLayoutDots = bannerCommenLayoutDots;
    this.bannerCommenViewpager = bannerCommenViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerCommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the result the layout root for bind. With attachToParent true the
    // root is then added, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_banner_commen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerCommenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_commen_layout_dots;
      LinearLayout bannerCommenLayoutDots = rootView.findViewById(id);
      if (bannerCommenLayoutDots == null) {
        break missingId;
      }

      // Reached only when the dots container was found. If the pager is missing, id now names the
      // pager and the exception reports it.
      id = R.id.banner_commen_viewpager;
      ViewPager bannerCommenViewpager = rootView.findViewById(id);
      if (bannerCommenViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewBannerCommenBinding((LinearLayout) rootView, bannerCommenLayoutDots,
          bannerCommenViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
