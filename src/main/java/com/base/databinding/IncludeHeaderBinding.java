/*
 * Holds the views of one inflated include_header layout: an ImageView, four TextViews and a View
 * inside a RelativeLayout root. That root is also exposed as layoutIncludeHeader. bind checks the
 * six children by ID in a fixed order and only then calls the private constructor, so every field
 * of a returned binding is non-null.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackIcludeHeader;

  @NonNull
  public final RelativeLayout layoutIncludeHeader;

  @NonNull
  public final TextView tvLeftIncludeHeader;

  @NonNull
  public final TextView tvRight2IncludeHeader;

  @NonNull
  public final TextView tvRightIncludeHeader;

  @NonNull
  public final TextView tvTitleIncludeHeader;

  @NonNull
  public final View viewLine;

  private IncludeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackIcludeHeader, @NonNull RelativeLayout layoutIncludeHeader,
      @NonNull TextView tvLeftIncludeHeader, @NonNull TextView tvRight2IncludeHeader,
      @NonNull TextView tvRightIncludeHeader, @NonNull TextView tvTitleIncludeHeader,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBackIcludeHeader = imgBackIcludeHeader;
    this.layoutIncludeHeader = layoutIncludeHeader;
    this.tvLeftIncludeHeader = tvLeftIncludeHeader;
    this.tvRight2IncludeHeader = tvRight2IncludeHeader;
    this.tvRightIncludeHeader = tvRightIncludeHeader;
    this.tvTitleIncludeHeader = tvTitleIncludeHeader;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit layout parameters to that container without
    // attaching the root. The addView call below does the attaching.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its result is tested, so when a break fires, id holds the
    // ID that failed. With only view_line absent, the message names view_line after five
    // successful lookups.
    missingId: {
      id = R.id.img_back_iclude_header;
      ImageView imgBackIcludeHeader = rootView.findViewById(id);
      if (imgBackIcludeHeader == null) {
        break missingId;
      }

      // layoutIncludeHeader needs no lookup because it is the root cast to RelativeLayout. This
      // cast sits after the back-icon lookup, so a missing back icon is reported before a wrong
      // root type can raise ClassCastException.
      RelativeLayout layoutIncludeHeader = (RelativeLayout) rootView;

      id = R.id.tv_left_include_header;
      TextView tvLeftIncludeHeader = rootView.findViewById(id);
      if (tvLeftIncludeHeader == null) {
        break missingId;
      }

      // tv_right2_include_header and tv_right_include_header are separate IDs, each checked on its
      // own, so both views must be present.
      id = R.id.tv_right2_include_header;
      TextView tvRight2IncludeHeader = rootView.findViewById(id);
      if (tvRight2IncludeHeader == null) {
        break missingId;
      }

      id = R.id.tv_right_include_header;
      TextView tvRightIncludeHeader = rootView.findViewById(id);
      if (tvRightIncludeHeader == null) {
        break missingId;
      }

      id = R.id.tv_title_include_header;
      TextView tvTitleIncludeHeader = rootView.findViewById(id);
      if (tvTitleIncludeHeader == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new IncludeHeaderBinding((RelativeLayout) rootView, imgBackIcludeHeader,
          layoutIncludeHeader, tvLeftIncludeHeader, tvRight2IncludeHeader, tvRightIncludeHeader,
          tvTitleIncludeHeader, viewLine);
    }
    // getResourceName converts the stored numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
