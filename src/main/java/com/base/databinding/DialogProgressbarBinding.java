/*
 * Holds the views of one inflated dialog_progressbar layout: a ProgressBar and two TextViews under
 * a LinearLayout root. inflate builds the tree, and bind resolves the three children by ID before
 * the private constructor stores them. A returned binding therefore has no null fields.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class DialogProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressDialogProgressbar;

  @NonNull
  public final TextView tvProDialogPergressbar;

  @NonNull
  public final TextView tvTitleDialogPergressbar;

  private DialogProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressDialogProgressbar, @NonNull TextView tvProDialogPergressbar,
      @NonNull TextView tvTitleDialogPergressbar) {
    this.rootView = rootView;
    this.progressDialogProgressbar = progressDialogProgressbar;
    this.tvProDialogPergressbar = tvProDialogPergressbar;
    this.tvTitleDialogPergressbar = tvTitleDialogPergressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false gives the root layout parameters from that
    // container without attaching it. The addView call then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // Unlike in the two-button dialogs, the root is not cast until the return. A missing child is
    // therefore reported before a root of the wrong type can raise ClassCastException.
    missingId: {
      id = R.id.progress_dialog_progressbar;
      ProgressBar progressDialogProgressbar = rootView.findViewById(id);
      if (progressDialogProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_pro_dialog_pergressbar;
      TextView tvProDialogPergressbar = rootView.findViewById(id);
      if (tvProDialogPergressbar == null) {
        break missingId;
      }

      // If the ProgressBar and the first TextView are found but this one is not, id is
      // R.id.tv_title_dialog_pergressbar when the break reaches the throw.
      id = R.id.tv_title_dialog_pergressbar;
      TextView tvTitleDialogPergressbar = rootView.findViewById(id);
      if (tvTitleDialogPergressbar == null) {
        break missingId;
      }

      return new DialogProgressbarBinding((LinearLayout) rootView, progressDialogProgressbar,
          tvProDialogPergressbar, tvTitleDialogPergressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
