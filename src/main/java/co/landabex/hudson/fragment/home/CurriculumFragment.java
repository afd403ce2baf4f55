/*
 * Home tab for the user's courses, made of a header with nickname and avatar above a pager of
 * course lists whose pages depend on the user type. initView builds the header and the pager once.
 * onHiddenChanged reloads the header when the tab is shown again and passes the hidden state on to
 * every child page.
 */
package co.landabex.hudson.fragment.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.MViewPagerAdapter;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.databinding.FragmentCurriculumBinding;
import co.landabex.hudson.fragment.item.CurriculumItemFragment;
import co.landabex.hudson.fragment.item.StudyRecommendFragment;

import com.base.baseClass.BaseFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CurriculumFragment extends BaseFragment<FragmentCurriculumBinding> {

    @Override
    protected void initView() {
        initTab();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header is reloaded only when the tab becomes visible, so a nickname or avatar
        // changed elsewhere appears. The error image covers a failed avatar load.
        if (!hidden) {
            binding.userName.setText(HKApplication.getUserInfo().getInfo().getNick_name());
            Glide.with(this).load(HKApplication.getUserInfo().getInfo().getHead_pic())
                    .error(R.mipmap.error_head_img).into(binding.headPic);
        }
        // The pager's pages are not hidden or shown themselves, so the change is handed on to
        // them (my study / my teaching reload their list).
        for (Fragment page : getChildFragmentManager().getFragments()) {
            page.onHiddenChanged(hidden);
        }
    }

    private void initTab() {
        // Both section headers start hidden, and exactly one is made visible below, depending on
        // the user type.
        binding.mineClasses.setVisibility(View.GONE);
        binding.mineTeaching.setVisibility(View.GONE);
        binding.userName.setText(HKApplication.getUserInfo().getInfo().getNick_name());
        Glide.with(this).load(HKApplication.getUserInfo().getInfo().getHead_pic())
                .error(R.mipmap.error_head_img).into(binding.headPic);

        // tabs and fragments are paired by index and handed to the adapter together. User type 1
        // gets two pages, a study list and recommendations, and any other type gets a single
        // teaching page.
        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (HKApplication.getUsertType() == 1) {
            binding.mineClasses.setVisibility(View.VISIBLE);
            tabs.add("我的学习");
            tabs.add("相关推荐");
            CurriculumItemFragment curriculumItemFragment = new CurriculumItemFragment();
            fragments.add(curriculumItemFragment);
            StudyRecommendFragment studyRecommendFragment = new StudyRecommendFragment();
            fragments.add(studyRecommendFragment);
        } else {
            binding.mineTeaching.setVisibility(View.VISIBLE);
            tabs.add("我的教学");
            CurriculumItemFragment curriculumItemFragment = new CurriculumItemFragment();
            fragments.add(curriculumItemFragment);
        }

        MViewPagerAdapter adapter = new MViewPagerAdapter(getChildFragmentManager(), tabs, fragments);
        binding.curriculumPager.setAdapter(adapter);
        // Links the tab strip to the pager, so selecting a tab switches pages and swiping a page
        // updates the selected tab.
        binding.curriculumTab.setupWithViewPager(binding.curriculumPager);
    }

}
