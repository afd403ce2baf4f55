/*
 * Wraps fragment_live_broadcast_message, a LinearLayout root holding a LinearLayout, a
 * RecyclerView and a TextView, and exposes all three as fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up linear_edit, recycler and sms_input_text in that
 * order and throws a NullPointerException naming the first one missing.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class FragmentLiveBroadcastMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView smsInputText;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentLiveBroadcastMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearEdit, @NonNull RecyclerView recycler,
      @NonNull TextView smsInputText) {
    this.rootView = rootView;
    this.linearEdit = linearEdit;
    this.recycler = recycler;
    this.smsInputText = smsInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBroadcastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_live_broadcast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastMessageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.linear_edit;
      LinearLayout linearEdit = rootView.findViewById(id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sms_input_text;
      // Typed as TextView, so an EditText or other subclass under this id is accepted too.
      TextView smsInputText = rootView.findViewById(id);
      if (smsInputText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new FragmentLiveBroadcastMessageBinding((LinearLayout) rootView, linearEdit, recycler,
          smsInputText);
    }
    // id is the last lookup attempted. With recycler and sms_input_text both missing, the message
    // names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
