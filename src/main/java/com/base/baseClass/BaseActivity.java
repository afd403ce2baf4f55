package com.base.baseClass;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.net.SNRequestDataListener;
import com.base.util.DialogStringInfo;

/**
 * Base of the app's screens: inflates the binding named by the type argument, shows it and calls
 * {@link #initView()}. It receives the network replies of the screen ({@link #onCompleteData}) and
 * offers the shared dialogs, toasts and navigation.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements SNRequestDataListener {

    protected T binding;
    /** Shown by a screen while a request runs; {@link #closeLoadingDialog()} hides it. */
    protected Dialog loadingDialog;
    /** The last two-button dialog opened by {@link #initReturnBack(String, String, DialogStringInfo, int)}. */
    protected Dialog twoButtonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BPConfig.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
        binding = BaseDialogs.inflateBinding(this, BaseActivity.class, getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = BaseDialogs.loading(this);
        initView();
    }

    protected abstract void initView();

    @Override
    public void onCompleteData(Base base, int whichAPI) {
    }

    public void initReturnBack(String msg) {
        BaseDialogs.message(this, null, msg);
    }

    public void initReturnBack(String title, String msg) {
        BaseDialogs.message(this, title, msg);
    }

    public void initReturnBack(String title, String msg, DialogStringInfo info, int type) {
        if (twoButtonDialog != null && twoButtonDialog.isShowing()) {
            twoButtonDialog.dismiss();
        }
        twoButtonDialog = BaseDialogs.twoButtons(this, title, msg, info, type);
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Lets the screen draw a light status bar in its own colours. */
    public void setImmersion(boolean immersion) {
        if (immersion) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void goActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void goActivity(Class<?> cls) {
        goActivity(new Intent(this, cls));
    }

    public void finishAnim() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void onBackKey() {
        finishAnim();
    }

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    @Override
    protected void onDestroy() {
        closeLoadingDialog();
        super.onDestroy();
    }
}
