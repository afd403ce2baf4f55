/*
 * Binds the team_pop layout, a LinearLayout root with three TextView children named type0, type1
 * and type2. The inflate overloads produce the view tree and pass it to bind. bind finds the three
 * children in that order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class TeamPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView type0;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  /**
   * Private, reached only from bind once all three children are known to be non-null.
   */
  private TeamPopBinding(@NonNull LinearLayout rootView, @NonNull TextView type0,
      @NonNull TextView type1, @NonNull TextView type2) {
    this.rootView = rootView;
    this.type0 = type0;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.team_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error text. With type0 present and type1 absent, id is R.id.type1
      // when the block is left, and type2 is never checked.
      id = R.id.type0;
      TextView type0 = rootView.findViewById(id);
      if (type0 == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new TeamPopBinding((LinearLayout) rootView, type0, type1, type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
