/*
 * Binds the item_message layout, giving typed access to a CircleImageView and four TextViews under
 * a LinearLayout root. inflate builds the view tree and calls bind, and bind can also wrap a view
 * inflated elsewhere. bind checks the five children in a fixed order and stops at the first one
 * missing. The exception therefore names only that one, even if several are absent.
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
import co.landabex.hudson.views.CircleImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView noReadCount;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headPic,
      @NonNull TextView msgText, @NonNull TextView msgTime, @NonNull TextView nickName,
      @NonNull TextView noReadCount) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.msgText = msgText;
    this.msgTime = msgTime;
    this.nickName = nickName;
    this.noReadCount = noReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block either by returning a complete binding or by a break with id set
    // to the failing lookup. For example, if msg_time is absent, head_pic and msg_text are found,
    // id becomes R.id.msg_time, and nick_name and no_read_count are never searched.
    missingId: {
      CircleImageView headPic = rootView.findViewById(R.id.head_pic);
      if (headPic == null) {
        id = R.id.head_pic;
        break missingId;
      }

      TextView msgText = rootView.findViewById(R.id.msg_text);
      if (msgText == null) {
        id = R.id.msg_text;
        break missingId;
      }

      TextView msgTime = rootView.findViewById(R.id.msg_time);
      if (msgTime == null) {
        id = R.id.msg_time;
        break missingId;
      }

      TextView nickName = rootView.findViewById(R.id.nick_name);
      if (nickName == null) {
        id = R.id.nick_name;
        break missingId;
      }

      TextView noReadCount = rootView.findViewById(R.id.no_read_count);
      if (noReadCount == null) {
        id = R.id.no_read_count;
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, headPic, msgText, msgTime, nickName,
          noReadCount);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
