/*
 * Binds the add-address layout to typed view references: inflate builds the view tree, bind finds
 * each required child by its ID, and the private constructor stores them in final fields. The
 * lookups run one after another inside a labelled block. The first null result jumps out of the
 * block, and the code then throws with that ID's resource name, so a layout that lacks any listed
 * view fails at bind time, not later when the view is used.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

/**
 * Instances come only from inflate or bind; once built, every view field is final and non-null, so
 * screen code can use the fields without checks.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it must be a LinearLayout because bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNameAddAddressActivity;

  @NonNull
  public final EditText etPhoneAddAddressActivity;

  @NonNull
  public final EditText etZipCodeAddAddressActivity;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAddAddressAddAddressActivity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EditText tvDetailedAddressAddAddressActivity;

  @NonNull
  public final TextView tvPreservation;

  /**
   * The layout element with this ID must be a Switch or a subclass of it, or the typed assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final Switch tvSwitchAddAddressActivity;

  @NonNull
  public final TextView tvTitleAddAddressActivity;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNameAddAddressActivity, @NonNull EditText etPhoneAddAddressActivity,
      @NonNull EditText etZipCodeAddAddressActivity, @NonNull ImageView imgBack,
      @NonNull TextView tvAddAddressAddAddressActivity, @NonNull TextView tvAddress,
      @NonNull EditText tvDetailedAddressAddAddressActivity, @NonNull TextView tvPreservation,
      @NonNull Switch tvSwitchAddAddressActivity, @NonNull TextView tvTitleAddAddressActivity) {
    this.rootView = rootView;
    this.etNameAddAddressActivity = etNameAddAddressActivity;
    this.etPhoneAddAddressActivity = etPhoneAddAddressActivity;
    this.etZipCodeAddAddressActivity = etZipCodeAddAddressActivity;
    this.imgBack = imgBack;
    this.tvAddAddressAddAddressActivity = tvAddAddressAddAddressActivity;
    this.tvAddress = tvAddress;
    this.tvDetailedAddressAddAddressActivity = tvDetailedAddressAddAddressActivity;
    this.tvPreservation = tvPreservation;
    this.tvSwitchAddAddressActivity = tvSwitchAddAddressActivity;
    this.tvTitleAddAddressActivity = tvTitleAddAddressActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attaching is done by hand below, so root stays the
    // inflated view, whereas attachToRoot true would return the parent; the parent is still passed
    // for layout parameters.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // With attachToParent true and a null parent, the next line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id still names the view
    // that was not found.
    missingId: {
      id = R.id.et_name_AddAddressActivity;
      EditText etNameAddAddressActivity = rootView.findViewById(id);
      if (etNameAddAddressActivity == null) {
        break missingId;
      }

      id = R.id.et_phone_AddAddressActivity;
      EditText etPhoneAddAddressActivity = rootView.findViewById(id);
      if (etPhoneAddAddressActivity == null) {
        break missingId;
      }

      id = R.id.et_ZipCode_AddAddressActivity;
      EditText etZipCodeAddAddressActivity = rootView.findViewById(id);
      if (etZipCodeAddAddressActivity == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_addAddress_AddAddressActivity;
      TextView tvAddAddressAddAddressActivity = rootView.findViewById(id);
      if (tvAddAddressAddAddressActivity == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_DetailedAddress_AddAddressActivity;
      EditText tvDetailedAddressAddAddressActivity = rootView.findViewById(id);
      if (tvDetailedAddressAddAddressActivity == null) {
        break missingId;
      }

      id = R.id.tv_Preservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tv_switch_AddAddressActivity;
      Switch tvSwitchAddAddressActivity = rootView.findViewById(id);
      if (tvSwitchAddAddressActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_AddAddressActivity;
      TextView tvTitleAddAddressActivity = rootView.findViewById(id);
      if (tvTitleAddAddressActivity == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityAddAddressBinding((LinearLayout) rootView, etNameAddAddressActivity,
          etPhoneAddAddressActivity, etZipCodeAddAddressActivity, imgBack,
          tvAddAddressAddAddressActivity, tvAddress, tvDetailedAddressAddAddressActivity,
          tvPreservation, tvSwitchAddAddressActivity, tvTitleAddAddressActivity);
    }
    // Turns the numeric ID into its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
