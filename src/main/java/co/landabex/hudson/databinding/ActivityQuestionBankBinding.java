/*
 * Holds typed references to the root LinearLayout of layout activity_question_bank and six views
 * inside it: two TextViews, a SwipeRefreshLayout, an ImageView, a nested LinearLayout and a
 * RecyclerView. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind on a tree that is already inflated. bind checks the ids in a
 * fixed order and stops at the first lookup that returns null, throwing with that id's resource
 * name. The field set matches ActivityQuestionListBinding, but a different layout is read.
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

public final class ActivityQuestionBankBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that was passed to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView appTitEnglish;

  @NonNull
  public final SwipeRefreshLayout fresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  private ActivityQuestionBankBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull TextView appTitEnglish, @NonNull SwipeRefreshLayout fresh,
      @NonNull ImageView imgBack, @NonNull LinearLayout linear, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.appTitEnglish = appTitEnglish;
    this.fresh = fresh;
    this.imgBack = imgBack;
    this.linear = linear;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; when attachToParent is
    // true, that root is added as the last child of parent before binding.
    View root = inflater.inflate(R.layout.activity_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBankBinding bind(@NonNull View rootView) {
    // If app_tit and app_tit_english are found but fresh is not, id still holds R.id.fresh when
    // the block is left, so the exception names fresh.
    int id;
    missingId: {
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

      id = R.id.fresh;
      SwipeRefreshLayout fresh = rootView.findViewById(id);
      if (fresh == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout; any other root type fails here
      // with ClassCastException, even after all six lookups have passed.
      return new ActivityQuestionBankBinding((LinearLayout) rootView, appTit, appTitEnglish, fresh,
          imgBack, linear, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
