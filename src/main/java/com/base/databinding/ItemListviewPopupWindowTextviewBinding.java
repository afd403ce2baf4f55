/*
 * Gives typed access to the single name TextView inside the item_listview_popup_window_textview
 * layout, whose root is a LinearLayout. Both inflate overloads build the view and hand it to bind,
 * so the lookup rule lives in one place.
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

public final class ItemListviewPopupWindowTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListviewPopupWindowTextviewName;

  private ItemListviewPopupWindowTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListviewPopupWindowTextviewName) {
    this.rootView = rootView;
    this.itemListviewPopupWindowTextviewName = itemListviewPopupWindowTextviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewPopupWindowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewPopupWindowTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true, the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_listview_popup_window_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewPopupWindowTextviewBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block is left early only when the name view is absent, and
    // id then still holds that view's id for the error message.
    missingId: {
      id = R.id.item_listview_popup_window_textview_name;
      TextView itemListviewPopupWindowTextviewName = rootView.findViewById(id);
      if (itemListviewPopupWindowTextviewName == null) {
        break missingId;
      }

      return new ItemListviewPopupWindowTextviewBinding((LinearLayout) rootView,
          itemListviewPopupWindowTextviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
