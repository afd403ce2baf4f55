/*
 * Maps the activity_curriculum_select layout onto six final view fields plus its LinearLayout
 * root. Callers create an instance through inflate, which produces the view tree, or through bind
 * when the tree already exists. bind checks each required child in turn and fails fast with the
 * name of the first absent ID. It never returns an instance with a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityCurriculumSelectBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor. This is the view the whole layout hangs from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView appTitEnglish;

  @NonNull
  public final RecyclerView curriculumRecycler;

  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linear;

  /**
   * Only bind calls this, after confirming that all six children exist under rootView.
   */
  private ActivityCurriculumSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appTit, @NonNull TextView appTitEnglish,
      @NonNull RecyclerView curriculumRecycler, @NonNull SwipeRefreshLayout findFresh,
      @NonNull ImageView imgBack, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.appTitEnglish = appTitEnglish;
    this.curriculumRecycler = curriculumRecycler;
    this.findFresh = findFresh;
    this.imgBack = imgBack;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching at this step would make the inflater return the parent,
    // so bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_curriculum_select, parent, false);
    // Requires a non-null parent when true. A null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumSelectBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the failing view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a match may be nested at any depth.
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.app_tit_english;
      TextView appTitEnglish = rootView.findViewById(id);
      if (appTitEnglish == null) {
        break missingId;
      }

      id = R.id.curriculum_recycler;
      RecyclerView curriculumRecycler = rootView.findViewById(id);
      if (curriculumRecycler == null) {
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

      // Cast to LinearLayout. A root of another type throws ClassCastException.
      return new ActivityCurriculumSelectBinding((LinearLayout) rootView, appTit, appTitEnglish,
          curriculumRecycler, findFresh, imgBack, linear);
    }
    // Example: app_tit, app_tit_english and curriculum_recycler all resolve but find_fresh does
    // not. Then id is R.id.find_fresh, and the message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
