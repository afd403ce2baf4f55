/*
 * Binds the popup_common layout, a LinearLayout root with a ListView child, and also exposes the
 * root under a second field. Both inflate overloads end in bind, which requires only the list view
 * to be found.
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

public final class PopupCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popupCommonListivew;

  @NonNull
  public final LinearLayout popupLayoutSetAvatar;

  private PopupCommonBinding(@NonNull LinearLayout rootView, @NonNull ListView popupCommonListivew,
      @NonNull LinearLayout popupLayoutSetAvatar) {
    this.rootView = rootView;
    this.popupCommonListivew = popupCommonListivew;
    this.popupLayoutSetAvatar = popupLayoutSetAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root. When attachToParent is true it is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_common_listivew;
      ListView popupCommonListivew = rootView.findViewById(id);
      if (popupCommonListivew == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root itself cast to LinearLayout.
      // popupLayoutSetAvatar and getRoot() therefore return the same view, and this field cannot
      // trigger the missing-id error.
      LinearLayout popupLayoutSetAvatar = (LinearLayout) rootView;

      return new PopupCommonBinding((LinearLayout) rootView, popupCommonListivew,
          popupLayoutSetAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
