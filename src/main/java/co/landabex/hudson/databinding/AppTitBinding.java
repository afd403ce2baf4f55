/*
 * Binds the small app_tit layout, a RelativeLayout holding a required title TextView and a back
 * ImageView. inflate creates it and passes the root to bind. bind checks both IDs in order, and a
 * missing one stops it with an exception naming that ID.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class AppTitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final ImageView imgBack;

  private AppTitBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTit,
      @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params; the view is added to it afterwards, and
   * only when attachToParent is true.
   */
  @NonNull
  public static AppTitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_tit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are missing, only app_tit is reported, because the title is looked up first.
   */
  @NonNull
  public static AppTitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout or this cast throws ClassCastException.
      return new AppTitBinding((RelativeLayout) rootView, appTit, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
