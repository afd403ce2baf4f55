/*
 * Wraps fragment_home_work, a LinearLayout root holding a title TextView and a RecyclerView, and
 * exposes both as fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class FragmentHomeWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quesTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentHomeWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView quesTitle,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.quesTitle = quesTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWorkBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.ques_title;
      TextView quesTitle = rootView.findViewById(id);
      if (quesTitle == null) {
        break missingId;
      }

      // Reached only when ques_title was found. If both views are missing, the error names
      // ques_title.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new FragmentHomeWorkBinding((LinearLayout) rootView, quesTitle, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
