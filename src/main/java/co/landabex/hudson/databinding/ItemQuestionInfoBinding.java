/*
 * Holds direct references to the root LinearLayout and the eight TextViews of the
 * item_question_info layout, so callers can set text without repeating lookups. Both inflate
 * overloads build the view from that layout and end in bind. bind can also be called directly on a
 * view inflated elsewhere. bind looks up each child by id and builds the binding only when all
 * eight are found; otherwise it throws, so a returned binding never holds a null view.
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

public final class ItemQuestionInfoBinding implements ViewBinding {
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

  @NonNull
  public final TextView studentAnswer;

  private ItemQuestionInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView choiceA, @NonNull TextView choiceB, @NonNull TextView choiceC,
      @NonNull TextView choiceD, @NonNull TextView explain, @NonNull TextView quesTitle,
      @NonNull TextView studentAnswer) {
    this.rootView = rootView;
    this.answer = answer;
    this.choiceA = choiceA;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.explain = explain;
    this.quesTitle = quesTitle;
    this.studentAnswer = studentAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only for layout parameters and
    // returns the layout root itself. Attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_question_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // order is named in the error.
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

      id = R.id.student_answer;
      TextView studentAnswer = rootView.findViewById(id);
      if (studentAnswer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemQuestionInfoBinding((LinearLayout) rootView, answer, choiceA, choiceB,
          choiceC, choiceD, explain, quesTitle, studentAnswer);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // student_answer is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
