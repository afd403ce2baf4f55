/*
 * Binds layout activity_question_info to typed fields: the root LinearLayout plus a TextView, a
 * SwipeRefreshLayout named findFresh, an ImageView, a nested LinearLayout and a RecyclerView.
 * inflate creates the tree and delegates to bind. bind resolves the five children in order,
 * building the instance only when every lookup succeeds and otherwise throwing with the name of
 * the first missing id. Unlike the question bank and question list bindings, this one has no
 * appTitEnglish field, and its refresh layout uses the id find_fresh.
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

public final class ActivityQuestionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private and reached only from bind after all lookups succeed, so no field is left null.
   */
  private ActivityQuestionInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull SwipeRefreshLayout findFresh, @NonNull ImageView imgBack,
      @NonNull LinearLayout linear, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.findFresh = findFresh;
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
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root; attaching, when asked for, is
    // a separate addView so that bind still receives that root.
    View root = inflater.inflate(R.layout.activity_question_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionInfoBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so whichever lookup breaks out leaves its own id behind
    // for the message.
    int id;
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      // The refresh layout here is looked up under find_fresh, not fresh.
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout for the root field; a root of another type throws
      // ClassCastException here.
      return new ActivityQuestionInfoBinding((LinearLayout) rootView, appTit, findFresh, imgBack,
          linear, recycler);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
