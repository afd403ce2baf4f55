/*
 * Holds the views of one inflated item_addphoto layout: two ImageViews under a LinearLayout root.
 * Both inflate overloads end in bind, which finds the two images by ID and builds the binding only
 * when both exist.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ItemAddphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemEventPhotoDelete;

  @NonNull
  public final ImageView itemEventPhotoImg;

  private ItemAddphotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemEventPhotoDelete, @NonNull ImageView itemEventPhotoImg) {
    this.rootView = rootView;
    this.itemEventPhotoDelete = itemEventPhotoDelete;
    this.itemEventPhotoImg = itemEventPhotoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddphotoBinding bind(@NonNull View rootView) {
    int id;
    // The delete image is looked up first. If it is missing, id stays R.id.item_event_photo_delete
    // and the photo image is never checked.
    missingId: {
      id = R.id.item_event_photo_delete;
      ImageView itemEventPhotoDelete = rootView.findViewById(id);
      if (itemEventPhotoDelete == null) {
        break missingId;
      }

      id = R.id.item_event_photo_img;
      ImageView itemEventPhotoImg = rootView.findViewById(id);
      if (itemEventPhotoImg == null) {
        break missingId;
      }

      // Because the root is cast here, a root that is not a LinearLayout throws ClassCastException
      // even after both images were found.
      return new ItemAddphotoBinding((LinearLayout) rootView, itemEventPhotoDelete,
          itemEventPhotoImg);
    }
    // The message joins the fixed prefix with the resource name of whichever ID broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
