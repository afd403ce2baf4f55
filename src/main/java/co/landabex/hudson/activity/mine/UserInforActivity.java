/*
 * Shows the signed-in user's nick name, user name and head picture, fetched with API.user_info,
 * and opens UpdateInforActivity to change the nick name or the password. The fetch runs in
 * initView and again in onResume, so values edited on the other screen appear when the user comes
 * back. Each successful reply updates the views and saves the nick name and head picture to the
 * "user" preferences. It also copies the nick name and user name into the in-memory info held by
 * HKApplication.
 */
package co.landabex.hudson.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import co.landabex.hudson.R;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.MineUserInfo;
import co.landabex.hudson.databinding.ActivityUserInforBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.bumptech.glide.Glide;

public class UserInforActivity extends BaseActivity<ActivityUserInforBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        // User type 1 hides the English labels. INVISIBLE keeps the space of the three items in
        // the layout, while GONE removes the title row.
        if(HKApplication.getUsertType() == 1){
            binding.userInfoItem1English.setVisibility(View.INVISIBLE);
            binding.userInfoItem2English.setVisibility(View.INVISIBLE);
            binding.userInfoItem3English.setVisibility(View.INVISIBLE);
            binding.appTitEnglish.setVisibility(View.GONE);
        }else {
            binding.userInfoItem1English.setVisibility(View.VISIBLE);
            binding.userInfoItem2English.setVisibility(View.VISIBLE);
            binding.userInfoItem3English.setVisibility(View.VISIBLE);
            binding.appTitEnglish.setVisibility(View.VISIBLE);
        }
        setImmersion(true);
        new API(this, MineUserInfo.getClassType()).user_info();
        binding.upDataUserName.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.upDataNickName.setOnClickListener(this);
        binding.upDataUserPassword.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on each resume, including after UpdateInforActivity closes.
        new API(this, MineUserInfo.getClassType()).user_info();
    }

    @Override
    public void onClick(View v) {
        // A single Intent serves both edit cases. For back and user-name taps it is built but not
        // used.
        Intent intent = new Intent(this,UpdateInforActivity.class);
        switch (v.getId()){
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.up_data_user_name:
                // User names can't be changed here, so this screen never opens UpdateInforActivity
                // with type 1.
                showToast("用户名不可修改");
                break;
            case R.id.up_data_nick_name: //更新昵称
                // Type 3 opens the nick name form, prefilled with the nick name shown now.
                intent.putExtra("type", 3);
                intent.putExtra("nickName", binding.nickName.getText());
                goActivity(intent);
                break;
            case R.id.up_data_user_password:
                intent.putExtra("userName", binding.userName.getText());
                // Type 2 opens the password form.
                intent.putExtra("type", 2);
                goActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI){
            case API.whichAPI.user_info:
                if(base.getStatus()!= null && Integer.parseInt(base.getStatus())>0){
                    MineUserInfo data = (MineUserInfo) base.getData();
                    binding.nickName.setText(data.getNick_name());
                    binding.nickNameTit.setText(data.getNick_name());
                    binding.userName.setText(data.getUser_name());
                    // commit() writes synchronously, so the new nick name and head picture are
                    // saved before the in-memory user info is updated.
                    SharedPreferences.Editor sharedata = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                    sharedata.putString("nick_name", data.getNick_name());
                    sharedata.putString("head_pic", data.getHead_pic());
                    sharedata.commit();
                    // Only the nick name and user name go into the in-memory info. The head
                    // picture is saved to preferences and shown, but not copied there.
                    HKApplication.getUserInfo().getInfo().setNick_name(data.getNick_name());
                    HKApplication.getUserInfo().getInfo().setUser_name(data.getUser_name());
                    // If the picture fails to load, Glide shows error_head_img instead.
                    Glide.with(this).load(data.getHead_pic()).error(R.mipmap.error_head_img).into(binding.headPic);
                }else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
