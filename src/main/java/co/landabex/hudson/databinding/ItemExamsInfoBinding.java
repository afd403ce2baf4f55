/*
 * Inflates or wraps the item_exams_info layout and keeps seven TextViews under its LinearLayout
 * root: a title, four choices, an answer and an explanation. inflate delegates to bind. bind
 * resolves the ids in a fixed order and throws on the first one absent, so a binding it returns
 * always has every field set.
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

public final class ItemExamsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView choiceA;

  @NonNull
  public final TextView choiceB;

  @NonNull
  public final TextView choiceC;

  @NonNull
  public final TextView choiceD;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView quesTitle;

  /**
   * Private; bind is the only caller, and it passes views in the same order the fields are
   * declared.
   */
  private ItemExamsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView choiceA, @NonNull TextView choiceB, @NonNull TextView choiceC,
      @NonNull TextView choiceD, @NonNull TextView explain, @NonNull TextView quesTitle) {
    this.rootView = rootView;
    this.answer = answer;
    this.choiceA = choiceA;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.explain = explain;
    this.quesTitle = quesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exams_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamsInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Checked in this order: answer, choice_a to choice_d, explain, ques_title. If choice_b and
    // ques_title are both absent, choice_b stops the block at its check, which is third, and
    // ques_title is never looked up.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.choice_a;
      TextView choiceA = rootView.findViewById(id);
      if (choiceA == null) {
        break missingId;
      }

      id = R.id.choice_b;
      TextView choiceB = rootView.findViewById(id);
      if (choiceB == null) {
        break missingId;
      }

      id = R.id.choice_c;
      TextView choiceC = rootView.findViewById(id);
      if (choiceC == null) {
        break missingId;
      }

      id = R.id.choice_d;
      TextView choiceD = rootView.findViewById(id);
      if (choiceD == null) {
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

      // Runs only once all seven lookups have found a view; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemExamsInfoBinding((LinearLayout) rootView, answer, choiceA, choiceB, choiceC,
          choiceD, explain, quesTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing choice_c is reported as
    // co.landabex.hudson:id/choice_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
