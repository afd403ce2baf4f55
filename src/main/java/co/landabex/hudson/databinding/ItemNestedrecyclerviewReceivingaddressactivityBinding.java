/*
 * Binds the item_nestedrecyclerview_receivingaddressactivity layout: a CheckBox, a nested
 * LinearLayout and five TextViews under a LinearLayout root. The root is stored twice, as the
 * private rootView returned by getRoot and as the public field linearReceibingaddressactivity, so
 * both refer to the same object. The inflate overloads inflate the layout and hand it to bind.
 * bind finds each child once and either returns a binding with every field set or throws
 * NullPointerException naming the first missing ID.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ItemNestedrecyclerviewReceivingaddressactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxReceibingaddressactivity;

  @NonNull
  public final LinearLayout linearReceibingaddressactivity;

  @NonNull
  public final LinearLayout linearSetAddressReceibingaddressactivity;

  @NonNull
  public final TextView tvAddressReceibingaddressactivity;

  @NonNull
  public final TextView tvDeleteReceibingaddressactivity;

  @NonNull
  public final TextView tvEditReceibingaddressactivity;

  @NonNull
  public final TextView tvNameReceibingaddressactivity;

  @NonNull
  public final TextView tvPhoneReceibingaddressactivity;

  /**
   * This takes the root and all eight views. bind is its only caller, and it passes rootView as
   * both the first and the third argument.
   */
  private ItemNestedrecyclerviewReceivingaddressactivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxReceibingaddressactivity,
      @NonNull LinearLayout linearReceibingaddressactivity,
      @NonNull LinearLayout linearSetAddressReceibingaddressactivity,
      @NonNull TextView tvAddressReceibingaddressactivity,
      @NonNull TextView tvDeleteReceibingaddressactivity,
      @NonNull TextView tvEditReceibingaddressactivity,
      @NonNull TextView tvNameReceibingaddressactivity,
      @NonNull TextView tvPhoneReceibingaddressactivity) {
    this.rootView = rootView;
    this.checkboxReceibingaddressactivity = checkboxReceibingaddressactivity;
    this.linearReceibingaddressactivity = linearReceibingaddressactivity;
    this.linearSetAddressReceibingaddressactivity = linearSetAddressReceibingaddressactivity;
    this.tvAddressReceibingaddressactivity = tvAddressReceibingaddressactivity;
    this.tvDeleteReceibingaddressactivity = tvDeleteReceibingaddressactivity;
    this.tvEditReceibingaddressactivity = tvEditReceibingaddressactivity;
    this.tvNameReceibingaddressactivity = tvNameReceibingaddressactivity;
    this.tvPhoneReceibingaddressactivity = tvPhoneReceibingaddressactivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedrecyclerviewReceivingaddressactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedrecyclerviewReceivingaddressactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the root. Attaching is left to the
    // addView below, which throws NullPointerException on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_nestedrecyclerview_receivingaddressactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedrecyclerviewReceivingaddressactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each failure sets id and breaks. Only the first missing view
    // is reported, and the later ones are not searched.
    missingId: {
      // The generic findViewById casts to CheckBox. A view with this ID of another type therefore
      // throws ClassCastException instead of being reported as missing.
      CheckBox checkboxReceibingaddressactivity = rootView.findViewById(R.id.checkbox_receibingaddressactivity);
      if (checkboxReceibingaddressactivity == null) {
        id = R.id.checkbox_receibingaddressactivity;
        break missingId;
      }

      // No search is made for this field because it is the root view itself. There is no null
      // check, and the cast requires the top view to be a LinearLayout.
      LinearLayout linearReceibingaddressactivity = (LinearLayout) rootView;

      // Unlike the field above, this LinearLayout is searched for by ID and can be missing.
      LinearLayout linearSetAddressReceibingaddressactivity = rootView.findViewById(R.id.linear_setAddress_receibingaddressactivity);
      if (linearSetAddressReceibingaddressactivity == null) {
        id = R.id.linear_setAddress_receibingaddressactivity;
        break missingId;
      }

      TextView tvAddressReceibingaddressactivity = rootView.findViewById(R.id.tv_address_receibingaddressactivity);
      if (tvAddressReceibingaddressactivity == null) {
        id = R.id.tv_address_receibingaddressactivity;
        break missingId;
      }

      TextView tvDeleteReceibingaddressactivity = rootView.findViewById(R.id.tv_delete_receibingaddressactivity);
      if (tvDeleteReceibingaddressactivity == null) {
        id = R.id.tv_delete_receibingaddressactivity;
        break missingId;
      }

      TextView tvEditReceibingaddressactivity = rootView.findViewById(R.id.tv_edit_receibingaddressactivity);
      if (tvEditReceibingaddressactivity == null) {
        id = R.id.tv_edit_receibingaddressactivity;
        break missingId;
      }

      TextView tvNameReceibingaddressactivity = rootView.findViewById(R.id.tv_name_receibingaddressactivity);
      if (tvNameReceibingaddressactivity == null) {
        id = R.id.tv_name_receibingaddressactivity;
        break missingId;
      }

      TextView tvPhoneReceibingaddressactivity = rootView.findViewById(R.id.tv_phone_receibingaddressactivity);
      if (tvPhoneReceibingaddressactivity == null) {
        id = R.id.tv_phone_receibingaddressactivity;
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as
      // linearReceibingaddressactivity.
      return new ItemNestedrecyclerviewReceivingaddressactivityBinding((LinearLayout) rootView,
          checkboxReceibingaddressactivity, linearReceibingaddressactivity,
          linearSetAddressReceibingaddressactivity, tvAddressReceibingaddressactivity,
          tvDeleteReceibingaddressactivity, tvEditReceibingaddressactivity,
          tvNameReceibingaddressactivity, tvPhoneReceibingaddressactivity);
    }
    // Suppose tv_edit_receibingaddressactivity is absent. The checks for the checkbox, the
    // setAddress layout and the address and delete views pass, id becomes
    // R.id.tv_edit_receibingaddressactivity, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
