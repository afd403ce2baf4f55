/*
 * Binds fragment_find, whose root is a SwipeRefreshLayout, to seven child views found by id: three
 * TextViews, a CircleImageView, a LinearLayout and two RecyclerViews. The root is also exposed as
 * findFresh, so findFresh and getRoot() are one object. The inflate overloads inflate the layout
 * and hand its root to bind. bind checks the children in a fixed order and either returns a
 * binding whose fields are all non-null or throws, naming the first missing id.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.CircleImageView;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final TextView finInitializeStr3English;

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
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind, after checking all seven lookups, creates instances.
   */
  private FragmentFindBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView editSearch,
      @NonNull TextView finInitializeStr3English, @NonNull SwipeRefreshLayout findFresh,
      @NonNull CircleImageView headPic, @NonNull LinearLayout linear,
      @NonNull RecyclerView recyclerCourse, @NonNull RecyclerView recyclerview,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.finInitializeStr3English = finInitializeStr3English;
    this.findFresh = findFresh;
    this.headPic = headPic;
    this.linear = linear;
    this.recyclerCourse = recyclerCourse;
    this.recyclerview = recyclerview;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.edit_search;
      // Typed as TextView, so an EditText or any other TextView subclass under this id also
      // passes.
      TextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fin_initialize_str3_english;
      TextView finInitializeStr3English = rootView.findViewById(id);
      if (finInitializeStr3English == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot break out. id is left as
      // edit_search's successor value and is overwritten by the next lookup before any further
      // check.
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

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = rootView.findViewById(id);
      if (recyclerCourse == null) {
        break missingId;
      }

      // recycler_course and recyclerview are distinct ids. Both must exist, and a miss here
      // reports recyclerview even if user_name is also absent.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentFindBinding((SwipeRefreshLayout) rootView, editSearch,
          finInitializeStr3English, findFresh, headPic, linear, recyclerCourse, recyclerview,
          userName);
    }
    // The message carries the resource name, such as one ending in id/head_pic, so a layout edit
    // that drops a view shows which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
