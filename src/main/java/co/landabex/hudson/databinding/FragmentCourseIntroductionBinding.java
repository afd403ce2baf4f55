/*
 * Wraps the fragment_course_introduction layout, whose root is a LinearLayout holding a WebView,
 * and exposes that WebView as a field. Both inflate overloads inflate the layout and pass its root
 * to bind. Callers with a view tree they already have can call bind directly. bind looks the
 * WebView up by id and throws if it is absent, so a returned binding has a non-null view.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class FragmentCourseIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView courseDesc;

  private FragmentCourseIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull WebView courseDesc) {
    this.rootView = rootView;
    this.courseDesc = courseDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent to call addView on.
    View root = inflater.inflate(R.layout.fragment_course_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.course_desc;
      WebView courseDesc = rootView.findViewById(id);
      if (courseDesc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. A root of any other type throws a
      // ClassCastException here.
      return new FragmentCourseIntroductionBinding((LinearLayout) rootView, courseDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
