/*
 * Binds the item_order layout: an ImageView and four TextViews under a LinearLayout root. The
 * inflate overloads create the view tree and pass it to bind, which finds each child once. The
 * result gives callers typed fields and getRoot, and bind throws NullPointerException naming the
 * first child it cannot find.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albuyCounts;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView toeflName;

  /**
   * The constructor is private, so instances come only from bind, which passes the views only
   * after every lookup has succeeded.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView albuyCounts,
      @NonNull TextView btnPay, @NonNull ImageView goodsImg, @NonNull TextView itemName,
      @NonNull TextView toeflName) {
    this.rootView = rootView;
    this.albuyCounts = albuyCounts;
    this.btnPay = btnPay;
    this.goodsImg = goodsImg;
    this.itemName = itemName;
    this.toeflName = toeflName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params without attaching it. The
    // explicit addView below does the attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful pass returns inside the block, while any break lands after it with id holding
    // the ID that was not found. For example, with btn_pay missing, albuy_counts is found, id
    // becomes R.id.btn_pay, and goods_img, item_name and toefl_name are not searched.
    missingId: {
      TextView albuyCounts = rootView.findViewById(R.id.albuy_counts);
      if (albuyCounts == null) {
        id = R.id.albuy_counts;
        break missingId;
      }

      TextView btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        id = R.id.btn_pay;
        break missingId;
      }

      // The lookup is typed as ImageView, so a view with this ID that is not an ImageView throws
      // ClassCastException.
      ImageView goodsImg = rootView.findViewById(R.id.goods_img);
      if (goodsImg == null) {
        id = R.id.goods_img;
        break missingId;
      }

      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }

      TextView toeflName = rootView.findViewById(R.id.toefl_name);
      if (toeflName == null) {
        id = R.id.toefl_name;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemOrderBinding((LinearLayout) rootView, albuyCounts, btnPay, goodsImg, itemName,
          toeflName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
