/*
 * Binds the item_listview_common_popup_window layout, a LinearLayout row with an included divider
 * and a text view. The divider is exposed as its own binding object and the text as a plain view.
 * Inflation always routes through bind, which resolves the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemListviewCommonPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHorizontalCutLineBinding itemListviewCommonPopupWindowLine;

  @NonNull
  public final TextView itemListviewCommonPopupWindowText;

  private ItemListviewCommonPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHorizontalCutLineBinding itemListviewCommonPopupWindowLine,
      @NonNull TextView itemListviewCommonPopupWindowText) {
    this.rootView = rootView;
    this.itemListviewCommonPopupWindowLine = itemListviewCommonPopupWindowLine;
    this.itemListviewCommonPopupWindowText = itemListviewCommonPopupWindowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewCommonPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewCommonPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root for bind. When
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listview_common_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewCommonPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_listview_common_popup_window_line;
      View itemListviewCommonPopupWindowLine = rootView.findViewById(id);
      if (itemListviewCommonPopupWindowLine == null) {
        break missingId;
      }
      // The divider view is wrapped by IncludeHorizontalCutLineBinding.bind as soon as it is
      // found, so that call has already run if the text view lookup below then fails.
      IncludeHorizontalCutLineBinding binding_itemListviewCommonPopupWindowLine = IncludeHorizontalCutLineBinding.bind(itemListviewCommonPopupWindowLine);

      id = R.id.item_listview_common_popup_window_text;
      TextView itemListviewCommonPopupWindowText = rootView.findViewById(id);
      if (itemListviewCommonPopupWindowText == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; any other view type fails here
      // with a ClassCastException instead of the missing-id error.
      return new ItemListviewCommonPopupWindowBinding((LinearLayout) rootView,
          binding_itemListviewCommonPopupWindowLine, itemListviewCommonPopupWindowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
