/*
 * Gives typed access to the three TextView children of the layout_popupwindow1 layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order. bind returns a binding only when all three children are found, and otherwise
 * throws, naming the first missing id.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class LayoutPopupwindow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPhoto;

  private LayoutPopupwindow1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCamera,
      @NonNull TextView btnCancel, @NonNull TextView btnPhoto) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnPhoto = btnPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only provides layout params, and a true
    // attachToParent then adds the view manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popupwindow1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindow1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path with id still holding the missing view's resource
    // id.
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      TextView btnPhoto = rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      // All three views were found. rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutPopupwindow1Binding((LinearLayout) rootView, btnCamera, btnCancel, btnPhoto);
    }
    // Example: if btn_cancel were absent, btn_camera would pass, id would stay at R.id.btn_cancel,
    // and btn_photo would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
