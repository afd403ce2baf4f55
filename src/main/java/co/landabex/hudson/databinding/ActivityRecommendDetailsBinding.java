/*
 * Binds layout activity_recommend_details to typed fields: the root LinearLayout and ten children,
 * namely seven TextViews, two ImageViews and a WebView. inflate creates the view tree detached
 * from any parent, adds it to the parent only if asked, and passes the root to bind. bind finds
 * the children one at a time in a fixed order, and only when all ten are present does it call the
 * private constructor. Otherwise it throws a NullPointerException naming the first id that was not
 * found. Callers then read the public final fields, each of which is non-null once construction
 * succeeds.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ActivityRecommendDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView btnOrderBuy;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * The field name imgage matches the resource id R.id.imgage used in bind.
   */
  @NonNull
  public final ImageView imgage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView press;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCollect;

  /**
   * An android.webkit.WebView found by R.id.web_view; bind fails if that id is absent from the
   * layout.
   */
  @NonNull
  public final WebView webView;

  /**
   * The parameter order matches the order of the lookups in bind and the order of the field
   * declarations.
   */
  private ActivityRecommendDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView btnOrderBuy, @NonNull TextView courseTitle, @NonNull ImageView imgBack,
      @NonNull ImageView imgage, @NonNull TextView name, @NonNull TextView press,
      @NonNull TextView price, @NonNull TextView tvCollect, @NonNull WebView webView) {
    this.rootView = rootView;
    this.author = author;
    this.btnOrderBuy = btnOrderBuy;
    this.courseTitle = courseTitle;
    this.imgBack = imgBack;
    this.imgage = imgage;
    this.name = name;
    this.press = press;
    this.price = price;
    this.tvCollect = tvCollect;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument here means the inflater returns the layout root; any attaching is done by
    // the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_recommend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDetailsBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the ten lookups, so on a break it names the view that came
    // back null.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.btn_order_buy;
      TextView btnOrderBuy = rootView.findViewById(id);
      if (btnOrderBuy == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // For example, if author, btn_order_buy, course_title and img_back resolve but imgage does
      // not, the error names R.id.imgage and no later lookup runs.
      id = R.id.imgage;
      ImageView imgage = rootView.findViewById(id);
      if (imgage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.press;
      TextView press = rootView.findViewById(id);
      if (press == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Assigning to WebView casts the found view; a view of another type under web_view throws
      // ClassCastException, not the missing-id error.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast of rootView requires the layout root to be a LinearLayout; any other root type
      // throws here.
      return new ActivityRecommendDetailsBinding((LinearLayout) rootView, author, btnOrderBuy,
          courseTitle, imgBack, imgage, name, press, price, tvCollect, webView);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // fixed error prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
