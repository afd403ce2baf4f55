/*
 * Gives typed access to the eight child views of the activity_set layout. The inflate methods
 * build the tree from that layout and hand its root to bind. bind finds each view by id, stopping
 * at the first one that is missing, and only then calls the private constructor. Every field of a
 * returned object therefore refers to a view that was present in the tree. A missing id ends in a
 * NullPointerException that names it.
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

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView appTitEnglish;

  @NonNull
  public final LinearLayout goUserInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView setExitLogin;

  @NonNull
  public final TextView setUserInfoEnglish;

  @NonNull
  public final TextView setVersionQueryEnglish;

  @NonNull
  public final LinearLayout version;

  /**
   * Stores the references as given; bind calls it only after all eight lookups have succeeded.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull TextView appTitEnglish, @NonNull LinearLayout goUserInfo,
      @NonNull ImageView imgBack, @NonNull TextView setExitLogin,
      @NonNull TextView setUserInfoEnglish, @NonNull TextView setVersionQueryEnglish,
      @NonNull LinearLayout version) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.appTitEnglish = appTitEnglish;
    this.goUserInfo = goUserInfo;
    this.imgBack = imgBack;
    this.setExitLogin = setExitLogin;
    this.setUserInfoEnglish = setUserInfoEnglish;
    this.setVersionQueryEnglish = setVersionQueryEnglish;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachment off and, if requested, added to parent afterwards, so
    // bind always receives the layout's own root. A null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only through one of the breaks.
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

      id = R.id.go_user_info;
      LinearLayout goUserInfo = rootView.findViewById(id);
      if (goUserInfo == null) {
        break missingId;
      }

      // R.id.img_back is an app-wide constant, but the lookup covers only the tree under rootView,
      // so a view with the same id in another layout is never matched.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.set_exit_login;
      TextView setExitLogin = rootView.findViewById(id);
      if (setExitLogin == null) {
        break missingId;
      }

      id = R.id.set_user_info_english;
      TextView setUserInfoEnglish = rootView.findViewById(id);
      if (setUserInfoEnglish == null) {
        break missingId;
      }

      id = R.id.set_version_query_english;
      TextView setVersionQueryEnglish = rootView.findViewById(id);
      if (setVersionQueryEnglish == null) {
        break missingId;
      }

      // The local name version is scoped to this block; the field of the same name is set only
      // through the constructor.
      id = R.id.version;
      LinearLayout version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The root is cast only after all eight views are found, so activity_set must have a
      // LinearLayout at its top.
      return new ActivitySetBinding((LinearLayout) rootView, appTit, appTitEnglish, goUserInfo,
          imgBack, setExitLogin, setUserInfoEnglish, setVersionQueryEnglish, version);
    }
    // For example, if app_tit and app_tit_english are present but go_user_info is not, id holds
    // R.id.go_user_info here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
