/*
 * Wraps the weixin_pay_result layout, whose root is a LinearLayout, in a ViewBinding: inflate
 * builds the view tree and passes it to bind, which checks the root, casts it and stores it for
 * getRoot.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class WeixinPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WeixinPayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeixinPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeixinPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.weixin_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeixinPayResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new WeixinPayResultBinding((LinearLayout) rootView);
  }
}
