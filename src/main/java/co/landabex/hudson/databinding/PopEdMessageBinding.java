/*
 * Binds the pop_ed_message layout, a LinearLayout root holding a send button text view and an
 * editable message field. The inflate overloads build the view tree and hand it to bind. bind
 * looks up the two children in order and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class PopEdMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendMessages;

  @NonNull
  public final EditText messageContent;

  /**
   * Private, so instances only come from bind with both children already checked.
   */
  private PopEdMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendMessages, @NonNull EditText messageContent) {
    this.rootView = rootView;
    this.btnSendMessages = btnSendMessages;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEdMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEdMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back. Attaching happens in the next step only
    // when requested.
    View root = inflater.inflate(R.layout.pop_ed_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEdMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first. If btn_send_messages is missing, message_content is never looked up and the
      // error names btn_send_messages.
      id = R.id.btn_send_messages;
      TextView btnSendMessages = rootView.findViewById(id);
      if (btnSendMessages == null) {
        break missingId;
      }

      id = R.id.message_content;
      // The assignment casts to EditText. A plain TextView under message_content would throw
      // ClassCastException here, not a missing-view error.
      EditText messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new PopEdMessageBinding((LinearLayout) rootView, btnSendMessages, messageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
