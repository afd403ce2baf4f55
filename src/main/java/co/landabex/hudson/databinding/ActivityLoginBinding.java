/*
 * Holds direct references to every view with an ID in the login layout, so callers read fields
 * instead of searching the view tree. Either inflate overload builds the hierarchy from
 * R.layout.activity_login and passes its root to bind. bind looks up each of the 23 child views by
 * ID and throws a NullPointerException naming the first one that is absent. Otherwise it passes
 * them all to the private constructor, and callers then attach getRoot() and use the public
 * fields. No static state is kept, so instances share nothing.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

/**
 * Instances come only from bind, because the constructor is private, and bind calls it only after
 * every lookup succeeds, so no field of a constructed binding is null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to NestedScrollView, so binding a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public fields are final, so each keeps pointing at the same view for the binding's whole life;
   * re-inflating the layout needs a new binding.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView goRegister;

  @NonNull
  public final ImageView imgVercode;

  @NonNull
  public final CheckBox isSave;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginForgetPass;

  @NonNull
  public final TextView loginForgetPassEnglish;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginSelectStu;

  @NonNull
  public final TextView loginSelectStuEnglish;

  @NonNull
  public final LinearLayout loginSelectStuLayout;

  @NonNull
  public final TextView loginSelectTeacher;

  @NonNull
  public final TextView loginSelectTeacherEnglish;

  @NonNull
  public final LinearLayout loginSelectTeacherLayout;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView selectAccountLogin;

  @NonNull
  public final TextView selectAccountLoginEnglish;

  @NonNull
  public final TextView selectPhoneLogin;

  @NonNull
  public final TextView sendVercode;

  /**
   * Declared as plain View, so whatever widget class carries R.id.view satisfies the lookup, and
   * callers must cast it to use subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final CheckBox xieyi;

  /**
   * Stores the references as given without checking them, which is why bind checks each for null
   * before calling this.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull EditText editPhone,
      @NonNull TextView goRegister, @NonNull ImageView imgVercode, @NonNull CheckBox isSave,
      @NonNull TextView loginBtn, @NonNull TextView loginForgetPass,
      @NonNull TextView loginForgetPassEnglish, @NonNull ImageView loginLogo,
      @NonNull EditText loginPassword, @NonNull TextView loginSelectStu,
      @NonNull TextView loginSelectStuEnglish, @NonNull LinearLayout loginSelectStuLayout,
      @NonNull TextView loginSelectTeacher, @NonNull TextView loginSelectTeacherEnglish,
      @NonNull LinearLayout loginSelectTeacherLayout, @NonNull ImageView loginWx,
      @NonNull ImageView phoneIcon, @NonNull TextView selectAccountLogin,
      @NonNull TextView selectAccountLoginEnglish, @NonNull TextView selectPhoneLogin,
      @NonNull TextView sendVercode, @NonNull View view, @NonNull CheckBox xieyi) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.goRegister = goRegister;
    this.imgVercode = imgVercode;
    this.isSave = isSave;
    this.loginBtn = loginBtn;
    this.loginForgetPass = loginForgetPass;
    this.loginForgetPassEnglish = loginForgetPassEnglish;
    this.loginLogo = loginLogo;
    this.loginPassword = loginPassword;
    this.loginSelectStu = loginSelectStu;
    this.loginSelectStuEnglish = loginSelectStuEnglish;
    this.loginSelectStuLayout = loginSelectStuLayout;
    this.loginSelectTeacher = loginSelectTeacher;
    this.loginSelectTeacherEnglish = loginSelectTeacherEnglish;
    this.loginSelectTeacherLayout = loginSelectTeacherLayout;
    this.loginWx = loginWx;
    this.phoneIcon = phoneIcon;
    this.selectAccountLogin = selectAccountLogin;
    this.selectAccountLoginEnglish = selectAccountLoginEnglish;
    this.selectPhoneLogin = selectPhoneLogin;
    this.sendVercode = sendVercode;
    this.view = view;
    this.xieyi = xieyi;
  }

  /**
   * Returns the same NestedScrollView bind received, typed narrowly so callers can use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than
    // parent; passing parent still lets the root's XML layout attributes become params for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so after a break out of this
    // labeled block, id names the missing view. The block ends only by return or break, so
    // reaching the code after it means a required view was absent. Checks run in field order and
    // only the first miss is reported: with both go_register and xieyi absent, the message names
    // go_register.
    missingId: {
      id = R.id.edit_phone;
      // findViewById searches rootView and its descendants; a view with this ID that is not an
      // EditText causes ClassCastException on assignment instead of taking the null path.
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.go_register;
      TextView goRegister = rootView.findViewById(id);
      if (goRegister == null) {
        break missingId;
      }

      id = R.id.img_vercode;
      ImageView imgVercode = rootView.findViewById(id);
      if (imgVercode == null) {
        break missingId;
      }

      id = R.id.is_save;
      CheckBox isSave = rootView.findViewById(id);
      if (isSave == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_forget_pass;
      TextView loginForgetPass = rootView.findViewById(id);
      if (loginForgetPass == null) {
        break missingId;
      }

      id = R.id.login_forget_pass_english;
      TextView loginForgetPassEnglish = rootView.findViewById(id);
      if (loginForgetPassEnglish == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_select_stu;
      TextView loginSelectStu = rootView.findViewById(id);
      if (loginSelectStu == null) {
        break missingId;
      }

      id = R.id.login_select_stu_english;
      TextView loginSelectStuEnglish = rootView.findViewById(id);
      if (loginSelectStuEnglish == null) {
        break missingId;
      }

      id = R.id.login_select_stu_layout;
      LinearLayout loginSelectStuLayout = rootView.findViewById(id);
      if (loginSelectStuLayout == null) {
        break missingId;
      }

      id = R.id.login_select_teacher;
      TextView loginSelectTeacher = rootView.findViewById(id);
      if (loginSelectTeacher == null) {
        break missingId;
      }

      id = R.id.login_select_teacher_english;
      TextView loginSelectTeacherEnglish = rootView.findViewById(id);
      if (loginSelectTeacherEnglish == null) {
        break missingId;
      }

      id = R.id.login_select_teacher_layout;
      LinearLayout loginSelectTeacherLayout = rootView.findViewById(id);
      if (loginSelectTeacherLayout == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.select_account_login;
      TextView selectAccountLogin = rootView.findViewById(id);
      if (selectAccountLogin == null) {
        break missingId;
      }

      id = R.id.select_account_login_english;
      TextView selectAccountLoginEnglish = rootView.findViewById(id);
      if (selectAccountLoginEnglish == null) {
        break missingId;
      }

      id = R.id.select_phone_login;
      TextView selectPhoneLogin = rootView.findViewById(id);
      if (selectPhoneLogin == null) {
        break missingId;
      }

      id = R.id.send_vercode;
      TextView sendVercode = rootView.findViewById(id);
      if (sendVercode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xieyi;
      CheckBox xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      return new ActivityLoginBinding((NestedScrollView) rootView, editPhone, goRegister,
          imgVercode, isSave, loginBtn, loginForgetPass, loginForgetPassEnglish, loginLogo,
          loginPassword, loginSelectStu, loginSelectStuEnglish, loginSelectStuLayout,
          loginSelectTeacher, loginSelectTeacherEnglish, loginSelectTeacherLayout, loginWx,
          phoneIcon, selectAccountLogin, selectAccountLoginEnglish, selectPhoneLogin,
          sendVercode, view, xieyi);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable, and the throw ensures no binding is built with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
