/*
 * Binds the item_live_audience_list_view layout, whose FrameLayout root holds a single
 * CircleImageView. Both inflate overloads inflate the layout and pass it to bind. bind looks the
 * child up once and throws NullPointerException naming its ID if it is absent.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.CircleImageView;

public final class ItemLiveAudienceListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView liveAudienceListViewItem;

  private ItemLiveAudienceListViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView liveAudienceListViewItem) {
    this.rootView = rootView;
    this.liveAudienceListViewItem = liveAudienceListViewItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAudienceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAudienceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the parent only supplies layout params. The
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_audience_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAudienceListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The generic findViewById casts its result to CircleImageView. A view with this ID of
      // another type therefore throws ClassCastException instead of reaching the null check.
      CircleImageView liveAudienceListViewItem = rootView.findViewById(R.id.live_audience_list_view_item);
      if (liveAudienceListViewItem == null) {
        id = R.id.live_audience_list_view_item;
        break missingId;
      }

      // Casting the root means the layout's top view must be a FrameLayout.
      return new ItemLiveAudienceListViewBinding((FrameLayout) rootView, liveAudienceListViewItem);
    }
    // This line is reached only through the break above, which always sets id first. The resource
    // name replaces the bare number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
