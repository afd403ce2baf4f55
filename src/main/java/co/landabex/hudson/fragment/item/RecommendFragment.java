/*
 * Binds the recommend layout and does no setup of its own, since initView is empty.
 */
package co.landabex.hudson.fragment.item;

import co.landabex.hudson.databinding.FragmentRecommendBinding;

import com.base.baseClass.BaseFragment;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding> {

    @Override
    protected void initView() {

    }
}
