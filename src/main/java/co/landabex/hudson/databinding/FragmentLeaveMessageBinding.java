/*
 * Binds fragment_leave_message, a LinearLayout root holding a TextView send control and an
 * EditText input, and exposes both as fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks each child up by id in turn and throws a NullPointerException
 * naming the first absent one.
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

public final class FragmentLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendMessages;

  @NonNull
  public final EditText messageContent;

  private FragmentLeaveMessageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveMessageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send_messages;
      // The generic findViewById casts to the target type. A view under this id that is not a
      // TextView throws a ClassCastException rather than breaking out.
      TextView btnSendMessages = rootView.findViewById(id);
      if (btnSendMessages == null) {
        break missingId;
      }

      id = R.id.message_content;
      // Must be an EditText or a subclass of it. A plain TextView under message_content fails with
      // a ClassCastException.
      EditText messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      return new FragmentLeaveMessageBinding((LinearLayout) rootView, btnSendMessages,
          messageContent);
    }
    // id still holds the failed lookup's id, so the message names btn_send_messages or
    // message_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
