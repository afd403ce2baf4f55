/*
 * Binds the activity_integral layout, whose root is a RelativeLayout, to three typed fields: a
 * title TextView, an XTabLayout and a back image. inflate builds the layout and passes its root to
 * bind. bind returns a filled instance or throws a NullPointerException naming the first ID it
 * cannot find.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

import com.androidkun.xtablayout.XTabLayout;

public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike bindings with LinearLayout roots. getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final XTabLayout curriculumTab;

  @NonNull
  public final ImageView imgBack;

  /**
   * Private, so every instance comes from bind with all three views already confirmed non-null.
   */
  private ActivityIntegralBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTit,
      @NonNull XTabLayout curriculumTab, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.curriculumTab = curriculumTab;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the RelativeLayout root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block on failure.
    int id;
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      // Example: app_tit is found but curriculum_tab is not. Then id is R.id.curriculum_tab at the
      // break, and img_back is never searched.
      id = R.id.curriculum_tab;
      XTabLayout curriculumTab = rootView.findViewById(id);
      if (curriculumTab == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityIntegralBinding((RelativeLayout) rootView, appTit, curriculumTab, imgBack);
    }
    // Full resource name of the first missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
