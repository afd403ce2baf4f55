/*
 * Binds the weixin_entry layout, whose LinearLayout root is also the only exposed view,
 * weixinEntry. The inflate overloads inflate the layout and pass the root to bind. bind checks for
 * null and wraps the root twice without looking up any children, so this binding has no
 * missing-view error path.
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

public final class WeixinEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weixinEntry;

  private WeixinEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weixinEntry) {
    this.rootView = rootView;
    this.weixinEntry = weixinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeixinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeixinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weixin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeixinEntryBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and produce a binding with null fields. This explicit
    // check makes a null root fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done. weixinEntry and rootView are the same object, and the layout's
    // children are never checked. A non-LinearLayout root throws ClassCastException here.
    LinearLayout weixinEntry = (LinearLayout) rootView;

    return new WeixinEntryBinding((LinearLayout) rootView, weixinEntry);
  }
}
