/*
 * Binds the item_message_info layout, which holds two parallel groups of views, named left and
 * right. Each group has a CircleImageView, a LinearLayout and a TextView. Both inflate overloads
 * inflate the layout and pass the result to bind, and bind can also take a view tree the caller
 * already has. bind finds all six views once, left group first, and throws NullPointerException
 * naming the first one it cannot find.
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

public final class ItemMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView leftHeadPic;

  @NonNull
  public final LinearLayout leftLin;

  @NonNull
  public final TextView leftMsgText;

  @NonNull
  public final CircleImageView rightHeadPic;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final TextView rightMsgText;

  /**
   * Only bind calls this, and only after all six lookups have returned non-null views.
   */
  private ItemMessageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView leftHeadPic, @NonNull LinearLayout leftLin,
      @NonNull TextView leftMsgText, @NonNull CircleImageView rightHeadPic,
      @NonNull LinearLayout rightLinear, @NonNull TextView rightMsgText) {
    this.rootView = rootView;
    this.leftHeadPic = leftHeadPic;
    this.leftLin = leftLin;
    this.leftMsgText = leftMsgText;
    this.rightHeadPic = rightHeadPic;
    this.rightLinear = rightLinear;
    this.rightMsgText = rightMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. If attachToParent is true with a null
    // parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup stores its own ID before breaking, so id is always set when control
    // reaches the code after the block. A full match returns from inside the block instead.
    missingId: {
      CircleImageView leftHeadPic = rootView.findViewById(R.id.left_head_pic);
      if (leftHeadPic == null) {
        id = R.id.left_head_pic;
        break missingId;
      }

      // The generic lookup casts to the declared type. A view with this ID that is not a
      // LinearLayout therefore throws ClassCastException rather than being treated as missing.
      LinearLayout leftLin = rootView.findViewById(R.id.left_lin);
      if (leftLin == null) {
        id = R.id.left_lin;
        break missingId;
      }

      TextView leftMsgText = rootView.findViewById(R.id.left_msg_text);
      if (leftMsgText == null) {
        id = R.id.left_msg_text;
        break missingId;
      }

      CircleImageView rightHeadPic = rootView.findViewById(R.id.right_head_pic);
      if (rightHeadPic == null) {
        id = R.id.right_head_pic;
        break missingId;
      }

      LinearLayout rightLinear = rootView.findViewById(R.id.right_linear);
      if (rightLinear == null) {
        id = R.id.right_linear;
        break missingId;
      }

      TextView rightMsgText = rootView.findViewById(R.id.right_msg_text);
      if (rightMsgText == null) {
        id = R.id.right_msg_text;
        break missingId;
      }

      // The root is cast, so the layout's top view must be a LinearLayout.
      return new ItemMessageInfoBinding((LinearLayout) rootView, leftHeadPic, leftLin, leftMsgText,
          rightHeadPic, rightLinear, rightMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
