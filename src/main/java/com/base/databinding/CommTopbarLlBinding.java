/*
 * Binds the shared top bar layout, a RelativeLayout holding left and right buttons and a title
 * text view, to typed fields. inflate creates the bar and hands its root to bind, which treats the
 * root itself as the bar container and looks up the three children by id. Both rootView and
 * llCommTopbar end up pointing at the same object.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class CommTopbarLlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, not a separate child, so changes made through it also affect
   * getRoot.
   */
  @NonNull
  public final RelativeLayout llCommTopbar;

  @NonNull
  public final Button topbarLeftBtn;

  @NonNull
  public final Button topbarRightBtn;

  @NonNull
  public final TextView topbarTitleTv;

  private CommTopbarLlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCommTopbar, @NonNull Button topbarLeftBtn,
      @NonNull Button topbarRightBtn, @NonNull TextView topbarTitleTv) {
    this.rootView = rootView;
    this.llCommTopbar = llCommTopbar;
    this.topbarLeftBtn = topbarLeftBtn;
    this.topbarRightBtn = topbarRightBtn;
    this.topbarTitleTv = topbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTopbarLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTopbarLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The bar is inflated unattached and added by hand, so a non-null parent gives layout params
    // whether or not it attaches; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.comm_topbar_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTopbarLlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the container is the root; a root that is not a RelativeLayout
      // throws ClassCastException here, before any child is checked.
      RelativeLayout llCommTopbar = (RelativeLayout) rootView;

      // id is set just before each lookup, so a missing right button leaves id at topbar_right_btn
      // for the message below.
      id = R.id.topbar_left_btn;
      Button topbarLeftBtn = rootView.findViewById(id);
      if (topbarLeftBtn == null) {
        break missingId;
      }

      id = R.id.topbar_right_btn;
      Button topbarRightBtn = rootView.findViewById(id);
      if (topbarRightBtn == null) {
        break missingId;
      }

      id = R.id.topbar_title_tv;
      TextView topbarTitleTv = rootView.findViewById(id);
      if (topbarTitleTv == null) {
        break missingId;
      }

      return new CommTopbarLlBinding((RelativeLayout) rootView, llCommTopbar, topbarLeftBtn,
          topbarRightBtn, topbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
