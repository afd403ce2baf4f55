/*
 * Collects the 23 views with IDs in the payment layout into final fields, so callers read each
 * view from a field instead of searching the tree. inflate builds R.layout.activity_pay and passes
 * its root to bind. bind checks each ID in field order and throws a NullPointerException naming
 * the first absent one. Otherwise it casts the root to LinearLayout and calls the private
 * constructor. No listeners or values are set here; the fields are plain references.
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

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alupLessons;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView btnPay;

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

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final LinearLayout linearAli;

  @NonNull
  public final LinearLayout linearWechat;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView selectAli;

  @NonNull
  public final ImageView selectWx;

  @NonNull
  public final TextView studentNum;

  /**
   * xin1 to xin5 are typed as plain View, so the layout may use any widget for them; callers must
   * cast to reach anything beyond View methods.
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
   * Private; bind is the only caller and passes the root plus 23 references it has already checked
   * for null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView alupLessons,
      @NonNull TextView appTit, @NonNull TextView btnPay, @NonNull TextView courseCounts,
      @NonNull TextView courseMinute, @NonNull TextView courseName, @NonNull TextView coursePrice,
      @NonNull TextView gradeName, @NonNull ImageView headPic, @NonNull ImageView imgBack,
      @NonNull ImageView itemImg, @NonNull LinearLayout linearAli,
      @NonNull LinearLayout linearWechat, @NonNull TextView marketPrice,
      @NonNull TextView nickName, @NonNull ImageView selectAli, @NonNull ImageView selectWx,
      @NonNull TextView studentNum, @NonNull View xin1, @NonNull View xin2, @NonNull View xin3,
      @NonNull View xin4, @NonNull View xin5) {
    this.rootView = rootView;
    this.alupLessons = alupLessons;
    this.appTit = appTit;
    this.btnPay = btnPay;
    this.courseCounts = courseCounts;
    this.courseMinute = courseMinute;
    this.courseName = courseName;
    this.coursePrice = coursePrice;
    this.gradeName = gradeName;
    this.headPic = headPic;
    this.imgBack = imgBack;
    this.itemImg = itemImg;
    this.linearAli = linearAli;
    this.linearWechat = linearWechat;
    this.marketPrice = marketPrice;
    this.nickName = nickName;
    this.selectAli = selectAli;
    this.selectWx = selectWx;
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
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root, which bind needs; a true
   * attachToParent adds it afterwards and then requires parent to be non-null.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only reads views from the given tree and changes nothing in it, so it can bind a view already
   * inflated from activity_pay.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each stores its ID first, so a break leaves id on the first
    // absent view. With xin3 and xin5 both missing, the message names xin3, and xin5 is never
    // looked up.
    missingId: {
      id = R.id.alup_lessons;
      TextView alupLessons = rootView.findViewById(id);
      if (alupLessons == null) {
        break missingId;
      }

      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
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

      id = R.id.head_pic;
      ImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.linear_ali;
      LinearLayout linearAli = rootView.findViewById(id);
      if (linearAli == null) {
        break missingId;
      }

      id = R.id.linear_wechat;
      LinearLayout linearWechat = rootView.findViewById(id);
      if (linearWechat == null) {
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

      id = R.id.select_ali;
      ImageView selectAli = rootView.findViewById(id);
      if (selectAli == null) {
        break missingId;
      }

      id = R.id.select_wx;
      ImageView selectWx = rootView.findViewById(id);
      if (selectWx == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup can fail only by returning null, never by
      // ClassCastException, whatever class the layout gives xin1.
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

      // Every argument has passed its null check; the only remaining failure is this cast, when
      // the root is not a LinearLayout.
      return new ActivityPayBinding((LinearLayout) rootView, alupLessons, appTit, btnPay,
          courseCounts, courseMinute, courseName, coursePrice, gradeName, headPic, imgBack,
          itemImg, linearAli, linearWechat, marketPrice, nickName, selectAli, selectWx, studentNum,
          xin1, xin2, xin3, xin4, xin5);
    }
    // getResourceName gives the readable package:type/entry name for the missing ID. This throw is
    // the only way out of the block besides return, so no binding ever holds a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
