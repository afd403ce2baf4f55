/*
 * Binds the activity_curriculum_more layout to seven typed, non-null fields, including an
 * XTabLayout and a WrapContentHeightViewPager. Inflation goes through one path: the one-argument
 * inflate calls the three-argument one, which inflates the layout, optionally adds it to a parent,
 * then hands the root to bind. bind resolves the IDs one after another and either returns a
 * complete instance or throws for the first ID it cannot find. The layout root is expected to be a
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.WrapContentHeightViewPager;

import com.androidkun.xtablayout.XTabLayout;

public final class ActivityCurriculumMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the top of the inflated layout, not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and checked for null by bind before construction, so code
   * reading them needs no null checks.
   */
  @NonNull
  public final XTabLayout curriculumTab;

  @NonNull
  public final TextView goCurriculumList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final TextView selectTit;

  @NonNull
  public final TextView tvTitleExchangeRateActivity;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  /**
   * Private, so bind can guarantee that all seven references are present before an instance
   * exists.
   */
  private ActivityCurriculumMoreBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout curriculumTab, @NonNull TextView goCurriculumList,
      @NonNull ImageView imgBack, @NonNull RecyclerView recycler1, @NonNull TextView selectTit,
      @NonNull TextView tvTitleExchangeRateActivity,
      @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.curriculumTab = curriculumTab;
    this.goCurriculumList = goCurriculumList;
    this.imgBack = imgBack;
    this.recycler1 = recycler1;
    this.selectTit = selectTit;
    this.tvTitleExchangeRateActivity = tvTitleExchangeRateActivity;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root. With true, the inflater
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_curriculum_more, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumMoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so the code after the labeled block can report the
    // one that was missing.
    int id;
    missingId: {
      id = R.id.curriculum_tab;
      XTabLayout curriculumTab = rootView.findViewById(id);
      if (curriculumTab == null) {
        break missingId;
      }

      // The resource name go_Curriculum_list mixes cases, and the field goCurriculumList is its
      // camel-case form. Renaming the ID in the layout changes the R constant used here.
      id = R.id.go_Curriculum_list;
      TextView goCurriculumList = rootView.findViewById(id);
      if (goCurriculumList == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.select_tit;
      TextView selectTit = rootView.findViewById(id);
      if (selectTit == null) {
        break missingId;
      }

      id = R.id.tv_title_ExchangeRateActivity;
      TextView tvTitleExchangeRateActivity = rootView.findViewById(id);
      if (tvTitleExchangeRateActivity == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Like every lookup here, the generic findViewById result is cast on assignment. A view of
      // another type under this ID throws ClassCastException instead of being caught by the null
      // check.
      WrapContentHeightViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityCurriculumMoreBinding((LinearLayout) rootView, curriculumTab,
          goCurriculumList, imgBack, recycler1, selectTit, tvTitleExchangeRateActivity, viewpager);
    }
    // Example: curriculum_tab and go_Curriculum_list are found but img_back is not. Then id is
    // R.id.img_back, and the thrown message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
