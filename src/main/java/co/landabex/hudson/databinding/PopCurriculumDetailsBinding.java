/*
 * Binds the pop_curriculum_details layout, a LinearLayout root with fifteen required children, to
 * public final fields that callers use instead of repeated findViewById calls. The two inflate
 * overloads create the view tree from the layout resource and pass it to bind. bind resolves each
 * child in a fixed order and builds the binding only when all fifteen are found. The first missing
 * id is turned into its resource name and thrown as a NullPointerException. Nothing here sets
 * text, adapters or listeners; callers fill the views after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.CircleImageView;

public final class PopCurriculumDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albuyCounts;

  @NonNull
  public final TextView btnCollectAdd;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView courseDesc;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseTitle;

  /**
   * Typed as plain View, so its lookup accepts any view type carrying course_view, and callers get
   * only View methods without casting.
   */
  @NonNull
  public final View courseView;

  /**
   * Uses the project's own CircleImageView type. The lookup's generic assignment throws
   * ClassCastException if the layout puts a different view type under head_pic.
   */
  @NonNull
  public final CircleImageView headPic;

  /**
   * Handed back exactly as inflated. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView lessonRecycler;

  @NonNull
  public final TextView lessonTitle;

  /**
   * Also typed plain View, like courseView, so the lookup below can only fail on absence, never on
   * type.
   */
  @NonNull
  public final View lessonView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout selectCourseDesc;

  @NonNull
  public final LinearLayout selectLessonList;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private PopCurriculumDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albuyCounts, @NonNull TextView btnCollectAdd, @NonNull ImageView close,
      @NonNull WebView courseDesc, @NonNull ImageView courseImg, @NonNull TextView courseName,
      @NonNull TextView courseTitle, @NonNull View courseView, @NonNull CircleImageView headPic,
      @NonNull RecyclerView lessonRecycler, @NonNull TextView lessonTitle,
      @NonNull View lessonView, @NonNull TextView nickName,
      @NonNull LinearLayout selectCourseDesc, @NonNull LinearLayout selectLessonList) {
    this.rootView = rootView;
    this.albuyCounts = albuyCounts;
    this.btnCollectAdd = btnCollectAdd;
    this.close = close;
    this.courseDesc = courseDesc;
    this.courseImg = courseImg;
    this.courseName = courseName;
    this.courseTitle = courseTitle;
    this.courseView = courseView;
    this.headPic = headPic;
    this.lessonRecycler = lessonRecycler;
    this.lessonTitle = lessonTitle;
    this.lessonView = lessonView;
    this.nickName = nickName;
    this.selectCourseDesc = selectCourseDesc;
    this.selectLessonList = selectLessonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. The parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.pop_curriculum_details, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so that bind always receives the
      // layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCurriculumDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if albuy_counts and
      // btn_collect_add exist but close is missing, the block is left at the third step with id
      // equal to R.id.close, and the remaining twelve lookups never run.
      id = R.id.albuy_counts;
      // findViewById searches this view and all of its descendants. A found view of a different
      // class fails the implicit cast with ClassCastException rather than being reported as
      // missing.
      TextView albuyCounts = rootView.findViewById(id);
      if (albuyCounts == null) {
        break missingId;
      }

      id = R.id.btn_collect_add;
      TextView btnCollectAdd = rootView.findViewById(id);
      if (btnCollectAdd == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.course_desc;
      // The description view is a WebView, so inflating this layout also creates a WebView
      // instance.
      WebView courseDesc = rootView.findViewById(id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.course_img;
      ImageView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_view;
      View courseView = rootView.findViewById(id);
      if (courseView == null) {
        break missingId;
      }

      id = R.id.head_pic;
      CircleImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.lesson_recycler;
      RecyclerView lessonRecycler = rootView.findViewById(id);
      if (lessonRecycler == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      TextView lessonTitle = rootView.findViewById(id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.lesson_view;
      View lessonView = rootView.findViewById(id);
      if (lessonView == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.select_course_desc;
      LinearLayout selectCourseDesc = rootView.findViewById(id);
      if (selectCourseDesc == null) {
        break missingId;
      }

      id = R.id.select_lesson_list;
      LinearLayout selectLessonList = rootView.findViewById(id);
      if (selectLessonList == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. A different root type fails here with
      // ClassCastException even when all children were found.
      return new PopCurriculumDetailsBinding((LinearLayout) rootView, albuyCounts, btnCollectAdd,
          close, courseDesc, courseImg, courseName, courseTitle, courseView, headPic, lessonRecycler,
          lessonTitle, lessonView, nickName, selectCourseDesc, selectLessonList);
    }
    // The name has the form package:type/entry, for example "co.landabex.hudson:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception surfaces straight out of inflate at the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
