/*
 * Binds fragment_messages, whose root is a SwipeRefreshLayout, to eight child views found by id:
 * title texts, a search EditText, a CircleImageView, a LinearLayout, a RecyclerView, an ImageView
 * and a name TextView. The root is also exposed as findFresh, so findFresh and getRoot() return
 * the same object. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * the children in field order and either returns a binding with every field non-null or throws,
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.CircleImageView;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView appTit;

  @NonNull
  public final TextView appTitEnglish;

  @NonNull
  public final EditText editSearch;

  /**
   * Same instance as rootView, exposed under the root's own view id.
   */
  @NonNull
  public final SwipeRefreshLayout findFresh;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView selectType;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind creates instances, after all eight lookups succeed.
   */
  private FragmentMessagesBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView appTit,
      @NonNull TextView appTitEnglish, @NonNull EditText editSearch,
      @NonNull SwipeRefreshLayout findFresh, @NonNull CircleImageView headPic,
      @NonNull LinearLayout linear, @NonNull RecyclerView recycler, @NonNull ImageView selectType,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.appTit = appTit;
    this.appTitEnglish = appTitEnglish;
    this.editSearch = editSearch;
    this.findFresh = findFresh;
    this.headPic = headPic;
    this.linear = linear;
    this.recycler = recycler;
    this.selectType = selectType;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.app_tit;
      TextView appTit = rootView.findViewById(id);
      if (appTit == null) {
        break missingId;
      }

      id = R.id.app_tit_english;
      TextView appTitEnglish = rootView.findViewById(id);
      if (appTitEnglish == null) {
        break missingId;
      }

      id = R.id.edit_search;
      // Must be an EditText or a subclass of it. Any other view type under edit_search throws a
      // ClassCastException instead of breaking out.
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail unless the root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout findFresh = (SwipeRefreshLayout) rootView;

      id = R.id.head_pic;
      CircleImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Checks run in declaration order, so a layout missing both select_type and user_name
      // reports select_type.
      id = R.id.select_type;
      ImageView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((SwipeRefreshLayout) rootView, appTit, appTitEnglish,
          editSearch, findFresh, headPic, linear, recycler, selectType, userName);
    }
    // getResourceName gives a package:id/entry name for the failed id, such as one ending in
    // id/app_tit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
