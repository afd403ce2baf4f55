/*
 * Holds direct references to the views of the fragment_mine layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves twenty-six views by ID in a fixed order and passes them to the private constructor.
 * bind can also wrap a tree that was inflated elsewhere. An instance exists only when every lookup
 * succeeded, which is why every public field is non-null. The root is kept private and returned
 * through getRoot, as the ViewBinding contract requires.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;
import co.landabex.hudson.views.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is filled from a lookup in bind that was checked for null, so
   * none of them can be null once the binding exists.
   */
  @NonNull
  public final TextView appTitEnglish;

  @NonNull
  public final LinearLayout goCollection;

  @NonNull
  public final LinearLayout goIntegral;

  @NonNull
  public final LinearLayout goMore;

  @NonNull
  public final LinearLayout goQuestionBank;

  @NonNull
  public final LinearLayout goSet;

  @NonNull
  public final LinearLayout goUserArticle;

  @NonNull
  public final LinearLayout goUserInfo;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView mineClause;

  @NonNull
  public final TextView mineClauseEnglish;

  @NonNull
  public final TextView mineIntegral;

  @NonNull
  public final TextView mineIntegralEnglish;

  @NonNull
  public final TextView minePigaiEnglish;

  @NonNull
  public final TextView mineSet;

  @NonNull
  public final TextView mineSetEnglish;

  @NonNull
  public final TextView mineTeaItem1English;

  @NonNull
  public final TextView mineTikuEnglish;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout stuGoCollection;

  @NonNull
  public final LinearLayout stuGoEMail;

  @NonNull
  public final LinearLayout stuGoOrder;

  @NonNull
  public final LinearLayout stuGoTeacherList;

  @NonNull
  public final LinearLayout stuGroup;

  @NonNull
  public final LinearLayout teaGroup;

  /**
   * The constructor is private, so bind is the only way to create an instance. Many parameters
   * share a type, so the argument order here must match the call at the end of bind; a swapped
   * pair would still compile but would bind the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitEnglish,
      @NonNull LinearLayout goCollection, @NonNull LinearLayout goIntegral,
      @NonNull LinearLayout goMore, @NonNull LinearLayout goQuestionBank,
      @NonNull LinearLayout goSet, @NonNull LinearLayout goUserArticle,
      @NonNull LinearLayout goUserInfo, @NonNull CircleImageView headPic,
      @NonNull TextView integral, @NonNull TextView mineClause,
      @NonNull TextView mineClauseEnglish, @NonNull TextView mineIntegral,
      @NonNull TextView mineIntegralEnglish, @NonNull TextView minePigaiEnglish,
      @NonNull TextView mineSet, @NonNull TextView mineSetEnglish,
      @NonNull TextView mineTeaItem1English, @NonNull TextView mineTikuEnglish,
      @NonNull TextView nickName, @NonNull LinearLayout stuGoCollection,
      @NonNull LinearLayout stuGoEMail, @NonNull LinearLayout stuGoOrder,
      @NonNull LinearLayout stuGoTeacherList, @NonNull LinearLayout stuGroup,
      @NonNull LinearLayout teaGroup) {
    this.rootView = rootView;
    this.appTitEnglish = appTitEnglish;
    this.goCollection = goCollection;
    this.goIntegral = goIntegral;
    this.goMore = goMore;
    this.goQuestionBank = goQuestionBank;
    this.goSet = goSet;
    this.goUserArticle = goUserArticle;
    this.goUserInfo = goUserInfo;
    this.headPic = headPic;
    this.integral = integral;
    this.mineClause = mineClause;
    this.mineClauseEnglish = mineClauseEnglish;
    this.mineIntegral = mineIntegral;
    this.mineIntegralEnglish = mineIntegralEnglish;
    this.minePigaiEnglish = minePigaiEnglish;
    this.mineSet = mineSet;
    this.mineSetEnglish = mineSetEnglish;
    this.mineTeaItem1English = mineTeaItem1English;
    this.mineTikuEnglish = mineTikuEnglish;
    this.nickName = nickName;
    this.stuGoCollection = stuGoCollection;
    this.stuGoEMail = stuGoEMail;
    this.stuGoOrder = stuGoOrder;
    this.stuGoTeacherList = stuGoTeacherList;
    this.stuGroup = stuGroup;
    this.teaGroup = teaGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes produce no layout params, so whatever container
   * the view is later added to applies its own defaults.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so the root gets
    // layout params from it. Attaching with addView below keeps root as the value handed to bind;
    // inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind looks up each view inside the labeled block. The first null result breaks out, so the
   * exception below names exactly the first missing view, and later IDs are never checked. If
   * every lookup succeeds but rootView is not a LinearLayout, the cast in the return throws
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and falls through to the throw. id is assigned
    // before every lookup, so after a break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.app_tit_english;
      TextView appTitEnglish = rootView.findViewById(id);
      if (appTitEnglish == null) {
        break missingId;
      }

      id = R.id.go_collection;
      LinearLayout goCollection = rootView.findViewById(id);
      if (goCollection == null) {
        break missingId;
      }

      id = R.id.go_integral;
      LinearLayout goIntegral = rootView.findViewById(id);
      if (goIntegral == null) {
        break missingId;
      }

      // Example: if go_collection and go_integral are found but go_more is not, id equals
      // R.id.go_more at the break, and the message reports go_more.
      id = R.id.go_more;
      LinearLayout goMore = rootView.findViewById(id);
      if (goMore == null) {
        break missingId;
      }

      id = R.id.go_question_bank;
      LinearLayout goQuestionBank = rootView.findViewById(id);
      if (goQuestionBank == null) {
        break missingId;
      }

      id = R.id.go_set;
      LinearLayout goSet = rootView.findViewById(id);
      if (goSet == null) {
        break missingId;
      }

      id = R.id.go_user_article;
      LinearLayout goUserArticle = rootView.findViewById(id);
      if (goUserArticle == null) {
        break missingId;
      }

      id = R.id.go_user_info;
      LinearLayout goUserInfo = rootView.findViewById(id);
      if (goUserInfo == null) {
        break missingId;
      }

      // findViewById is generic, so a view under this ID that is not a CircleImageView fails here
      // with ClassCastException rather than returning null.
      id = R.id.head_pic;
      CircleImageView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.mine_clause;
      TextView mineClause = rootView.findViewById(id);
      if (mineClause == null) {
        break missingId;
      }

      id = R.id.mine_clause_english;
      TextView mineClauseEnglish = rootView.findViewById(id);
      if (mineClauseEnglish == null) {
        break missingId;
      }

      id = R.id.mine_integral;
      TextView mineIntegral = rootView.findViewById(id);
      if (mineIntegral == null) {
        break missingId;
      }

      id = R.id.mine_integral_english;
      TextView mineIntegralEnglish = rootView.findViewById(id);
      if (mineIntegralEnglish == null) {
        break missingId;
      }

      id = R.id.mine_pigai_english;
      TextView minePigaiEnglish = rootView.findViewById(id);
      if (minePigaiEnglish == null) {
        break missingId;
      }

      id = R.id.mine_set;
      TextView mineSet = rootView.findViewById(id);
      if (mineSet == null) {
        break missingId;
      }

      id = R.id.mine_set_english;
      TextView mineSetEnglish = rootView.findViewById(id);
      if (mineSetEnglish == null) {
        break missingId;
      }

      id = R.id.mine_tea_item1_english;
      TextView mineTeaItem1English = rootView.findViewById(id);
      if (mineTeaItem1English == null) {
        break missingId;
      }

      id = R.id.mine_tiku_english;
      TextView mineTikuEnglish = rootView.findViewById(id);
      if (mineTikuEnglish == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.stu_go_collection;
      LinearLayout stuGoCollection = rootView.findViewById(id);
      if (stuGoCollection == null) {
        break missingId;
      }

      id = R.id.stu_go_e_mail;
      LinearLayout stuGoEMail = rootView.findViewById(id);
      if (stuGoEMail == null) {
        break missingId;
      }

      id = R.id.stu_go_order;
      LinearLayout stuGoOrder = rootView.findViewById(id);
      if (stuGoOrder == null) {
        break missingId;
      }

      id = R.id.stu_go_teacher_list;
      LinearLayout stuGoTeacherList = rootView.findViewById(id);
      if (stuGoTeacherList == null) {
        break missingId;
      }

      id = R.id.stu_group;
      LinearLayout stuGroup = rootView.findViewById(id);
      if (stuGroup == null) {
        break missingId;
      }

      id = R.id.tea_group;
      LinearLayout teaGroup = rootView.findViewById(id);
      if (teaGroup == null) {
        break missingId;
      }

      // This line is reached only after all twenty-six lookups returned non-null.
      return new FragmentMineBinding((LinearLayout) rootView, appTitEnglish, goCollection,
          goIntegral, goMore, goQuestionBank, goSet, goUserArticle, goUserInfo, headPic, integral,
          mineClause, mineClauseEnglish, mineIntegral, mineIntegralEnglish, minePigaiEnglish,
          mineSet, mineSetEnglish, mineTeaItem1English, mineTikuEnglish, nickName, stuGoCollection,
          stuGoEMail, stuGoOrder, stuGoTeacherList, stuGroup, teaGroup);
    }
    // Turns the numeric ID into its resource name, e.g. "co.landabex.hudson:id/nick_name", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks one of the IDs fail at
    // bind time instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
