/*
 * Holds typed references to the views of the item_im_message_list_view layout: two TextViews and a
 * LinearLayout root, which is exposed both through getRoot() and as imMessageListViewItem. Callers
 * either inflate the layout with one of the inflate overloads, both of which end in bind, or pass
 * an already inflated view straight to bind. bind looks up each child once, so later access
 * through the fields needs no further tree searches.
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

public final class ItemImMessageListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imItemMsg;

  @NonNull
  public final TextView imItemName;

  @NonNull
  public final LinearLayout imMessageListViewItem;

  private ItemImMessageListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imItemMsg, @NonNull TextView imItemName,
      @NonNull LinearLayout imMessageListViewItem) {
    this.rootView = rootView;
    this.imItemMsg = imItemMsg;
    this.imItemName = imItemName;
    this.imMessageListViewItem = imMessageListViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImMessageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_im_message_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImMessageListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found. The return inside the block means the code after
    // it runs only on that failure path.
    missingId: {
      id = R.id.im_item_msg;
      TextView imItemMsg = rootView.findViewById(id);
      if (imItemMsg == null) {
        break missingId;
      }

      id = R.id.im_item_name;
      TextView imItemName = rootView.findViewById(id);
      if (imItemName == null) {
        break missingId;
      }

      // No search is made for this field because it is the root itself. The cast succeeds only
      // when the layout's top view is a LinearLayout, and otherwise throws ClassCastException.
      LinearLayout imMessageListViewItem = (LinearLayout) rootView;

      return new ItemImMessageListViewBinding((LinearLayout) rootView, imItemMsg, imItemName,
          imMessageListViewItem);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
