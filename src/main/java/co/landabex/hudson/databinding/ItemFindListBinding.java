/*
 * Inflates or wraps the item_find_list layout and keeps twenty-one child views found under its
 * LinearLayout root: fourteen TextViews, two ImageViews and five plain Views named xin1 to xin5.
 * The inflate overloads pass the inflated root to bind. bind looks up each id in declaration order
 * and either builds the binding with every reference present or throws naming the first id it
 * could not find. All fields are final and set once in the private constructor, so a binding
 * always reflects the view tree it was built from.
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

public final class ItemFindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albuyCounts;

  @NonNull
  public final TextView albuyCountsEnglish;

  @NonNull
  public final TextView alupLessons;

  @NonNull
  public final TextView btnOrderBuy;

  @NonNull
  public final TextView courseCounts;

  @NonNull
  public final TextView courseMinute;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView gradeName;

  /**
   * headPic and itemImg are typed as ImageView, so a view with either id must be an ImageView or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView headPic;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView showDetails;

  @NonNull
  public final TextView showDetailsEnglish;

  @NonNull
  public final TextView studentNum;

  /**
   * xin1 to xin5 are typed as plain View, so any view class with these ids satisfies bind; callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View xin1;

  @NonNull
  public final View xin2;

  @NonNull
  public final View xin3;

  @NonNull
  public final View xin4;

  @NonNull
  public final View xin5;

  /**
   * Takes twenty-one child views after the root, in the same order bind looks them up and the
   * fields are declared.
   */
  private ItemFindListBinding(@NonNull LinearLayout rootView, @NonNull TextView albuyCounts,
      @NonNull TextView albuyCountsEnglish, @NonNull TextView alupLessons,
      @NonNull TextView btnOrderBuy, @NonNull TextView courseCounts,
      @NonNull TextView courseMinute, @NonNull TextView courseName, @NonNull TextView coursePrice,
      @NonNull TextView gradeName, @NonNull ImageView headPic, @NonNull ImageView itemImg,
      @NonNull TextView marketPrice, @NonNull TextView nickName, @NonNull TextView showDetails,
      @NonNull TextView showDetailsEnglish, @NonNull TextView studentNum, @NonNull View xin1,
      @NonNull View xin2, @NonNull View xin3, @NonNull View xin4, @NonNull View xin5) {
    this.rootView = rootView;
    this.albuyCounts = albuyCounts;
    this.albuyCountsEnglish = albuyCountsEnglish;
    this.alupLessons = alupLessons;
    this.btnOrderBuy = btnOrderBuy;
    this.courseCounts = courseCounts;
    this.courseMinute = courseMinute;
    this.courseName = courseName;
    this.coursePrice = coursePrice;
    this.gradeName = gradeName;
    this.headPic = headPic;
    this.itemImg = itemImg;
    this.marketPrice = marketPrice;
    this.nickName = nickName;
    this.showDetails = showDetails;
    this.showDetailsEnglish = showDetailsEnglish;
    this.studentNum = studentNum;
    this.xin1 = xin1;
    this.xin2 = xin2;
    this.xin3 = xin3;
    this.xin4 = xin4;
    this.xin5 = xin5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and is inflated without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root; attaching
    // afterwards through addView keeps the parent's layout params applied during inflation.
    View root = inflater.inflate(R.layout.item_find_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Lookups stop at the first null, so the reported id depends on order: if course_name and xin3
    // are both missing, course_name, checked seventh, is reported and xin3 is never searched.
    missingId: {
      id = R.id.albuy_counts;
      TextView albuyCounts = rootView.findViewById(id);
      if (albuyCounts == null) {
        break missingId;
      }

      id = R.id.albuy_counts_english;
      TextView albuyCountsEnglish = rootView.findViewById(id);
      if (albuyCountsEnglish == null) {
        break missingId;
      }

      id = R.id.alup_lessons;
      TextView alupLessons = rootView.findViewById(id);
      if (alupLessons == null) {
        break missingId;
      }

      id = R.id.btn_order_buy;
      TextView btnOrderBuy = rootView.findViewById(id);
      if (btnOrderBuy == null) {
        break missingId;
      }

      id = R.id.course_counts;
      TextView courseCounts = rootView.findViewById(id);
      if (courseCounts == null) {
        break missingId;
      }

      id = R.id.course_minute;
      TextView courseMinute = rootView.findViewById(id);
      if (courseMinute == null) {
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

      // The generic findViewById result is assigned to ImageView; a non-ImageView with id head_pic
      // throws ClassCastException here, not the missing-view error.
      id = R.id.head_pic;
      ImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.market_price;
      TextView marketPrice = rootView.findViewById(id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.show_details;
      TextView showDetails = rootView.findViewById(id);
      if (showDetails == null) {
        break missingId;
      }

      id = R.id.show_details_english;
      TextView showDetailsEnglish = rootView.findViewById(id);
      if (showDetailsEnglish == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      // The xin lookups are the last five checks, so they are reported only when all sixteen
      // earlier ids were found.
      id = R.id.xin1;
      View xin1 = rootView.findViewById(id);
      if (xin1 == null) {
        break missingId;
      }

      id = R.id.xin2;
      View xin2 = rootView.findViewById(id);
      if (xin2 == null) {
        break missingId;
      }

      id = R.id.xin3;
      View xin3 = rootView.findViewById(id);
      if (xin3 == null) {
        break missingId;
      }

      id = R.id.xin4;
      View xin4 = rootView.findViewById(id);
      if (xin4 == null) {
        break missingId;
      }

      id = R.id.xin5;
      View xin5 = rootView.findViewById(id);
      if (xin5 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root must also be a LinearLayout.
      return new ItemFindListBinding((LinearLayout) rootView, albuyCounts, albuyCountsEnglish,
          alupLessons, btnOrderBuy, courseCounts, courseMinute, courseName, coursePrice, gradeName,
          headPic, itemImg, marketPrice, nickName, showDetails, showDetailsEnglish, studentNum,
          xin1, xin2, xin3, xin4, xin5);
    }
    // id holds the value from the step that broke out, because each step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
