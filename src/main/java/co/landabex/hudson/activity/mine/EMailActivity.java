/*
 * Sets up a screen with a back button and a RecyclerView laid out as a vertical list. Clicks reach
 * onClick, which handles only the back image.
 */
package co.landabex.hudson.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.databinding.ActivityEMailBinding;

import com.base.baseClass.BaseActivity;

public class EMailActivity extends BaseActivity<ActivityEMailBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        setImmersion(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finishAnim();
        }
    }
}
