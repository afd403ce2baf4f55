/*
 * Binds the fragment_curriculum layout, whose root is a FrameLayout, to six child views found by
 * id: a ViewPager with its XTabLayout, a CircleImageView, two LinearLayouts and a TextView. The
 * inflate overloads inflate the layout and hand its root to bind. bind checks each child in a
 * fixed order, then either builds the object or throws, naming the first id it could not find. The
 * fields are final and set once, so a binding stays tied to the view tree it was made from.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.R;
import co.landabex.hudson.views.CircleImageView;

import com.androidkun.xtablayout.XTabLayout;

public final class FragmentCurriculumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager curriculumPager;

  @NonNull
  public final XTabLayout curriculumTab;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final LinearLayout mineClasses;

  @NonNull
  public final LinearLayout mineTeaching;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, after it has checked that every view is non-null.
   */
  private FragmentCurriculumBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager curriculumPager, @NonNull XTabLayout curriculumTab,
      @NonNull CircleImageView headPic, @NonNull LinearLayout mineClasses,
      @NonNull LinearLayout mineTeaching, @NonNull TextView userName) {
    this.rootView = rootView;
    this.curriculumPager = curriculumPager;
    this.curriculumTab = curriculumTab;
    this.headPic = headPic;
    this.mineClasses = mineClasses;
    this.mineTeaching = mineTeaching;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. The
    // caller adds getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root below. A
    // true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.curriculum_pager;
      ViewPager curriculumPager = rootView.findViewById(id);
      if (curriculumPager == null) {
        break missingId;
      }

      id = R.id.curriculum_tab;
      XTabLayout curriculumTab = rootView.findViewById(id);
      if (curriculumTab == null) {
        break missingId;
      }

      // Lookups run in field order, so the first miss decides the message. If head_pic and
      // user_name are both absent, the error names only head_pic.
      id = R.id.head_pic;
      CircleImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.mine_classes;
      LinearLayout mineClasses = rootView.findViewById(id);
      if (mineClasses == null) {
        break missingId;
      }

      id = R.id.mine_teaching;
      LinearLayout mineTeaching = rootView.findViewById(id);
      if (mineTeaching == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentCurriculumBinding((FrameLayout) rootView, curriculumPager, curriculumTab,
          headPic, mineClasses, mineTeaching, userName);
    }
    // getResourceName turns the int id back into a package:id/entry name. For example, a missing
    // pager gives a name ending in id/curriculum_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
