/*
 * Gives typed access to the views of the activity_register layout. The inflate methods build the
 * view tree from that layout and pass its root to bind, which looks up twenty-five child views by
 * id in a fixed order and hands them, with the root, to the private constructor. Because the
 * constructor is private and called only from bind after every lookup has succeeded, each public
 * field is assigned once and holds a non-null view. If any id is absent, bind throws a
 * NullPointerException that names the first missing id, and no object is returned.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

/**
 * Holds references only; it keeps no state beyond the views found when bind ran.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the top element of activity_register must be a
   * LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editTeacherPhone;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final LinearLayout groupMail;

  @NonNull
  public final LinearLayout linPassword;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linTeacherPhone;

  @NonNull
  public final LinearLayout linVerCode;

  @NonNull
  public final TextView registerAccount;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final TextView registerPhone;

  @NonNull
  public final TextView registerSelectStu;

  @NonNull
  public final TextView registerSelectStuEnglish;

  @NonNull
  public final LinearLayout registerSelectStuLayout;

  @NonNull
  public final TextView registerSelectTeacher;

  @NonNull
  public final TextView registerSelectTeacherEnglish;

  @NonNull
  public final LinearLayout registerSelectTeacherLayout;

  @NonNull
  public final TextView sendVercode;

  @NonNull
  public final EditText stuPassword;

  @NonNull
  public final LinearLayout titBottom;

  /**
   * Kept as plain View, so callers get only View methods from view and view1, and a view of any
   * widget class with these ids passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final CheckBox xieyi;

  /**
   * Stores the references without checking them; bind calls it only after every lookup has
   * returned non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText editEmail,
      @NonNull EditText editPhone, @NonNull EditText editTeacherPhone, @NonNull TextView goLogin,
      @NonNull LinearLayout groupMail, @NonNull LinearLayout linPassword,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout linTeacherPhone,
      @NonNull LinearLayout linVerCode, @NonNull TextView registerAccount,
      @NonNull TextView registerBtn, @NonNull EditText registerPassword,
      @NonNull TextView registerPhone, @NonNull TextView registerSelectStu,
      @NonNull TextView registerSelectStuEnglish,
      @NonNull LinearLayout registerSelectStuLayout, @NonNull TextView registerSelectTeacher,
      @NonNull TextView registerSelectTeacherEnglish,
      @NonNull LinearLayout registerSelectTeacherLayout, @NonNull TextView sendVercode,
      @NonNull EditText stuPassword, @NonNull LinearLayout titBottom, @NonNull View view,
      @NonNull View view1, @NonNull CheckBox xieyi) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.editPhone = editPhone;
    this.editTeacherPhone = editTeacherPhone;
    this.goLogin = goLogin;
    this.groupMail = groupMail;
    this.linPassword = linPassword;
    this.linPhone = linPhone;
    this.linTeacherPhone = linTeacherPhone;
    this.linVerCode = linVerCode;
    this.registerAccount = registerAccount;
    this.registerBtn = registerBtn;
    this.registerPassword = registerPassword;
    this.registerPhone = registerPhone;
    this.registerSelectStu = registerSelectStu;
    this.registerSelectStuEnglish = registerSelectStuEnglish;
    this.registerSelectStuLayout = registerSelectStuLayout;
    this.registerSelectTeacher = registerSelectTeacher;
    this.registerSelectTeacherEnglish = registerSelectTeacherEnglish;
    this.registerSelectTeacherLayout = registerSelectTeacherLayout;
    this.sendVercode = sendVercode;
    this.stuPassword = stuPassword;
    this.titBottom = titBottom;
    this.view = view;
    this.view1 = view1;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters fit that container; attaching stays
    // false here because inflating with true would return parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only through a break. The label shares
    // the name missingId with the String below, which Java allows because labels have their own
    // namespace.
    missingId: {
      // Lookups stop at the first null. For example, if edit_email is found but edit_phone is not,
      // id holds R.id.edit_phone at the break, and none of the later views are searched.
      id = R.id.edit_email;
      // findViewById checks rootView and its descendants and returns null when no view in that
      // tree has the id. The result is cast to EditText on assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_teacher_phone;
      EditText editTeacherPhone = rootView.findViewById(id);
      if (editTeacherPhone == null) {
        break missingId;
      }

      id = R.id.go_login;
      TextView goLogin = rootView.findViewById(id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.group_mail;
      LinearLayout groupMail = rootView.findViewById(id);
      if (groupMail == null) {
        break missingId;
      }

      id = R.id.lin_password;
      LinearLayout linPassword = rootView.findViewById(id);
      if (linPassword == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = rootView.findViewById(id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_teacher_phone;
      LinearLayout linTeacherPhone = rootView.findViewById(id);
      if (linTeacherPhone == null) {
        break missingId;
      }

      id = R.id.lin_ver_code;
      LinearLayout linVerCode = rootView.findViewById(id);
      if (linVerCode == null) {
        break missingId;
      }

      id = R.id.register_account;
      TextView registerAccount = rootView.findViewById(id);
      if (registerAccount == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = rootView.findViewById(id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_phone;
      TextView registerPhone = rootView.findViewById(id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_select_stu;
      TextView registerSelectStu = rootView.findViewById(id);
      if (registerSelectStu == null) {
        break missingId;
      }

      id = R.id.register_select_stu_english;
      TextView registerSelectStuEnglish = rootView.findViewById(id);
      if (registerSelectStuEnglish == null) {
        break missingId;
      }

      id = R.id.register_select_stu_layout;
      LinearLayout registerSelectStuLayout = rootView.findViewById(id);
      if (registerSelectStuLayout == null) {
        break missingId;
      }

      id = R.id.register_select_teacher;
      TextView registerSelectTeacher = rootView.findViewById(id);
      if (registerSelectTeacher == null) {
        break missingId;
      }

      id = R.id.register_select_teacher_english;
      TextView registerSelectTeacherEnglish = rootView.findViewById(id);
      if (registerSelectTeacherEnglish == null) {
        break missingId;
      }

      id = R.id.register_select_teacher_layout;
      LinearLayout registerSelectTeacherLayout = rootView.findViewById(id);
      if (registerSelectTeacherLayout == null) {
        break missingId;
      }

      id = R.id.send_vercode;
      TextView sendVercode = rootView.findViewById(id);
      if (sendVercode == null) {
        break missingId;
      }

      id = R.id.stu_password;
      EditText stuPassword = rootView.findViewById(id);
      if (stuPassword == null) {
        break missingId;
      }

      id = R.id.tit_bottom;
      LinearLayout titBottom = rootView.findViewById(id);
      if (titBottom == null) {
        break missingId;
      }

      // Only a missing view stops binding here; the class of the found view is never checked,
      // because the variable is typed as View.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.xieyi;
      CheckBox xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five views are found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityRegisterBinding((LinearLayout) rootView, editEmail, editPhone,
          editTeacherPhone, goLogin, groupMail, linPassword, linPhone, linTeacherPhone, linVerCode,
          registerAccount, registerBtn, registerPassword, registerPhone, registerSelectStu,
          registerSelectStuEnglish, registerSelectStuLayout, registerSelectTeacher,
          registerSelectTeacherEnglish, registerSelectTeacherLayout, sendVercode, stuPassword,
          titBottom, view, view1, xieyi);
    }
    // getResourceName turns the failing id into its package:type/entry name, so a missing
    // edit_phone gives a message ending in id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
