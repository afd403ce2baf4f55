/*
 * Gives typed access to the fourteen child views of the live_ques_dialog layout, whose root must
 * be a LinearLayout. The fields form four parallel sets suffixed A to D, one image, one
 * LinearLayout and one TextView per letter, plus a title and a separate TextView. Both inflate
 * overloads end in bind, which looks up every child by id. bind returns a fully populated binding,
 * or throws naming the first missing id. Fields are final and share one view tree with getRoot.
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
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class LiveQuesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveQuesImgA;

  @NonNull
  public final ImageView liveQuesImgB;

  @NonNull
  public final ImageView liveQuesImgC;

  @NonNull
  public final ImageView liveQuesImgD;

  /**
   * These four LinearLayout fields are typed as containers, unlike the image and text fields with
   * the same A to D suffixes.
   */
  @NonNull
  public final LinearLayout liveQuesLayoutA;

  @NonNull
  public final LinearLayout liveQuesLayoutB;

  @NonNull
  public final LinearLayout liveQuesLayoutC;

  @NonNull
  public final LinearLayout liveQuesLayoutD;

  @NonNull
  public final TextView liveQuesOptionA;

  @NonNull
  public final TextView liveQuesOptionB;

  @NonNull
  public final TextView liveQuesOptionC;

  @NonNull
  public final TextView liveQuesOptionD;

  @NonNull
  public final TextView liveQuesTitle;

  @NonNull
  public final TextView selectQuesAnswerBtn;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private LiveQuesDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveQuesImgA,
      @NonNull ImageView liveQuesImgB, @NonNull ImageView liveQuesImgC,
      @NonNull ImageView liveQuesImgD, @NonNull LinearLayout liveQuesLayoutA,
      @NonNull LinearLayout liveQuesLayoutB, @NonNull LinearLayout liveQuesLayoutC,
      @NonNull LinearLayout liveQuesLayoutD, @NonNull TextView liveQuesOptionA,
      @NonNull TextView liveQuesOptionB, @NonNull TextView liveQuesOptionC,
      @NonNull TextView liveQuesOptionD, @NonNull TextView liveQuesTitle,
      @NonNull TextView selectQuesAnswerBtn) {
    this.rootView = rootView;
    this.liveQuesImgA = liveQuesImgA;
    this.liveQuesImgB = liveQuesImgB;
    this.liveQuesImgC = liveQuesImgC;
    this.liveQuesImgD = liveQuesImgD;
    this.liveQuesLayoutA = liveQuesLayoutA;
    this.liveQuesLayoutB = liveQuesLayoutB;
    this.liveQuesLayoutC = liveQuesLayoutC;
    this.liveQuesLayoutD = liveQuesLayoutD;
    this.liveQuesOptionA = liveQuesOptionA;
    this.liveQuesOptionB = liveQuesOptionB;
    this.liveQuesOptionC = liveQuesOptionC;
    this.liveQuesOptionD = liveQuesOptionD;
    this.liveQuesTitle = liveQuesTitle;
    this.selectQuesAnswerBtn = selectQuesAnswerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the dialog root itself. parent only
    // supplies layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.live_ques_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are grouped by kind, not by letter: the images A to D first, then the layouts, then
    // the option texts, then the title and the last TextView. A null at any step breaks out to the
    // error path.
    missingId: {
      id = R.id.live_ques_img_a;
      ImageView liveQuesImgA = rootView.findViewById(id);
      if (liveQuesImgA == null) {
        break missingId;
      }

      id = R.id.live_ques_img_b;
      ImageView liveQuesImgB = rootView.findViewById(id);
      if (liveQuesImgB == null) {
        break missingId;
      }

      id = R.id.live_ques_img_c;
      ImageView liveQuesImgC = rootView.findViewById(id);
      if (liveQuesImgC == null) {
        break missingId;
      }

      id = R.id.live_ques_img_d;
      ImageView liveQuesImgD = rootView.findViewById(id);
      if (liveQuesImgD == null) {
        break missingId;
      }

      id = R.id.live_ques_layout_a;
      LinearLayout liveQuesLayoutA = rootView.findViewById(id);
      if (liveQuesLayoutA == null) {
        break missingId;
      }

      id = R.id.live_ques_layout_b;
      LinearLayout liveQuesLayoutB = rootView.findViewById(id);
      if (liveQuesLayoutB == null) {
        break missingId;
      }

      id = R.id.live_ques_layout_c;
      LinearLayout liveQuesLayoutC = rootView.findViewById(id);
      if (liveQuesLayoutC == null) {
        break missingId;
      }

      id = R.id.live_ques_layout_d;
      LinearLayout liveQuesLayoutD = rootView.findViewById(id);
      if (liveQuesLayoutD == null) {
        break missingId;
      }

      id = R.id.live_ques_option_a;
      TextView liveQuesOptionA = rootView.findViewById(id);
      if (liveQuesOptionA == null) {
        break missingId;
      }

      id = R.id.live_ques_option_b;
      TextView liveQuesOptionB = rootView.findViewById(id);
      if (liveQuesOptionB == null) {
        break missingId;
      }

      id = R.id.live_ques_option_c;
      TextView liveQuesOptionC = rootView.findViewById(id);
      if (liveQuesOptionC == null) {
        break missingId;
      }

      id = R.id.live_ques_option_d;
      TextView liveQuesOptionD = rootView.findViewById(id);
      if (liveQuesOptionD == null) {
        break missingId;
      }

      id = R.id.live_ques_title;
      TextView liveQuesTitle = rootView.findViewById(id);
      if (liveQuesTitle == null) {
        break missingId;
      }

      id = R.id.select_ques_answer_btn;
      TextView selectQuesAnswerBtn = rootView.findViewById(id);
      if (selectQuesAnswerBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      return new LiveQuesDialogBinding((LinearLayout) rootView, liveQuesImgA, liveQuesImgB,
          liveQuesImgC, liveQuesImgD, liveQuesLayoutA, liveQuesLayoutB, liveQuesLayoutC,
          liveQuesLayoutD, liveQuesOptionA, liveQuesOptionB, liveQuesOptionC, liveQuesOptionD,
          liveQuesTitle, selectQuesAnswerBtn);
    }
    // Example: if live_ques_layout_c were missing, the four images and layouts A and B would
    // already have been found, id would remain R.id.live_ques_layout_c, and none of the option
    // texts, title or select_ques_answer_btn would be checked. Only that one id appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
