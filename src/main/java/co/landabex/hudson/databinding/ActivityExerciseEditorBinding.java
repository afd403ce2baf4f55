/*
 * Gives typed access to the activity_exercise_editor layout. It has six EditText inputs (answer,
 * quesTitle, explain and choiceA through choiceD), a save TextView, a title and a back image, all
 * under a LinearLayout root. inflate builds the tree, optionally adds it to a parent, and
 * delegates to bind. bind checks all ten IDs in declaration order and constructs an instance only
 * if every lookup succeeds. The first failed lookup ends the search and is reported by name in a
 * NullPointerException.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityExerciseEditorBinding implements ViewBinding {
  /**
   * Private and final, read through getRoot. Every other field is a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and pass a null check in bind, so readers can use them without
   * guarding.
   */
  @NonNull
  public final EditText answer;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final EditText choiceA;

  @NonNull
  public final EditText choiceB;

  @NonNull
  public final EditText choiceC;

  @NonNull
  public final EditText choiceD;

  @NonNull
  public final TextView exerciseSave;

  @NonNull
  public final EditText explain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText quesTitle;

  /**
   * Private, so construction always goes through bind and its ten null checks.
   */
  private ActivityExerciseEditorBinding(@NonNull LinearLayout rootView, @NonNull EditText answer,
      @NonNull TextView appTit, @NonNull EditText choiceA, @NonNull EditText choiceB,
      @NonNull EditText choiceC, @NonNull EditText choiceD, @NonNull TextView exerciseSave,
      @NonNull EditText explain, @NonNull ImageView imgBack, @NonNull EditText quesTitle) {
    this.rootView = rootView;
    this.answer = answer;
    this.appTit = appTit;
    this.choiceA = choiceA;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.exerciseSave = exerciseSave;
    this.explain = explain;
    this.imgBack = imgBack;
    this.quesTitle = quesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is kept false, so the value returned is the inflated root.
    // With true it would be the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_exercise_editor, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseEditorBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    // A labeled block lets one failure path serve all ten lookups. Any null jumps straight past
    // the return.
    missingId: {
      id = R.id.answer;
      EditText answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      // The four choice lookups run in order a, b, c, d. Example: if choice_c is missing, id is
      // R.id.choice_c at the break and choice_d is never searched.
      id = R.id.choice_a;
      EditText choiceA = rootView.findViewById(id);
      if (choiceA == null) {
        break missingId;
      }

      id = R.id.choice_b;
      EditText choiceB = rootView.findViewById(id);
      if (choiceB == null) {
        break missingId;
      }

      id = R.id.choice_c;
      EditText choiceC = rootView.findViewById(id);
      if (choiceC == null) {
        break missingId;
      }

      id = R.id.choice_d;
      EditText choiceD = rootView.findViewById(id);
      if (choiceD == null) {
        break missingId;
      }

      id = R.id.exercise_save;
      TextView exerciseSave = rootView.findViewById(id);
      if (exerciseSave == null) {
        break missingId;
      }

      id = R.id.explain;
      EditText explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all ten views were found.
      id = R.id.ques_title;
      EditText quesTitle = rootView.findViewById(id);
      if (quesTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a LinearLayout.
      return new ActivityExerciseEditorBinding((LinearLayout) rootView, answer, appTit, choiceA,
          choiceB, choiceC, choiceD, exerciseSave, explain, imgBack, quesTitle);
    }
    // Builds the message from the ID's full resource name, so a failure names the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
