/*
 * Lets a student post a message for the item whose id comes from the "id" argument, and reports
 * the server's reply. The send button rejects empty text and user type 2, then calls
 * API.message_comment with "0" as its second argument.
 */
package co.landabex.hudson.fragment.item;

import android.text.method.ScrollingMovementMethod;

import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.databinding.FragmentLeaveMessageBinding;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;

public class LeaveMessageFragment extends BaseFragment<FragmentLeaveMessageBinding> {

    @Override
    protected void initView() {
        String id = getArguments().getString("id");

        // Lets the message field scroll its own text once it runs past the field's height.
        binding.messageContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.btnSendMessages.setOnClickListener(v -> {
            if (binding.messageContent.getText() == null || binding.messageContent.getText().toString().isEmpty()) {
                showToast("请输入留言");
                return;
            }
            if (HKApplication.getUsertType() == 2) {
                showToast("教师暂不支持留言功能");
                return;
            }
            // The reply arrives in this fragment's onCompleteData, matched there by
            // API.whichAPI.message_comment.
            API api = new API(this, Base.getClassType());
            api.message_comment(id, "0", binding.messageContent.getText().toString());
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // A missing or non-positive status shows the server message. Success clears the input. A
        // non-numeric status throws.
        if (whichAPI == API.whichAPI.message_comment) {
            if (base.getStatus() == null || Integer.parseInt(base.getStatus()) <= 0) {
                initReturnBack(base.getMsg());
            } else {
                binding.messageContent.getText().clear();
                showToast("留言"+base.getMsg());
            }
        }
    }
}
