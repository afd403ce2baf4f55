/*
 * Builds the home screen: a bottom bar of four tabs, each a fragment, and a startup check for a
 * newer app version. Tab titles come from one set of string resources or from the "_english" set,
 * depending on HKApplication.getUsertType(). The version request's reply comes back through
 * onCompleteData, which offers an update when the server's code is higher than the local one. Back
 * presses are intercepted, so a second press within two seconds sends the app to the home screen
 * rather than finishing this activity.
 */
package co.landabex.hudson.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import co.landabex.hudson.R;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.databinding.ActivityMainBinding;
import co.landabex.hudson.fragment.home.CurriculumFragment;
import co.landabex.hudson.fragment.home.FindFragment;
import co.landabex.hudson.fragment.home.MessagesFragment;
import co.landabex.hudson.fragment.home.MineFragment;
import co.landabex.hudson.utils.VersionUpdate;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press is outside the 2000 ms window.
     */
    private long mExitTime;
    private VersionUpdate versionUpdate;

    @Override
    protected void initView() {
        // Created before the version request is sent, so it exists when onCompleteData compares
        // codes.
        versionUpdate = new VersionUpdate(this);
        new API(this, Base.getClassType()).version();
        String tab1 = "";
        String tab2 = "";
        String tab3 = "";
        String tab4 = "";
        // User type 1 takes the plain tab strings; any other value takes the "_english" variants.
        if (HKApplication.getUsertType() == 1) {
            tab1   = getResources().getString(R.string.main_tab1);
            tab2 = getResources().getString(R.string.main_tab2);
            tab3  = getResources().getString(R.string.main_tab3);
            tab4 = getResources().getString(R.string.main_tab4);
        } else {
            tab1   = getResources().getString(R.string.main_tab1_english);
            tab2 = getResources().getString(R.string.main_tab2_english);
            tab3  = getResources().getString(R.string.main_tab3_english);
            tab4 = getResources().getString(R.string.main_tab4_english);
        }
        // The container id hosts the tab fragments and the two colours are the unselected and
        // selected title colours. Each addItem pairs a fragment class with its title and its
        // normal and selected icons; build() comes last.
        binding.bottomBarHome.setContainer(R.id.fragme_home)
                .setTitleBeforeAndAfterColor("#999999", "#D4B267")
                .addItem(FindFragment.class, tab1,
                        R.mipmap.ioc_find, R.mipmap.ioc_find_select)
                .addItem(CurriculumFragment.class, tab2,
                        R.mipmap.ioc_curriculum, R.mipmap.ioc_curriculum_select)
                .addItem(MessagesFragment.class, tab3,
                        R.mipmap.ioc_messages, R.mipmap.ioc_messages_select)
                .addItem(MineFragment.class, tab4,
                        R.mipmap.ioc_mine, R.mipmap.ioc_mine_select).build();


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms with mExitTime 0 shows the toast and stores 10000; a
            // press at 11500 gives 1500, which is not above 2000, so the home intent is sent.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();

            } else {
                // Launches the device home screen, which backgrounds the app instead of destroying
                // this activity.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);

            }
            // Returning true consumes the back key, so the default finish never runs; other keys
            // return false and are left unhandled.
            return true;
        }

        return false;

    }


    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        if (whichAPI == API.whichAPI.version){
            // Status must be present and parse to a positive integer. The data field then holds
            // the server's version code as text: local 20 against server "21" shows the update
            // dialog.
            if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0){
                String versionCode = base.getDatas();
                if (versionUpdate.getVersionCode() < Integer.parseInt(versionCode)){
                    versionUpdate.showDialogUpdate("https://downloads.example/app-release.apk");
                }
            }
        }

    }
}
