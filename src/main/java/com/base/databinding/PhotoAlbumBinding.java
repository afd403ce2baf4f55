/*
 * Binds the photo_album layout, a LinearLayout whose one required child is the select_img_listView
 * ListView. inflate creates the view tree and bind checks for the list, throwing with its resource
 * name if it is absent.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class PhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView selectImgListView;

  private PhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull ListView selectImgListView) {
    this.rootView = rootView;
    this.selectImgListView = selectImgListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself rather than parent. With attachToParent
    // true the root is then added, which requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_img_listView;
      ListView selectImgListView = rootView.findViewById(id);
      if (selectImgListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The list may sit anywhere below
      // it, since findViewById searches descendants.
      return new PhotoAlbumBinding((LinearLayout) rootView, selectImgListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
