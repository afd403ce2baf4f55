/*
 * Gives typed access to the seven required views of the answer results layout: five text views, an
 * image view and a RecyclerView. inflate builds the tree and hands it to bind, which looks up
 * every ID in order and throws a NullPointerException naming the first one it cannot find. When
 * every lookup succeeds, the private constructor keeps the views in final fields.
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

/**
 * Build instances only through inflate or bind; getRoot returns the LinearLayout under which all
 * the other fields were found.
 */
public final class ActivityAnswerResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerErrorTotal;

  @NonNull
  public final TextView answerScore;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView btnRetest;

  @NonNull
  public final TextView errorScore;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  private ActivityAnswerResultsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerErrorTotal, @NonNull TextView answerScore, @NonNull TextView appTit,
      @NonNull TextView btnRetest, @NonNull TextView errorScore, @NonNull ImageView imgBack,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.answerErrorTotal = answerErrorTotal;
    this.answerScore = answerScore;
    this.appTit = appTit;
    this.btnRetest = btnRetest;
    this.errorScore = errorScore;
    this.imgBack = imgBack;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated layout, which bind
    // needs, instead of the parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.activity_answer_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and reach the throw
    // below, with id still set to the missing view's ID.
    missingId: {
      id = R.id.answer_error_total;
      TextView answerErrorTotal = rootView.findViewById(id);
      if (answerErrorTotal == null) {
        break missingId;
      }

      id = R.id.answer_score;
      TextView answerScore = rootView.findViewById(id);
      if (answerScore == null) {
        break missingId;
      }

      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.btn_retest;
      TextView btnRetest = rootView.findViewById(id);
      if (btnRetest == null) {
        break missingId;
      }

      id = R.id.error_score;
      TextView errorScore = rootView.findViewById(id);
      if (errorScore == null) {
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

      // The root is cast to LinearLayout, so changing the layout's top element to another type
      // makes this line throw a ClassCastException.
      return new ActivityAnswerResultsBinding((LinearLayout) rootView, answerErrorTotal,
          answerScore, appTit, btnRetest, errorScore, imgBack, recycler);
    }
    // Looks up the name for the failed ID so the exception message names the layout entry, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
