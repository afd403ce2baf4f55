/*
 * Binds the item_study_recommend layout: the root LinearLayout, one ImageView and six TextViews
 * found by id. Both inflate overloads inflate that layout and pass the result to bind, which also
 * accepts a view inflated elsewhere. bind tries each id in a fixed order and stops at the first
 * one missing, throwing with that id's resource name. A returned binding therefore has all eight
 * fields non-null.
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

public final class ItemStudyRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrderBuy;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView studentNum;

  private ItemStudyRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrderBuy,
      @NonNull TextView courseName, @NonNull TextView coursePrice, @NonNull TextView gradeName,
      @NonNull ImageView itemImg, @NonNull TextView marketPrice, @NonNull TextView studentNum) {
    this.rootView = rootView;
    this.btnOrderBuy = btnOrderBuy;
    this.courseName = courseName;
    this.coursePrice = coursePrice;
    this.gradeName = gradeName;
    this.itemImg = itemImg;
    this.marketPrice = marketPrice;
    this.studentNum = studentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and uses parent only for
    // layout parameters. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRecommendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so when a check fails it still names the view that was
      // not found.
      id = R.id.btn_order_buy;
      TextView btnOrderBuy = rootView.findViewById(id);
      if (btnOrderBuy == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView coursePrice = rootView.findViewById(id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.grade_name;
      TextView gradeName = rootView.findViewById(id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.item_img;
      // Assigning the generic findViewById result to ImageView adds a cast, so a view with this id
      // of another class throws ClassCastException.
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.market_price;
      TextView marketPrice = rootView.findViewById(id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemStudyRecommendBinding((LinearLayout) rootView, btnOrderBuy, courseName,
          coursePrice, gradeName, itemImg, marketPrice, studentNum);
    }
    // For example, with item_img missing, the four lookups before it succeed and id is left as
    // R.id.item_img. market_price and student_num are never looked up, and the message names
    // item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
