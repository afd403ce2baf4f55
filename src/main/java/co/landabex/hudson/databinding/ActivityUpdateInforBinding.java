/*
 * Gives typed references to the seven required views of the activity_update_infor layout, with a
 * LinearLayout as the root. inflate builds the layout and hands the root to bind. bind checks each
 * child ID in turn and throws on the first one that is missing. Only a fully populated binding
 * ever reaches the private constructor, so callers can use any field without a null check.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityUpdateInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView btnSava;

  /**
   * An editable field and, just below, another EditText. Each is found by its own ID, so mixing up
   * the two IDs in the layout would swap which box each field points to.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText editType;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView typeContent;

  @NonNull
  public final TextView typeTit;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityUpdateInforBinding(@NonNull LinearLayout rootView, @NonNull TextView appTit,
      @NonNull TextView btnSava, @NonNull EditText edContent, @NonNull EditText editType,
      @NonNull ImageView imgBack, @NonNull TextView typeContent, @NonNull TextView typeTit) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.btnSava = btnSava;
    this.edContent = edContent;
    this.editType = editType;
    this.imgBack = imgBack;
    this.typeContent = typeContent;
    this.typeTit = typeTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflating, so a null parent is allowed only when it is
   * false.
   */
  @NonNull
  public static ActivityUpdateInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first null breaks out of the labeled block, and control falls
   * through to the error path with id still naming that view.
   */
  @NonNull
  public static ActivityUpdateInforBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.btn_sava;
      TextView btnSava = rootView.findViewById(id);
      if (btnSava == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edit_type;
      EditText editType = rootView.findViewById(id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.type_content;
      TextView typeContent = rootView.findViewById(id);
      if (typeContent == null) {
        break missingId;
      }

      id = R.id.type_tit;
      TextView typeTit = rootView.findViewById(id);
      if (typeTit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityUpdateInforBinding((LinearLayout) rootView, appTit, btnSava, edContent,
          editType, imgBack, typeContent, typeTit);
    }
    // The numeric ID is turned into its resource name so the exception names the missing view, for
    // example one ending in id/type_tit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
