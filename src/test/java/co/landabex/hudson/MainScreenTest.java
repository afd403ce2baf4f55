/*
 * Checks the main screen's four-tab bottom bar and the base library's image gallery, with a
 * student account logged in through Backend.login. shown() picks out the tab fragment that is
 * currently showing, and the tab test clicks the tabs in the order 1, 2, 3, 0, checking the
 * fragment after each click. The gallery test serves three images from the Backend server's static
 * path and checks the page indicator and the loaded image.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.fragment.home.CurriculumFragment;
import co.landabex.hudson.fragment.home.FindFragment;
import co.landabex.hudson.fragment.home.MessagesFragment;
import co.landabex.hudson.fragment.home.MineFragment;

import com.base.galleryview.GalleryView;
import com.base.galleryview.ui.ImagePagerActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's four tabs, and the base library's full-screen gallery (J36). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestCase {

    /**
     * Only the four tab fragment types count; the first one added and not hidden is returned, or
     * null if none is showing.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            boolean tab = f instanceof FindFragment || f instanceof CurriculumFragment
                    || f instanceof MessagesFragment || f instanceof MineFragment;
            if (tab && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void theBottomBarSwitchesBetweenTheFourTabs() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        ViewGroup bar = main.findViewById(R.id.bottom_bar_home);
        assertEquals(4, bar.getChildCount());
        assertTrue(shown(main) instanceof FindFragment);
        // tabs[i] is the fragment expected after clicking child order[i]; for example i = 0 clicks
        // child 1 and expects CurriculumFragment. Ending on child 0 leaves the first tab selected
        // for the colour checks below.
        Class<?>[] tabs = {CurriculumFragment.class, MessagesFragment.class, MineFragment.class, FindFragment.class};
        int[] order = {1, 2, 3, 0};
        for (int i = 0; i < order.length; i++) {
            bar.getChildAt(order[i]).performClick();
            Backend.settle();
            assertTrue("tab " + order[i], tabs[i].isInstance(shown(main)));
        }
        assertTrue(Backend.screenText(bar).contains("发现"));
        // Each bar item's second child is its label. With tab 0 selected, its label has the
        // selected colour and tab 1's label the unselected one.
        TextView first = (TextView) ((ViewGroup) bar.getChildAt(0)).getChildAt(1);
        TextView second = (TextView) ((ViewGroup) bar.getChildAt(1)).getChildAt(1);
        assertEquals(Color.parseColor("#D4B267"), first.getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), second.getCurrentTextColor());
    }

    @Test
    public void theGalleryShowsEachServedImageWithItsIndicator() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        String base = "http://127.0.0.1:" + Backend.server().getPort() + "/static/";
        ArrayList<Object> urls = new ArrayList<>();
        urls.add(base + "a.png");
        urls.add(base + "b.png");
        urls.add(base + "c.png");
        // Index 1 opens the pager on the second of the three images, so the indicator reads "2/3".
        new GalleryView(main).onClickImage(urls, 1);
        ImagePagerActivity pager = Backend.next(main, ImagePagerActivity.class);
        TextView indicator = pager.findViewById(com.base.R.id.indicator);
        assertEquals("2/3", indicator.getText().toString());
        // Waits until the fragment for b.png exists and its image has loaded from the server.
        Backend.waitFor("the second image", () -> {
            ImageView image = page(pager, base + "b.png");
            return image != null && image.getDrawable() != null;
        });
        ((ViewPager) pager.findViewById(com.base.R.id.pager)).setCurrentItem(2);
        // Moving to page index 2 must update the indicator to "3/3".
        Backend.waitFor("the third page", () -> "3/3".equals(indicator.getText().toString()));
    }

    /** The image view of the gallery page showing the given URL, once that page exists. */
    private static ImageView page(ImagePagerActivity pager, String url) {
        // Pages are matched by their "url" argument; the result is null until the pager has
        // created that page's fragment and its view.
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments() != null && url.equals(f.getArguments().getString("url"))) {
                return f.getView().findViewById(com.base.R.id.image);
            }
        }
        return null;
    }
}
