/*
 * Inflates or wraps the item_exams layout and keeps its one TextView, exams_name, under a
 * LinearLayout root. Both inflate overloads end in bind. bind performs the single lookup and
 * returns a binding only if it succeeds; otherwise it throws with the resource name.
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

public final class ItemExamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examsName;

  private ItemExamsBinding(@NonNull LinearLayout rootView, @NonNull TextView examsName) {
    this.rootView = rootView;
    this.examsName = examsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // With a single lookup, any failure here always reports exams_name.
    missingId: {
      id = R.id.exams_name;
      TextView examsName = rootView.findViewById(id);
      if (examsName == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so exams_name could match the root only if the
      // root were a TextView, which the LinearLayout cast rules out.
      return new ItemExamsBinding((LinearLayout) rootView, examsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
