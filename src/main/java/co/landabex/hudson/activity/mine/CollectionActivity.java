/*
 * Builds a collections screen with a back button and four swipeable tabs. Each tab holds a
 * CollectionFragment, and its "collect_type" argument tells the fragment which kind of collection
 * to show.
 */
package co.landabex.hudson.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.MViewPagerAdapter;
import co.landabex.hudson.databinding.ActivityCollectionBinding;
import co.landabex.hudson.fragment.item.CollectionFragment;

import com.base.baseClass.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBack.setOnClickListener(this);
        initTab();
    }

    private void initTab() {
        // The order of these labels fixes which collect_type each page receives.
        final String[] tab_str = {"课程", "视频", "教材", "习题"};
        final ArrayList<String> tabStr = new ArrayList<>();
        final ArrayList<Fragment> fragments = new ArrayList<>();
        Collections.addAll(tabStr, tab_str);

        for (int i = 0; i < tabStr.size(); i++) {
            CollectionFragment fmt = new CollectionFragment();
            Bundle bundle = new Bundle();
            // collect_type is 1-based, so the first tab gets 1 and the fourth gets 4.
            bundle.putInt("collect_type", (i + 1));
            fmt.setArguments(bundle);
            fragments.add(fmt);
        }

        // The labels and the fragments are built in the same order, so index i of one matches
        // index i of the other.
        final MViewPagerAdapter pagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(),
                tabStr, fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab taps and
        // swipes in step.
        binding.curriculumTab.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finishAnim();
        }
    }
}
