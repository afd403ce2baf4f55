/*
 * Binds the activity_user_infor layout, a LinearLayout root with thirteen required children, into
 * typed final fields. inflate creates the view tree and passes its root to bind. bind searches
 * that tree for each child by ID and builds the binding only when all are present. A missing view
 * ends the search at once with an exception naming that ID, so callers never see a half-filled
 * object.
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
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.CircleImageView;

public final class ActivityUserInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView appTitEnglish;

  /**
   * Typed as the project's CircleImageView, so a plain ImageView carrying the head_pic ID would
   * fail with ClassCastException in bind rather than be stored.
   */
  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameTit;

  /**
   * The three upData rows are LinearLayouts, not buttons. Screen code that wants taps on them has
   * to attach listeners to these containers.
   */
  @NonNull
  public final LinearLayout upDataNickName;

  @NonNull
  public final LinearLayout upDataUserName;

  @NonNull
  public final LinearLayout upDataUserPassword;

  /**
   * The three userInfoItem English labels are separate TextViews with numbered IDs 1 to 3. Each is
   * looked up on its own, so a layout that drops any one of them fails bind.
   */
  @NonNull
  public final TextView userInfoItem1English;

  @NonNull
  public final TextView userInfoItem2English;

  @NonNull
  public final TextView userInfoItem3English;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, and all fourteen references are non-null once it
   * returns.
   */
  private ActivityUserInforBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull TextView appTitEnglish, @NonNull CircleImageView headPic,
      @NonNull ImageView imgBack, @NonNull TextView nickName, @NonNull TextView nickNameTit,
      @NonNull LinearLayout upDataNickName, @NonNull LinearLayout upDataUserName,
      @NonNull LinearLayout upDataUserPassword, @NonNull TextView userInfoItem1English,
      @NonNull TextView userInfoItem2English, @NonNull TextView userInfoItem3English,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.appTitEnglish = appTitEnglish;
    this.headPic = headPic;
    this.imgBack = imgBack;
    this.nickName = nickName;
    this.nickNameTit = nickNameTit;
    this.upDataNickName = upDataNickName;
    this.upDataUserName = upDataUserName;
    this.upDataUserPassword = upDataUserPassword;
    this.userInfoItem1English = userInfoItem1English;
    this.userInfoItem2English = userInfoItem2English;
    this.userInfoItem3English = userInfoItem3English;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false to the three-argument overload, so the root is returned
   * detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityUserInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself, so inflate returns the layout root.
    // The optional addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_user_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so these IDs may sit at any depth
   * under the root.
   */
  @NonNull
  public static ActivityUserInforBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last ID
    // tried.
    int id;
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.app_tit_english;
      TextView appTitEnglish = rootView.findViewById(id);
      if (appTitEnglish == null) {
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

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_tit;
      TextView nickNameTit = rootView.findViewById(id);
      if (nickNameTit == null) {
        break missingId;
      }

      id = R.id.up_data_nick_name;
      LinearLayout upDataNickName = rootView.findViewById(id);
      if (upDataNickName == null) {
        break missingId;
      }

      id = R.id.up_data_user_name;
      LinearLayout upDataUserName = rootView.findViewById(id);
      if (upDataUserName == null) {
        break missingId;
      }

      id = R.id.up_data_user_password;
      LinearLayout upDataUserPassword = rootView.findViewById(id);
      if (upDataUserPassword == null) {
        break missingId;
      }

      // The lookup order matches the field order. When several views are missing, the exception
      // names only the first one in that order.
      id = R.id.user_info_item1_english;
      TextView userInfoItem1English = rootView.findViewById(id);
      if (userInfoItem1English == null) {
        break missingId;
      }

      id = R.id.user_info_item2_english;
      TextView userInfoItem2English = rootView.findViewById(id);
      if (userInfoItem2English == null) {
        break missingId;
      }

      id = R.id.user_info_item3_english;
      TextView userInfoItem3English = rootView.findViewById(id);
      if (userInfoItem3English == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Casting to LinearLayout is the last check. A root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivityUserInforBinding((LinearLayout) rootView, appTit, appTitEnglish, headPic,
          imgBack, nickName, nickNameTit, upDataNickName, upDataUserName, upDataUserPassword,
          userInfoItem1English, userInfoItem2English, userInfoItem3English, userName);
    }
    // Runs only after a break. getResourceName resolves the stored ID, so the message shows a
    // readable name such as one ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
