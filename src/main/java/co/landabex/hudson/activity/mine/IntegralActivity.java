/*
 * Shows a screen whose only wired action is a back button that closes it through finishAnim.
 */
package co.landabex.hudson.activity.mine;

import android.view.View;

import co.landabex.hudson.databinding.ActivityIntegralBinding;

import com.base.baseClass.BaseActivity;

public class IntegralActivity extends BaseActivity<ActivityIntegralBinding> {
    @Override
    protected void initView() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAnim();
            }
        });
    }
}
