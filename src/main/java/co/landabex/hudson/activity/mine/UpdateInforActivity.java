/*
 * Edits one account field chosen by the integer "type" extra: 1 for user name, 2 for password, 3
 * for nick name. initView relabels the form for that field. The save button checks the input and
 * sends it through API.ucenter_edit, and onCompleteData closes the screen on success. For types 1
 * and 3, editType shows the current value and is disabled; for type 2 it takes the old password.
 * For every type, edContent takes the new value.
 */
package co.landabex.hudson.activity.mine;

import android.view.View;

import co.landabex.hudson.R;
import co.landabex.hudson.base.API;
import co.landabex.hudson.databinding.ActivityUpdateInforBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;

public class UpdateInforActivity extends BaseActivity<ActivityUpdateInforBinding> implements View.OnClickListener {

    private int type;
    private String userName;

    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBack.setOnClickListener(this);
        binding.btnSava.setOnClickListener(this);
        // A missing extra gives -1, which matches no case below. The form then keeps its layout
        // labels, and saving sends nothing.
        type = getIntent().getIntExtra("type",-1);
        userName =  getIntent().getStringExtra("userName");
        // nickName is only shown, and only for type 3. userName is shown for type 1.
        String nickName =  getIntent().getStringExtra("nickName");
        switch (type){
            case 1:
                binding.editType.setEnabled(false);
                binding.typeTit.setText("原用户名");
                binding.typeContent.setText("新用户名");
                binding.editType.setText(userName);
                binding.appTit.setText("修改用户名");
                binding.edContent.setHint("请输入新用户名");
                break;
            case 2:
                binding.editType.setEnabled(true);
                binding.typeTit.setText("原密码");
                binding.typeContent.setText("新密码");
                binding.appTit.setText("修改密码");
                break;
            case 3:
                binding.editType.setEnabled(false);
                binding.typeTit.setText("原昵称");
                binding.typeContent.setText("新昵称");
                binding.editType.setText(nickName);
                binding.appTit.setText("修改昵称");
                binding.edContent.setHint("请输入新昵称");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.btn_sava:
                // ucenter_edit takes one field per slot, with null in the rest. Type 3 puts the
                // nick name in the first slot, type 2 puts the old and new passwords in the second
                // and third, and type 1 puts the user name in the fourth. Values are trimmed
                // before the blank check and before sending.
                switch (type){
                    case 1:
                        if(binding.edContent.getText()!= null && !binding.edContent.getText().toString().trim().isEmpty()){
                            new API(this, Base.getClassType()).ucenter_edit(null,null,null,binding.edContent.getText().toString().trim());
                        }else {
                            showToast("请输入新用户名");
                        }
                        break;
                    case 2:
                        // Both password boxes must hold non-blank text after trimming. Otherwise
                        // only the toast is shown.
                        if(binding.editType.getText()!= null && !binding.editType.getText().toString().trim().isEmpty() && binding.edContent.getText()!= null && !binding.edContent.getText().toString().trim().isEmpty()){
                            new API(this, Base.getClassType()).ucenter_edit(null,binding.editType.getText().toString().trim(),binding.edContent.getText().toString().trim(),null);
                        }else {
                            showToast("原密码新密码均不能为空");
                        }
                        break;
                    case 3:
                        if(binding.edContent.getText()!= null && !binding.edContent.getText().toString().trim().isEmpty()){
                            new API(this, Base.getClassType()).ucenter_edit(binding.edContent.getText().toString().trim(),null,null,null);
                        }else {
                            showToast("请输入新昵称");
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI){
            case API.whichAPI.ucenter_edit:
                // On success, the server's message is shown as a toast and the screen closes.
                if(base.getStatus()!= null && Integer.parseInt(base.getStatus())>0){
                    showToast(base.getMsg());
                    finishAnim();
                }else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
