/*
 * Holds the views of one inflated dialog_common_two_btn_1 layout: its LinearLayout root and five
 * children, each in a final field. Both inflate overloads build the tree and pass it to bind. bind
 * is the only caller of the private constructor, so a binding exists only when every child was
 * found.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class DialogCommonTwoBtn1Binding implements ViewBinding {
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
  public final TextView dialogTwoTvContent;

  @NonNull
  public final View dialogTwoViewMiddle;

  private DialogCommonTwoBtn1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTwoBtn, @NonNull Button dialogTwoBtnLeft,
      @NonNull Button dialogTwoBtnRight, @NonNull TextView dialogTwoBtnTitle,
      @NonNull TextView dialogTwoTvContent, @NonNull View dialogTwoViewMiddle) {
    this.rootView = rootView;
    this.dialogTwoBtn = dialogTwoBtn;
    this.dialogTwoBtnLeft = dialogTwoBtnLeft;
    this.dialogTwoBtnRight = dialogTwoBtnRight;
    this.dialogTwoBtnTitle = dialogTwoBtnTitle;
    this.dialogTwoTvContent = dialogTwoTvContent;
    this.dialogTwoViewMiddle = dialogTwoViewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoBtn1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoBtn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the explicit addView
    // below, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_common_two_btn_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoBtn1Binding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block with id still set to the failing
    // ID. For example, if the left button exists but the right one does not, id is
    // R.id.dialog_two_btn_right when control reaches the throw.
    missingId: {
      // The root doubles as dialogTwoBtn, so that field and getRoot() give the same object. This
      // cast runs before every lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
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

      id = R.id.dialog_two_tv_content;
      TextView dialogTwoTvContent = rootView.findViewById(id);
      if (dialogTwoTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_two_view_middle;
      View dialogTwoViewMiddle = rootView.findViewById(id);
      if (dialogTwoViewMiddle == null) {
        break missingId;
      }

      return new DialogCommonTwoBtn1Binding((LinearLayout) rootView, dialogTwoBtn,
          dialogTwoBtnLeft, dialogTwoBtnRight, dialogTwoBtnTitle, dialogTwoTvContent,
          dialogTwoViewMiddle);
    }
    // getResourceName gives the package:type/entry name, so the message names the absent view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
