/*
 * Holds typed references to the activity_exams_info layout: a title TextView, a back ImageView and
 * a RecyclerView under a LinearLayout root. Instances come only from bind, which inflate calls
 * after building the layout. bind finds every listed view or throws a NullPointerException naming
 * the first absent ID.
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

public final class ActivityExamsInfoBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and searched by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this, so every field is non-null by the time it is assigned.
   */
  private ActivityExamsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull ImageView imgBack, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.imgBack = imgBack;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no container, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is left to the explicit addView
    // below, so the inflater returns the layout root.
    View root = inflater.inflate(R.layout.activity_exams_info, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsInfoBinding bind(@NonNull View rootView) {
    // Updated ahead of each lookup, so a break leaves the missing view's ID here.
    int id;
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Reached only after app_tit and img_back were both found. Example: if only recycler is
      // absent, the thrown message names the recycler ID.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityExamsInfoBinding((LinearLayout) rootView, appTit, imgBack, recycler);
    }
    // getResourceName gives the full name, including package and type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
