/*
 * Gives named, typed access to the eleven views with IDs in the message-list layout. The inflate
 * overloads build the hierarchy from R.layout.activity_message_list and pass its root to bind.
 * bind finds each view by ID and throws a NullPointerException naming the first absent one.
 * Otherwise it builds the binding through the private constructor. The RecyclerView and
 * SwipeRefreshLayout are handed over untouched, with no adapter, layout manager or listener set
 * here.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.CircleImageView;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  /**
   * Typed as CircleImageView, so the view carrying R.id.head_pic must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView messageReply;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CircleImageView stuHeadPic;

  @NonNull
  public final LinearLayout stuLin;

  @NonNull
  public final LinearLayout stuLinear;

  @NonNull
  public final TextView stuMsgText;

  /**
   * Private, so only bind supplies these references, after checking each is non-null.
   */
  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull CircleImageView headPic, @NonNull ImageView imgBack,
      @NonNull TextView messageReply, @NonNull TextView msgText, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull CircleImageView stuHeadPic,
      @NonNull LinearLayout stuLin, @NonNull LinearLayout stuLinear,
      @NonNull TextView stuMsgText) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.headPic = headPic;
    this.imgBack = imgBack;
    this.messageReply = messageReply;
    this.msgText = msgText;
    this.recycler = recycler;
    this.refresh = refresh;
    this.stuHeadPic = stuHeadPic;
    this.stuLin = stuLin;
    this.stuLinear = stuLinear;
    this.stuMsgText = stuMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching returns the layout root, not parent; when attachToParent is true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that came back null.
    // Checks follow field order, so with stu_lin and stu_msg_text both absent, only stu_lin is
    // reported.
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.head_pic;
      CircleImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.message_reply;
      TextView messageReply = rootView.findViewById(id);
      if (messageReply == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stu_head_pic;
      CircleImageView stuHeadPic = rootView.findViewById(id);
      if (stuHeadPic == null) {
        break missingId;
      }

      id = R.id.stu_lin;
      LinearLayout stuLin = rootView.findViewById(id);
      if (stuLin == null) {
        break missingId;
      }

      id = R.id.stu_linear;
      LinearLayout stuLinear = rootView.findViewById(id);
      if (stuLinear == null) {
        break missingId;
      }

      id = R.id.stu_msg_text;
      TextView stuMsgText = rootView.findViewById(id);
      if (stuMsgText == null) {
        break missingId;
      }

      // The cast means bind works only on a root whose runtime type is LinearLayout or a subclass;
      // any other root throws ClassCastException even when all eleven children are present.
      return new ActivityMessageListBinding((LinearLayout) rootView, appTit, headPic, imgBack,
          messageReply, msgText, recycler, refresh, stuHeadPic, stuLin, stuLinear, stuMsgText);
    }
    // Reached only through a break; the resource name makes the message identify the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
