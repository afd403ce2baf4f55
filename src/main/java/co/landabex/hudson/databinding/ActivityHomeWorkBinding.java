/*
 * Binds the activity_home_work layout to eight typed fields under a LinearLayout root: a
 * ViewPager, previous, next and btnSava TextViews, position and size TextViews, a title and a back
 * image. Either inflate overload produces the layout and passes its root to bind. bind resolves
 * each ID in sequence and throws for the first one it cannot find, so a returned binding always
 * has every field set.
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
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.R;

public final class ActivityHomeWorkBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind searches for the eight views beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final TextView btnSava;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView size;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private ActivityHomeWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull TextView btnNext, @NonNull TextView btnPrevious, @NonNull TextView btnSava,
      @NonNull ImageView imgBack, @NonNull TextView position, @NonNull TextView size,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSava = btnSava;
    this.imgBack = imgBack;
    this.position = position;
    this.size = size;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here because attaching inside inflate would return the parent rather than the
    // layout root.
    View root = inflater.inflate(R.layout.activity_home_work, parent, false);
    // parent may be null only when this flag is false. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the ID of the view that was not found.
    int id;
    // The first null lookup exits this block early. Later views are not searched and the
    // constructor is skipped.
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_sava;
      TextView btnSava = rootView.findViewById(id);
      if (btnSava == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Example: app_tit through img_back are all found, but position is missing. Then id is
      // R.id.position when the block exits, and size and viewpager are never searched.
      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The ViewPager from the support library package. A view of another class with this ID
      // throws ClassCastException on assignment.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityHomeWorkBinding((LinearLayout) rootView, appTit, btnNext, btnPrevious,
          btnSava, imgBack, position, size, viewpager);
    }
    // Converts id to its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
