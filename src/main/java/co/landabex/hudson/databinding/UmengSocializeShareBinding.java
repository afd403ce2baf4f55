/*
 * Binds the umeng_socialize_share layout, a RelativeLayout root, exposing the root itself and
 * eleven required children. These are back and delete controls, an image frame, share button and
 * icon, bottom area, text input, title bar, word-count text and two titles. The inflate overloads
 * create the tree and hand it to bind. bind casts the root, then resolves the children in a fixed
 * order, and returns a binding only when none is missing. Otherwise it throws a
 * NullPointerException with the resource name of the first absent id.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class UmengSocializeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. Here it is public as a field, while rootView is reached only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final ImageView umengDel;

  @NonNull
  public final RelativeLayout umengImageEdge;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final ImageView umengShareIcon;

  @NonNull
  public final RelativeLayout umengSocializeShareBottomArea;

  @NonNull
  public final EditText umengSocializeShareEdittext;

  @NonNull
  public final RelativeLayout umengSocializeShareTitlebar;

  @NonNull
  public final TextView umengSocializeShareWordNum;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final TextView umengWebTitle;

  /**
   * Private. bind passes the root view twice, once as rootView and once as root.
   */
  private UmengSocializeShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull RelativeLayout umengBack, @NonNull ImageView umengDel,
      @NonNull RelativeLayout umengImageEdge, @NonNull TextView umengShareBtn,
      @NonNull ImageView umengShareIcon, @NonNull RelativeLayout umengSocializeShareBottomArea,
      @NonNull EditText umengSocializeShareEdittext,
      @NonNull RelativeLayout umengSocializeShareTitlebar,
      @NonNull TextView umengSocializeShareWordNum, @NonNull TextView umengTitle,
      @NonNull TextView umengWebTitle) {
    this.rootView = rootView;
    this.root = root;
    this.umengBack = umengBack;
    this.umengDel = umengDel;
    this.umengImageEdge = umengImageEdge;
    this.umengShareBtn = umengShareBtn;
    this.umengShareIcon = umengShareIcon;
    this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
    this.umengSocializeShareEdittext = umengSocializeShareEdittext;
    this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
    this.umengSocializeShareWordNum = umengSocializeShareWordNum;
    this.umengTitle = umengTitle;
    this.umengWebTitle = umengWebTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached, and the next step attaches it only on request.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup and sets no id. A root that is not a RelativeLayout fails
      // with ClassCastException at once, and the root can never be the id named in the
      // missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      // The first child checked. If umeng_back is missing, the block is left with id equal to
      // R.id.umeng_back and the ten later lookups never run.
      id = R.id.umeng_back;
      RelativeLayout umengBack = rootView.findViewById(id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_del;
      ImageView umengDel = rootView.findViewById(id);
      if (umengDel == null) {
        break missingId;
      }

      id = R.id.umeng_image_edge;
      RelativeLayout umengImageEdge = rootView.findViewById(id);
      if (umengImageEdge == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = rootView.findViewById(id);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_share_icon;
      ImageView umengShareIcon = rootView.findViewById(id);
      if (umengShareIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_bottom_area;
      RelativeLayout umengSocializeShareBottomArea = rootView.findViewById(id);
      if (umengSocializeShareBottomArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_edittext;
      // Cast to EditText by the assignment. A plain TextView with this id would throw
      // ClassCastException instead of a missing-view error.
      EditText umengSocializeShareEdittext = rootView.findViewById(id);
      if (umengSocializeShareEdittext == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_titlebar;
      RelativeLayout umengSocializeShareTitlebar = rootView.findViewById(id);
      if (umengSocializeShareTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_word_num;
      // A TextView like the titles. This class only binds it and never writes a count into it.
      TextView umengSocializeShareWordNum = rootView.findViewById(id);
      if (umengSocializeShareWordNum == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = rootView.findViewById(id);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.umeng_web_title;
      TextView umengWebTitle = rootView.findViewById(id);
      if (umengWebTitle == null) {
        break missingId;
      }

      // The root was already cast above, so this second cast on the same object cannot fail at
      // this point.
      return new UmengSocializeShareBinding((RelativeLayout) rootView, root, umengBack, umengDel,
          umengImageEdge, umengShareBtn, umengShareIcon, umengSocializeShareBottomArea,
          umengSocializeShareEdittext, umengSocializeShareTitlebar, umengSocializeShareWordNum,
          umengTitle, umengWebTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
