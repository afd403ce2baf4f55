/*
 * Binds the item_answer_results layout: a LinearLayout root with three TextViews found by the
 * answer, explain and ques_title IDs. The binding is made either by inflating the layout or by
 * binding a view that was already inflated.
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

public final class ItemAnswerResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView quesTitle;

  private ItemAnswerResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView explain, @NonNull TextView quesTitle) {
    this.rootView = rootView;
    this.answer = answer;
    this.explain = explain;
    this.quesTitle = quesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater never attaches. Attaching happens with
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerResultsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order answer, explain, ques_title. The first that returns null breaks out
    // with id set to its ID, so only that view is named in the exception, even if later ones are
    // also absent.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.ques_title;
      TextView quesTitle = rootView.findViewById(id);
      if (quesTitle == null) {
        break missingId;
      }

      return new ItemAnswerResultsBinding((LinearLayout) rootView, answer, explain, quesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
