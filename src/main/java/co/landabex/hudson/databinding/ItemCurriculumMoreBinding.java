/*
 * Wraps the item_curriculum_more layout, whose root is itself the single TextView. bind looks up
 * no children; it casts the root and stores it twice, once as the root and once as cutticulumItem.
 */
package co.landabex.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.landabex.hudson.R;

public final class ItemCurriculumMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cutticulumItem;

  private ItemCurriculumMoreBinding(@NonNull TextView rootView,
      @NonNull TextView cutticulumItem) {
    this.rootView = rootView;
    this.cutticulumItem = cutticulumItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curriculum_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumMoreBinding bind(@NonNull View rootView) {
    // Explicit check, because with no child lookups nothing else would dereference a null root
    // before the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and cutticulumItem are the same object, so changing one changes the other; a root
    // that is not a TextView makes this cast throw ClassCastException.
    TextView cutticulumItem = (TextView) rootView;

    return new ItemCurriculumMoreBinding((TextView) rootView, cutticulumItem);
  }
}
