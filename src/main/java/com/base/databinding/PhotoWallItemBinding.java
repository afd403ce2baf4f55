/*
 * Binds one photo_wall_item cell, whose root is a SquareRelativeLayout holding a CheckBox and an
 * ImageView. inflate produces the cell and passes it to bind. bind finds the check box before the
 * photo and throws a NullPointerException naming whichever is missing first.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;
import com.base.pickphoto.customviews.SquareRelativeLayout;

public final class PhotoWallItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final CheckBox photoWallItemCb;

  @NonNull
  public final ImageView photoWallItemPhoto;

  private PhotoWallItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull CheckBox photoWallItemCb, @NonNull ImageView photoWallItemPhoto) {
    this.rootView = rootView;
    this.photoWallItemCb = photoWallItemCb;
    this.photoWallItemPhoto = photoWallItemPhoto;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the cell root for bind. With attachToParent true the root is
    // added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.photo_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoWallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_wall_item_cb;
      // When both children are missing, only the check box id is reported, because the photo
      // lookup never runs.
      CheckBox photoWallItemCb = rootView.findViewById(id);
      if (photoWallItemCb == null) {
        break missingId;
      }

      id = R.id.photo_wall_item_photo;
      ImageView photoWallItemPhoto = rootView.findViewById(id);
      if (photoWallItemPhoto == null) {
        break missingId;
      }

      // The root cast requires a SquareRelativeLayout. A view of another type, even one holding
      // both children, fails here with a ClassCastException.
      return new PhotoWallItemBinding((SquareRelativeLayout) rootView, photoWallItemCb,
          photoWallItemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
