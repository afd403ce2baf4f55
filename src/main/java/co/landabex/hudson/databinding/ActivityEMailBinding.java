/*
 * Binds the activity_e_mail layout's title text, back image and RecyclerView as typed fields under
 * a LinearLayout root. inflate builds the tree and passes it to bind, and bind either finds all
 * three views or throws for the first missing one.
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

public final class ActivityEMailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The three public fields sit somewhere beneath it.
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
   * Private, so an instance can only come from bind, after every view has been confirmed present.
   */
  private ActivityEMailBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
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
  public static ActivityEMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout itself rather than the parent, which is
    // what bind must search.
    View root = inflater.inflate(R.layout.activity_e_mail, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEMailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the failure path can name it.
    int id;
    missingId: {
      // Lookups stop at the first null. Example: if app_tit is missing, id stays R.id.app_tit and
      // img_back is never searched.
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityEMailBinding((LinearLayout) rootView, appTit, imgBack, recycler);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
