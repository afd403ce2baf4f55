/*
 * Holds typed references to the image-crop screen's crop image and its confirm and exit text
 * views. inflate builds the layout and hands the root to bind, and bind looks up the three
 * children by id and wraps them with the root. The root must be a LinearLayout, because both paths
 * end in that cast.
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

public final class ActivityImagecropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final ImageView imageCropImg;

  private ActivityImagecropBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView exitButton,
      @NonNull ImageView imageCropImg) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.exitButton = exitButton;
    this.imageCropImg = imageCropImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagecropBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that creates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagecropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets parent provide layout params either way;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_imagecrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagecropBinding bind(@NonNull View rootView) {
    int id;
    // Since id is recorded before each findViewById, the code after the block reports the view
    // that broke out; if exit_button is absent, the message names exit_button even when
    // image_crop_img is absent too.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      TextView exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.image_crop_img;
      ImageView imageCropImg = rootView.findViewById(id);
      if (imageCropImg == null) {
        break missingId;
      }

      // All three children were found by this point; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityImagecropBinding((LinearLayout) rootView, confirmButton, exitButton,
          imageCropImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
