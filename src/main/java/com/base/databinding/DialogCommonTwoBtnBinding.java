/*
 * Holds the views of one inflated dialog_common_two_btn layout: two buttons, a title TextView and
 * an EditText named dialogTwoEtContent. Inflation goes through bind, which finds each child by ID
 * and only then calls the private constructor. Every field of a returned binding is therefore
 * non-null.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class DialogCommonTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogTwoBtn;

  @NonNull
  public final Button dialogTwoBtnLeft;

  @NonNull
  public final Button dialogTwoBtnRight;

  @NonNull
  public final TextView dialogTwoBtnTitle;

  @NonNull
  public final EditText dialogTwoEtContent;

  private DialogCommonTwoBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTwoBtn, @NonNull Button dialogTwoBtnLeft,
      @NonNull Button dialogTwoBtnRight, @NonNull TextView dialogTwoBtnTitle,
      @NonNull EditText dialogTwoEtContent) {
    this.rootView = rootView;
    this.dialogTwoBtn = dialogTwoBtn;
    this.dialogTwoBtnLeft = dialogTwoBtnLeft;
    this.dialogTwoBtnRight = dialogTwoBtnRight;
    this.dialogTwoBtnTitle = dialogTwoBtnTitle;
    this.dialogTwoEtContent = dialogTwoEtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent layout parameters, the
    // same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialogTwoBtn is the root itself, cast before any lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException before any ID is checked.
      LinearLayout dialogTwoBtn = (LinearLayout) rootView;

      id = R.id.dialog_two_btn_left;
      Button dialogTwoBtnLeft = rootView.findViewById(id);
      if (dialogTwoBtnLeft == null) {
        break missingId;
      }

      id = R.id.dialog_two_btn_right;
      Button dialogTwoBtnRight = rootView.findViewById(id);
      if (dialogTwoBtnRight == null) {
        break missingId;
      }

      id = R.id.dialog_two_btn_title;
      TextView dialogTwoBtnTitle = rootView.findViewById(id);
      if (dialogTwoBtnTitle == null) {
        break missingId;
      }

      // This fourth lookup is assigned to an EditText. A view with this ID but of another type
      // fails that cast with ClassCastException instead of returning null.
      id = R.id.dialog_two_et_content;
      EditText dialogTwoEtContent = rootView.findViewById(id);
      if (dialogTwoEtContent == null) {
        break missingId;
      }

      return new DialogCommonTwoBtnBinding((LinearLayout) rootView, dialogTwoBtn, dialogTwoBtnLeft,
          dialogTwoBtnRight, dialogTwoBtnTitle, dialogTwoEtContent);
    }
    // Reached only through a break, with id naming the lookup that failed. For example, id is
    // R.id.dialog_two_et_content when only the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
