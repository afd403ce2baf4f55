/*
 * Binds the popup_common_bottom layout, a LinearLayout holding one ListView, and exposes the root
 * a second time as popupLayoutSetAvatar. Inflation routes through bind, where the list view is the
 * only child that has to be found.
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

public final class PopupCommonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popupCommonBottomListivew;

  @NonNull
  public final LinearLayout popupLayoutSetAvatar;

  private PopupCommonBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popupCommonBottomListivew, @NonNull LinearLayout popupLayoutSetAvatar) {
    this.rootView = rootView;
    this.popupCommonBottomListivew = popupCommonBottomListivew;
    this.popupLayoutSetAvatar = popupLayoutSetAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. It joins parent only when
    // attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.popup_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_common_bottom_listivew;
      ListView popupCommonBottomListivew = rootView.findViewById(id);
      if (popupCommonBottomListivew == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so it and getRoot() refer to
      // one view. If the root is not a LinearLayout, this cast throws a ClassCastException.
      LinearLayout popupLayoutSetAvatar = (LinearLayout) rootView;

      return new PopupCommonBottomBinding((LinearLayout) rootView, popupCommonBottomListivew,
          popupLayoutSetAvatar);
    }
    // Runs only after the list lookup fails. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
