/*
 * Gives typed, non-null access to the views of the activity_teacher_list layout so screen code
 * does not repeat findViewById calls. Both inflate overloads build the layout and pass its root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. bind looks up
 * every required child by ID in a fixed order and only then calls the private constructor, so an
 * instance exists only when all fourteen children were found. All fields are final, so they stay
 * tied to the one view tree they were read from.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.WrapContentHeightViewPager;

import com.androidkun.xtablayout.XTabLayout;

public final class ActivityTeacherListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final FrameLayout bgFrame;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final XTabLayout curriculumTab;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearPop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A second list, separate from recycler, so the layout must give the two lists different IDs or
   * one lookup would return the other's view.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final TextView selectTit;

  @NonNull
  public final TextView tvSearch;

  /**
   * findViewById is generic, so the cast to this project view type happens at assignment in bind;
   * a view with this ID of another type throws ClassCastException there.
   */
  @NonNull
  public final WrapContentHeightViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance and every instance has already passed all
   * the lookups.
   */
  private ActivityTeacherListBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTit,
      @NonNull FrameLayout bgFrame, @NonNull TextView btnSearch,
      @NonNull XTabLayout curriculumTab, @NonNull EditText editSearch,
      @NonNull SwipeRefreshLayout findFresh, @NonNull ImageView imgBack,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearPop, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler1, @NonNull TextView selectTit, @NonNull TextView tvSearch,
      @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.bgFrame = bgFrame;
    this.btnSearch = btnSearch;
    this.curriculumTab = curriculumTab;
    this.editSearch = editSearch;
    this.findFresh = findFresh;
    this.imgBack = imgBack;
    this.linear = linear;
    this.linearPop = linearPop;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.selectTit = selectTit;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_
   * attributes on the XML root are ignored until the view is added somewhere.
   */
  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to resolve the root's layout params. Passing false
   * there makes inflate return the layout root rather than the parent, and bind needs that root.
   */
  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_list, parent, false);
    // Attaching needs a real parent: attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child. The labeled block gives every failure one shared exit that
   * reports the ID, while success returns from inside the block.
   */
  @NonNull
  public static ActivityTeacherListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still holds the ID of the view that was
    // not found. The exit code below turns it into a name.
    int id;
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.bg_frame;
      FrameLayout bgFrame = rootView.findViewById(id);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.curriculum_tab;
      XTabLayout curriculumTab = rootView.findViewById(id);
      if (curriculumTab == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.find_fresh;
      SwipeRefreshLayout findFresh = rootView.findViewById(id);
      if (findFresh == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_pop;
      LinearLayout linearPop = rootView.findViewById(id);
      if (linearPop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityTeacherListBinding((RelativeLayout) rootView, appTit, bgFrame, btnSearch,
          curriculumTab, editSearch, findFresh, imgBack, linear, linearPop, recycler, recycler1,
          selectTit, tvSearch, viewpager);
    }
    // getResourceName gives the package:type/entry form, so a missing search box yields a message
    // ending in id/edit_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
