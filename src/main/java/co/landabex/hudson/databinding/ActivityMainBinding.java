package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.BottomBarLayout;

/**
 * Typed handles to the views of R.layout.activity_main that carry an id: the fragment container
 * and the bottom bar. They are built only by bind, so none is null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bottomBarHome;

  @NonNull
  public final FrameLayout fragmeHome;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout bottomBarHome, @NonNull FrameLayout fragmeHome) {
    this.rootView = rootView;
    this.bottomBarHome = bottomBarHome;
    this.fragmeHome = fragmeHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps its LayoutParams for the root and makes inflate
    // return the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_bar_home;
      BottomBarLayout bottomBarHome = rootView.findViewById(id);
      if (bottomBarHome == null) {
        break missingId;
      }

      id = R.id.fragme_home;
      FrameLayout fragmeHome = rootView.findViewById(id);
      if (fragmeHome == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bottomBarHome, fragmeHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
