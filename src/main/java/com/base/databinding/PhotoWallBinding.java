/*
 * Binds the photo_wall layout, a LinearLayout root containing the photo_wall_grid GridView, so
 * callers reach the grid through a field instead of a lookup. Inflation always ends in bind, which
 * throws if the grid is absent.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class PhotoWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView photoWallGrid;

  private PhotoWallBinding(@NonNull LinearLayout rootView, @NonNull GridView photoWallGrid) {
    this.rootView = rootView;
    this.photoWallGrid = photoWallGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the result. With attachToParent true it is
    // added afterwards, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_wall_grid;
      GridView photoWallGrid = rootView.findViewById(id);
      if (photoWallGrid == null) {
        break missingId;
      }

      return new PhotoWallBinding((LinearLayout) rootView, photoWallGrid);
    }
    // Reached only through the break, with id still set to the grid's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
