/*
 * Binds the item_message_live_stu layout, which holds a CircleImageView and three TextViews, among
 * them btnReply, under a LinearLayout root. inflate creates the views and calls bind, which
 * resolves each child once, so callers read fields instead of searching the tree. The constructor
 * is private, so every instance comes from bind with all four children present.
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

public final class ItemMessageLiveStuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView nickName;

  private ItemMessageLiveStuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReply,
      @NonNull CircleImageView headPic, @NonNull TextView msgText, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.headPic = headPic;
    this.msgText = msgText;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLiveStuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLiveStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the addView call below
    // does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_live_stu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLiveStuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order, and the first null result breaks out with its ID. For
    // example, a layout lacking both msg_text and nick_name reports msg_text.
    missingId: {
      TextView btnReply = rootView.findViewById(R.id.btn_reply);
      if (btnReply == null) {
        id = R.id.btn_reply;
        break missingId;
      }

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

      TextView nickName = rootView.findViewById(R.id.nick_name);
      if (nickName == null) {
        id = R.id.nick_name;
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a LinearLayout.
      return new ItemMessageLiveStuBinding((LinearLayout) rootView, btnReply, headPic, msgText,
          nickName);
    }
    // This line is reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
