/*
 * Binds the item_question layout: a CircleImageView and five TextViews under a LinearLayout root.
 * Either inflate overload creates the views and calls bind, or a caller passes an existing view to
 * bind directly. bind resolves all six children once, in field order. It returns a binding whose
 * fields are all non-null, or throws NullPointerException with the resource name of the first
 * missing ID.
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
import co.landabex.hudson.views.CircleImageView;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerScore;

  @NonNull
  public final TextView examsName;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView questionReply;

  @NonNull
  public final TextView teacherReply;

  /**
   * The constructor is private, so every instance has passed the null checks in bind.
   */
  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView answerScore,
      @NonNull TextView examsName, @NonNull CircleImageView headPic, @NonNull TextView nickName,
      @NonNull TextView questionReply, @NonNull TextView teacherReply) {
    this.rootView = rootView;
    this.answerScore = answerScore;
    this.examsName = examsName;
    this.headPic = headPic;
    this.nickName = nickName;
    this.questionReply = questionReply;
    this.teacherReply = teacherReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the view is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block either through the return at its end or through a break that has
    // just set id. For example, with question_reply and teacher_reply both absent, the first four
    // lookups succeed and id ends as R.id.question_reply.
    missingId: {
      TextView answerScore = rootView.findViewById(R.id.answer_score);
      if (answerScore == null) {
        id = R.id.answer_score;
        break missingId;
      }

      TextView examsName = rootView.findViewById(R.id.exams_name);
      if (examsName == null) {
        id = R.id.exams_name;
        break missingId;
      }

      // The generic lookup casts to CircleImageView. A view with this ID of another type therefore
      // throws ClassCastException rather than being reported as missing.
      CircleImageView headPic = rootView.findViewById(R.id.head_pic);
      if (headPic == null) {
        id = R.id.head_pic;
        break missingId;
      }

      TextView nickName = rootView.findViewById(R.id.nick_name);
      if (nickName == null) {
        id = R.id.nick_name;
        break missingId;
      }

      TextView questionReply = rootView.findViewById(R.id.question_reply);
      if (questionReply == null) {
        id = R.id.question_reply;
        break missingId;
      }

      TextView teacherReply = rootView.findViewById(R.id.teacher_reply);
      if (teacherReply == null) {
        id = R.id.teacher_reply;
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ItemQuestionBinding((LinearLayout) rootView, answerScore, examsName, headPic,
          nickName, questionReply, teacherReply);
    }
    // Only the break path reaches here. getResourceName turns id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
