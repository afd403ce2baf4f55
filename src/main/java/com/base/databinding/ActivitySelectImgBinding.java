/*
 * Gives typed access to the image-source picker's album, photo and cancel text views, their
 * LinearLayout container and one further view. Callers either inflate the layout, which then goes
 * through bind, or call bind on an existing tree. bind checks the five children in a fixed order
 * and throws on the first one missing. Otherwise it wraps them with the root, which must be a
 * RelativeLayout.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ActivitySelectImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectImgAlbum;

  @NonNull
  public final TextView selectImgCancel;

  @NonNull
  public final LinearLayout selectImgLl;

  @NonNull
  public final TextView selectImgPhoto;

  /**
   * Typed as a plain View, so any view class carrying select_img_view satisfies the lookup.
   */
  @NonNull
  public final View selectImgView;

  private ActivitySelectImgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectImgAlbum, @NonNull TextView selectImgCancel,
      @NonNull LinearLayout selectImgLl, @NonNull TextView selectImgPhoto,
      @NonNull View selectImgView) {
    this.rootView = rootView;
    this.selectImgAlbum = selectImgAlbum;
    this.selectImgCancel = selectImgCancel;
    this.selectImgLl = selectImgLl;
    this.selectImgPhoto = selectImgPhoto;
    this.selectImgView = selectImgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the new root joins parent through addView, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImgBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked album, cancel, container, photo, view, and id tracks the current one,
    // so the message names the earliest view in that order that is missing.
    missingId: {
      id = R.id.select_img_album;
      TextView selectImgAlbum = rootView.findViewById(id);
      if (selectImgAlbum == null) {
        break missingId;
      }

      id = R.id.select_img_cancel;
      TextView selectImgCancel = rootView.findViewById(id);
      if (selectImgCancel == null) {
        break missingId;
      }

      id = R.id.select_img_ll;
      LinearLayout selectImgLl = rootView.findViewById(id);
      if (selectImgLl == null) {
        break missingId;
      }

      id = R.id.select_img_photo;
      TextView selectImgPhoto = rootView.findViewById(id);
      if (selectImgPhoto == null) {
        break missingId;
      }

      id = R.id.select_img_view;
      View selectImgView = rootView.findViewById(id);
      if (selectImgView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded, so a missing child
      // is reported before a wrong root type.
      return new ActivitySelectImgBinding((RelativeLayout) rootView, selectImgAlbum,
          selectImgCancel, selectImgLl, selectImgPhoto, selectImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
