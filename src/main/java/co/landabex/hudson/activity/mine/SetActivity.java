/*
 * Settings screen that switches between Chinese-only and bilingual labels by user type and routes
 * every click through one onClick switch on the view id. From there the user can go back, open
 * user info, show the app version, or log out, which clears the stored login and restarts at the
 * login screen.
 */
package co.landabex.hudson.activity.mine;

import android.content.Intent;
import android.view.View;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.LoginActivity;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.databinding.ActivitySetBinding;
import co.landabex.hudson.utils.VersionUpdate;

import com.base.baseClass.BaseActivity;
import com.base.model.LoginManager;

/** 功能描述：设置
 */
public class SetActivity extends BaseActivity<ActivitySetBinding> implements View.OnClickListener {
    private VersionUpdate versionUpdate;

    @Override
    protected void initView() {
        // User type 1 gets Chinese-only text; any other value shows the English subtitles.
        // INVISIBLE keeps the subtitles' space in the layout, while GONE removes the title.
        if (HKApplication.getUsertType()==1){
            binding.setUserInfoEnglish.setVisibility(View.INVISIBLE);
            binding.setVersionQueryEnglish.setVisibility(View.INVISIBLE);
            binding.setExitLogin.setText("退出账号");
            binding.appTitEnglish.setVisibility(View.GONE);
        }else {
            binding.setUserInfoEnglish.setVisibility(View.VISIBLE);
            binding.setVersionQueryEnglish.setVisibility(View.VISIBLE);
            binding.setExitLogin.setText("退出账号 Exit account");
            binding.appTitEnglish.setVisibility(View.VISIBLE);
        }
        setImmersion(true);/*设置沉浸式*/
        versionUpdate=new VersionUpdate(this);
        binding.imgBack.setOnClickListener(this);
        binding.setExitLogin.setOnClickListener(this);
        binding.goUserInfo.setOnClickListener(this);
        binding.version.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:/*直接返回*/
                finishAnim();
                break;
            case R.id.go_user_info:/*用户信息*/
                goActivity(UserInforActivity.class);
                break;
            case R.id.set_exit_login:/*退出登陆*/
                // Clears both the in-memory user and the saved login before leaving, so the login
                // screen starts without a session.
                HKApplication.setUserInfo(null);
                LoginManager.clear(this);
                Intent mIntent = new Intent(this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK discards the whole back stack, so Back from the login
                // screen cannot return to settings.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                break;
            case R.id.version:/*版本*/
                initReturnBack("当前版本号"+VersionUpdate.getVersionName(this));
                break;
        }
    }
}
