/*
 * Binds the com_facebook_login_fragment layout, a RelativeLayout root with one required
 * ProgressBar. inflate creates the layout and passes its root to bind. bind finds the progress bar
 * by ID and throws, naming that ID, if it is absent. The binding only exposes the root and that
 * bar and does not change their state.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

/**
 * Instances come only from bind, so the progress bar field is always non-null.
 */
public final class ComFacebookLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar comFacebookLoginActivityProgressBar;

  private ComFacebookLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar comFacebookLoginActivityProgressBar) {
    this.rootView = rootView;
    this.comFacebookLoginActivityProgressBar = comFacebookLoginActivityProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComFacebookLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false tells the inflater not to attach, so it returns the layout root that bind needs.
   * attachToParent true then requires a non-null parent for addView.
   */
  @NonNull
  public static ComFacebookLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_facebook_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is made, but it still goes through the labeled block so the failure path
   * matches the other bindings.
   */
  @NonNull
  public static ComFacebookLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.com_facebook_login_activity_progress_bar;
      ProgressBar comFacebookLoginActivityProgressBar = rootView.findViewById(id);
      if (comFacebookLoginActivityProgressBar == null) {
        break missingId;
      }

      // Reached once the bar is found. The root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ComFacebookLoginFragmentBinding((RelativeLayout) rootView,
          comFacebookLoginActivityProgressBar);
    }
    // Turns the stored ID into its resource name, so a layout without the bar gives a message
    // ending in id/com_facebook_login_activity_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
