/*
 * Gives typed access to the eight child views of the item_teacher_list layout, whose root must be
 * a LinearLayout. Both inflate overloads delegate to bind, which looks up each child by id in
 * declaration order. bind returns a binding only when every lookup succeeds, and otherwise throws,
 * naming the first missing id. The fields are final and point into the view tree returned by
 * getRoot.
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

public final class ItemTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final TextView major;

  @NonNull
  public final TextView nickName;

  /**
   * xin1 to xin5 are declared as plain View, so the layout may use any view type for them, and
   * callers cast if they need more.
   */
  @NonNull
  public final View xin1;

  @NonNull
  public final View xin2;

  @NonNull
  public final View xin3;

  @NonNull
  public final View xin4;

  @NonNull
  public final View xin5;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemTeacherListBinding(@NonNull LinearLayout rootView, @NonNull ImageView headPic,
      @NonNull TextView major, @NonNull TextView nickName, @NonNull View xin1, @NonNull View xin2,
      @NonNull View xin3, @NonNull View xin4, @NonNull View xin5) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.major = major;
    this.nickName = nickName;
    this.xin1 = xin1;
    this.xin2 = xin2;
    this.xin3 = xin3;
    this.xin4 = xin4;
    this.xin5 = xin5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. Attaching is done
    // below, and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block with id still set
    // to that view's resource id.
    missingId: {
      id = R.id.head_pic;
      ImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.major;
      TextView major = rootView.findViewById(id);
      if (major == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.xin1;
      View xin1 = rootView.findViewById(id);
      if (xin1 == null) {
        break missingId;
      }

      id = R.id.xin2;
      View xin2 = rootView.findViewById(id);
      if (xin2 == null) {
        break missingId;
      }

      id = R.id.xin3;
      View xin3 = rootView.findViewById(id);
      if (xin3 == null) {
        break missingId;
      }

      id = R.id.xin4;
      View xin4 = rootView.findViewById(id);
      if (xin4 == null) {
        break missingId;
      }

      id = R.id.xin5;
      View xin5 = rootView.findViewById(id);
      if (xin5 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemTeacherListBinding((LinearLayout) rootView, headPic, major, nickName, xin1,
          xin2, xin3, xin4, xin5);
    }
    // Example: with major missing, head_pic is found, the break leaves id at R.id.major, and the
    // message carries its full resource name. nick_name and xin1 to xin5 are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
