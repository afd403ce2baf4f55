/*
 * Binds the collection layout, whose four required views are a title text, a back image, an
 * XTabLayout tab strip and a ViewPager. bind checks each ID in turn and throws with the resource
 * name of the first missing view. inflate always goes through bind, so both paths run the same
 * checks.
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

import com.androidkun.xtablayout.XTabLayout;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  /**
   * XTabLayout comes from the com.androidkun library, so the layout element with this ID must be
   * that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final XTabLayout curriculumTab;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull XTabLayout curriculumTab, @NonNull ImageView imgBack,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.curriculumTab = curriculumTab;
    this.imgBack = imgBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the returned object wraps the inflated view and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and only the first missing ID is reported, so fixing one may
    // reveal the next.
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws.
      return new ActivityCollectionBinding((LinearLayout) rootView, appTit, curriculumTab, imgBack,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
