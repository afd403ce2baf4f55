/*
 * Binds the order layout's five views with IDs to final fields: a title, a SwipeRefreshLayout, a
 * back image, a LinearLayout and a RecyclerView. inflate builds R.layout.activity_order and passes
 * its root to bind, which looks each ID up in order. bind throws a NullPointerException naming the
 * first one absent; otherwise it casts the root to LinearLayout and calls the private constructor.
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

public final class ActivityOrderBinding implements ViewBinding {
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

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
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
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used for layout params during inflation and, if attachToParent is true,
   * as the target of addView, which then needs it non-null.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the absent view. For
    // example, with only recycler missing, the four earlier lookups succeed and the message names
    // recycler.
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout at runtime, or this cast throws ClassCastException.
      return new ActivityOrderBinding((LinearLayout) rootView, appTit, findFresh, imgBack, linear,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
