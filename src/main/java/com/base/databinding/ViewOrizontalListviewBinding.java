/*
 * Binds the view_orizontal_listview layout: inflate builds the view tree and hands its root to
 * bind, which looks up the one required child and wraps it with the root in an immutable holder.
 * The root must be a HorizontalScrollView, and it is exposed twice, through getRoot() and as
 * myHorizontalScrollView, so both refer to the same object.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ViewOrizontalListviewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout layoutViewSelectBtn;

  @NonNull
  public final HorizontalScrollView myHorizontalScrollView;

  private ViewOrizontalListviewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout layoutViewSelectBtn,
      @NonNull HorizontalScrollView myHorizontalScrollView) {
    this.rootView = rootView;
    this.layoutViewSelectBtn = layoutViewSelectBtn;
    this.myHorizontalScrollView = myHorizontalScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrizontalListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrizontalListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attaching happens
    // separately below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_orizontal_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrizontalListviewBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.layout_view_select_btn;
      LinearLayout layoutViewSelectBtn = rootView.findViewById(id);
      if (layoutViewSelectBtn == null) {
        break missingId;
      }

      // The root is itself the scroll view, so no lookup is needed; a root of any other type
      // throws ClassCastException here.
      HorizontalScrollView myHorizontalScrollView = (HorizontalScrollView) rootView;

      return new ViewOrizontalListviewBinding((HorizontalScrollView) rootView,
          layoutViewSelectBtn, myHorizontalScrollView);
    }
    // Reached only after a failed lookup; the resource name makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
