/*
 * Provides typed references to the views of layout activity_receiving_address: the root
 * LinearLayout, three TextViews, an ImageView, a nested LinearLayout and a RefreshRecyclerView
 * from com.base.view. inflate inflates the layout detached, attaches it only on request, and
 * passes the root to bind. bind looks up the six children one by one, in the order of the fields,
 * and builds the binding only when all of them are present; the first missing id ends the lookups
 * and is reported by resource name in a thrown NullPointerException.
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

import com.base.view.RefreshRecyclerView;

public final class ActivityReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ImageView imgBackReceivingAddressActivity;

  @NonNull
  public final LinearLayout linear;

  /**
   * Typed as com.base.view.RefreshRecyclerView, so the view at R.id.recycler must be that class or
   * a subclass of it.
   */
  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView tvTitleReceivingAddressActivity;

  /**
   * Called only from bind once all six views are found, so each public field holds a non-null
   * view.
   */
  private ActivityReceivingAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView addBtn, @NonNull ImageView imgBackReceivingAddressActivity,
      @NonNull LinearLayout linear, @NonNull RefreshRecyclerView recycler,
      @NonNull TextView tvTitleReceivingAddressActivity) {
    this.rootView = rootView;
    this.add = add;
    this.addBtn = addBtn;
    this.imgBackReceivingAddressActivity = imgBackReceivingAddressActivity;
    this.linear = linear;
    this.recycler = recycler;
    this.tvTitleReceivingAddressActivity = tvTitleReceivingAddressActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root itself; this is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAddressBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves the missing view's id for the error
    // message.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      // The id names here keep their mixed case, img_back_ReceivingAddressActivity and
      // tv_title_ReceivingAddressActivity, which the resource ids must match exactly.
      id = R.id.img_back_ReceivingAddressActivity;
      ImageView imgBackReceivingAddressActivity = rootView.findViewById(id);
      if (imgBackReceivingAddressActivity == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The assignment casts the found view to RefreshRecyclerView; a view of another type under
      // this id throws ClassCastException instead of reaching the null check.
      RefreshRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title_ReceivingAddressActivity;
      TextView tvTitleReceivingAddressActivity = rootView.findViewById(id);
      if (tvTitleReceivingAddressActivity == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of any other type fails even after every
      // lookup passed.
      return new ActivityReceivingAddressBinding((LinearLayout) rootView, add, addBtn,
          imgBackReceivingAddressActivity, linear, recycler, tvTitleReceivingAddressActivity);
    }
    // For example, a layout without add_btn stops after add is found and reports add_btn by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
