/*
 * Keeps typed references to the add-photo screen's photo grid and its two text views, so callers
 * can reach them without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind on a view tree that already exists. bind casts
 * the root to LinearLayout, so a root of any other type fails there.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ActivityAddphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView eventPhotoGv;

  @NonNull
  public final TextView tvHintAddphoto;

  @NonNull
  public final TextView tvSaveAddphoto;

  private ActivityAddphotoBinding(@NonNull LinearLayout rootView, @NonNull GridView eventPhotoGv,
      @NonNull TextView tvHintAddphoto, @NonNull TextView tvSaveAddphoto) {
    this.rootView = rootView;
    this.eventPhotoGv = eventPhotoGv;
    this.tvHintAddphoto = tvHintAddphoto;
    this.tvSaveAddphoto = tvSaveAddphoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root is not attached to any container and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a non-null parent still supplies
    // layout params in both cases; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_addphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddphotoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it holding the view that was not
    // found; a missing tv_hint_addphoto gives a message ending in id/tv_hint_addphoto.
    missingId: {
      id = R.id.event_photo_gv;
      GridView eventPhotoGv = rootView.findViewById(id);
      if (eventPhotoGv == null) {
        break missingId;
      }

      id = R.id.tv_hint_addphoto;
      TextView tvHintAddphoto = rootView.findViewById(id);
      if (tvHintAddphoto == null) {
        break missingId;
      }

      id = R.id.tv_save_addphoto;
      TextView tvSaveAddphoto = rootView.findViewById(id);
      if (tvSaveAddphoto == null) {
        break missingId;
      }

      return new ActivityAddphotoBinding((LinearLayout) rootView, eventPhotoGv, tvHintAddphoto,
          tvSaveAddphoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
