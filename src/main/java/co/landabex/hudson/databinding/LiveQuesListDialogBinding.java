/*
 * Gives typed access to the ListView and TextView inside the live_ques_list_dialog layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, which looks up both children by
 * id and throws, naming the first one missing.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class LiveQuesListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView liveQuesListView;

  @NonNull
  public final TextView selectQuesBtn;

  /**
   * Private, so only bind, after its null checks, can create instances.
   */
  private LiveQuesListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView liveQuesListView, @NonNull TextView selectQuesBtn) {
    this.rootView = rootView;
    this.liveQuesListView = liveQuesListView;
    this.selectQuesBtn = selectQuesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuesListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuesListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the layout root. Attaching is done manually,
    // and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.live_ques_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuesListDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id left on that view's resource id.
    missingId: {
      id = R.id.live_ques_list_view;
      ListView liveQuesListView = rootView.findViewById(id);
      if (liveQuesListView == null) {
        break missingId;
      }

      id = R.id.select_ques_btn;
      TextView selectQuesBtn = rootView.findViewById(id);
      if (selectQuesBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LiveQuesListDialogBinding((LinearLayout) rootView, liveQuesListView,
          selectQuesBtn);
    }
    // Example: with live_ques_list_view absent, the lookup breaks at once, select_ques_btn is
    // never checked, and the message names live_ques_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
