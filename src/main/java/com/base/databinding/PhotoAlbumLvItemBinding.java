/*
 * Exposes the image and path text views of one photo_album_lv_item row, whose root is a
 * LinearLayout. inflate builds the row and defers to bind. bind requires both children, checking
 * the image first and then the path text.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class PhotoAlbumLvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectImgGridViewImg;

  @NonNull
  public final TextView selectImgGridViewPath;

  private PhotoAlbumLvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectImgGridViewImg, @NonNull TextView selectImgGridViewPath) {
    this.rootView = rootView;
    this.selectImgGridViewImg = selectImgGridViewImg;
    this.selectImgGridViewPath = selectImgGridViewPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the row itself. It is added to parent only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.photo_album_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumLvItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a missing image is reported by the image's resource name
    // and the path lookup is skipped. If only the path is missing, its id is reported.
    missingId: {
      id = R.id.select_img_gridView_img;
      ImageView selectImgGridViewImg = rootView.findViewById(id);
      if (selectImgGridViewImg == null) {
        break missingId;
      }

      id = R.id.select_img_gridView_path;
      TextView selectImgGridViewPath = rootView.findViewById(id);
      if (selectImgGridViewPath == null) {
        break missingId;
      }

      return new PhotoAlbumLvItemBinding((LinearLayout) rootView, selectImgGridViewImg,
          selectImgGridViewPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
