/*
 * Callers configure the bar with the chained setContainer, setTitleBeforeAndAfterColor and addItem
 * calls, then call build. build makes one equal-width tab per item, in the order the items were
 * added, and selects the first. Selecting a tab runs one fragment transaction that hides the other
 * tabs' fragments, adds or shows the chosen one under a per-tab tag, and commits at once. After
 * that, every tab's icon and title colour is refreshed. The fragment manager comes from the
 * FragmentActivity found behind the view's context.
 */
package co.landabex.hudson.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: one tab (icon over title) per added fragment. The selected tab's
 * fragment is shown in the container; the others are hidden, not removed, so each fragment is
 * created once and hears onHiddenChanged when it is hidden or shown again.
 */
public class BottomBarLayout extends LinearLayout {

    /**
     * icon and titleView stay null until build creates the tab views, and select relies on them.
     */
    private static class Item {
        final Class<? extends Fragment> fragmentClass;
        final String title;
        final int iconRes;
        final int selectedIconRes;
        ImageView icon;
        TextView titleView;

        Item(Class<? extends Fragment> fragmentClass, String title, int iconRes, int selectedIconRes) {
            this.fragmentClass = fragmentClass;
            this.title = title;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
        }
    }

    private final List<Item> items = new ArrayList<>();
    /**
     * Zero until setContainer is called; build's first selection adds a fragment into this id, so
     * it must be set first.
     */
    private int containerId;
    private int titleColor = Color.parseColor("#999999");
    private int selectedTitleColor = Color.BLACK;
    /**
     * -1 means no tab is selected yet, so the first select call never returns early.
     */
    private int current = -1;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The id of the view the fragments are shown in. */
    public BottomBarLayout setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /** Title colours ("#RRGGBB") of an unselected and of the selected tab. */
    public BottomBarLayout setTitleBeforeAndAfterColor(String normal, String selected) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read. The colours
        // are applied in select, so a change made after build shows only on the next tab change.
        titleColor = Color.parseColor(normal);
        selectedTitleColor = Color.parseColor(selected);
        return this;
    }

    public BottomBarLayout addItem(Class<? extends Fragment> fragment, String title, int iconRes, int selectedIconRes) {
        items.add(new Item(fragment, title, iconRes, selectedIconRes));
        return this;
    }

    /** Creates the tabs and shows the first one's fragment. */
    public void build() {
        // Clears earlier tabs so that calling build again does not duplicate them.
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            Item item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int padding = dp(4);
            tab.setPadding(0, padding, 0, padding);
            item.icon = new ImageView(getContext());
            tab.addView(item.icon, new LayoutParams(dp(24), dp(24)));
            item.titleView = new TextView(getContext());
            item.titleView.setText(item.title);
            item.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.titleView.setGravity(Gravity.CENTER);
            tab.addView(item.titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> select(position));
            // Width 0 with weight 1 shares the bar evenly: with four tabs, each gets a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Reset so that select(0) after a rebuild is not skipped as the already-selected tab.
        current = -1;
        if (!items.isEmpty()) {
            select(0);
        }
    }

    private void select(int position) {
        // Tapping the selected tab again does nothing.
        if (position == current) {
            return;
        }
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding (rather than removing) keeps each fragment and tells it onHiddenChanged(true).
        for (int i = 0; i < items.size(); i++) {
            Fragment other = i == position ? null : manager.findFragmentByTag(tag(i));
            if (other != null && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        Item item = items.get(position);
        Fragment fragment = manager.findFragmentByTag(tag(position));
        if (fragment == null) {
            // The fragment class is instantiated by name through the manager's factory, and the
            // default factory needs a public no-argument constructor.
            fragment = manager.getFragmentFactory().instantiate(getContext().getClassLoader(), item.fragmentClass.getName());
            transaction.add(containerId, fragment, tag(position));
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the changes before returning, so the next select finds this fragment
        // by its tag.
        transaction.commitNow();
        current = position;
        for (int i = 0; i < items.size(); i++) {
            Item each = items.get(i);
            boolean selected = i == position;
            each.icon.setImageResource(selected ? each.selectedIconRes : each.iconRes);
            each.titleView.setTextColor(selected ? selectedTitleColor : titleColor);
        }
    }

    /** One tag per tab, so a fragment kept by the manager (e.g. after recreation) is reused. */
    private String tag(int position) {
        // Example: position 1 holding a.b.HomeFragment gives "bottom_bar_1_a.b.HomeFragment".
        return "bottom_bar_" + position + "_" + items.get(position).fragmentClass.getName();
    }

    private FragmentActivity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a themed context, until a FragmentActivity is
        // reached; if none is found, the cast below throws ClassCastException.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    private int dp(int value) {
        // Example: at density 2.75, dp(24) is 66 pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
