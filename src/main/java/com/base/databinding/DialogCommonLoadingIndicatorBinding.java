/*
 * Binds a loading indicator layout whose LinearLayout root also serves as the fullscreen indicator
 * container, along with a text view for the loading message. inflate creates the layout and passes
 * its root to bind, which takes the container from the root directly and looks up only the message
 * text by id.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class DialogCommonLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its own name for callers.
   */
  @NonNull
  public final LinearLayout fullscreenLoadingIndicator;

  @NonNull
  public final TextView loadingInfo;

  private DialogCommonLoadingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fullscreenLoadingIndicator, @NonNull TextView loadingInfo) {
    this.rootView = rootView;
    this.fullscreenLoadingIndicator = fullscreenLoadingIndicator;
    this.loadingInfo = loadingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, with no parent to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens through addView
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLoadingIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so only loading_info can be reported missing; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout fullscreenLoadingIndicator = (LinearLayout) rootView;

      id = R.id.loading_info;
      TextView loadingInfo = rootView.findViewById(id);
      if (loadingInfo == null) {
        break missingId;
      }

      return new DialogCommonLoadingIndicatorBinding((LinearLayout) rootView,
          fullscreenLoadingIndicator, loadingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
