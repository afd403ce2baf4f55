/*
 * Holds the views of one inflated include_recyclerview layout: a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root, in fields named after their IDs. bind finds both
 * by ID before the private constructor stores them, so neither field is null in a returned
 * binding.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class IncludeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecyclerViewRefreshRecyclerView;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayoutRefreshRecyclerView;

  private IncludeRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerViewRefreshRecyclerView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayoutRefreshRecyclerView) {
    this.rootView = rootView;
    this.RecyclerViewRefreshRecyclerView = RecyclerViewRefreshRecyclerView;
    this.SwipeRefreshLayoutRefreshRecyclerView = SwipeRefreshLayoutRefreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.include_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so the RecyclerView is found even
      // when it sits inside the SwipeRefreshLayout.
      id = R.id.RecyclerView_RefreshRecyclerView;
      RecyclerView RecyclerViewRefreshRecyclerView = rootView.findViewById(id);
      if (RecyclerViewRefreshRecyclerView == null) {
        break missingId;
      }

      // This lookup runs after the RecyclerView's, so if both IDs are absent, only
      // RecyclerView_RefreshRecyclerView appears in the exception message.
      id = R.id.SwipeRefreshLayout_RefreshRecyclerView;
      SwipeRefreshLayout SwipeRefreshLayoutRefreshRecyclerView = rootView.findViewById(id);
      if (SwipeRefreshLayoutRefreshRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new IncludeRecyclerviewBinding((LinearLayout) rootView,
          RecyclerViewRefreshRecyclerView, SwipeRefreshLayoutRefreshRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
