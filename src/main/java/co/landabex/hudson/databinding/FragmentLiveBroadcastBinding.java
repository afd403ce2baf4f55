/*
 * Wraps fragment_live_broadcast, a LinearLayout root holding an inner LinearLayout and a
 * RecyclerView, and exposes both as fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks linear and then recycler, and throws a NullPointerException naming the
 * first id not found.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class FragmentLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so only bind creates instances, once both children are found.
   */
  private FragmentLiveBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.linear = linear;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // Checked only after linear, so when both are missing the error names linear.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new FragmentLiveBroadcastBinding((LinearLayout) rootView, linear, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
