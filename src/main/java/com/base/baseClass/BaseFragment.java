package com.base.baseClass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.base.model.Base;
import com.base.net.SNRequestDataListener;
import com.base.util.DialogStringInfo;

/**
 * Base of the app's fragments: inflates the binding named by the type argument as the view and
 * calls {@link #initView()}; receives network replies and offers the shared dialogs, like
 * {@link BaseActivity}.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements SNRequestDataListener {

    protected T binding;
    protected Dialog loadingDialog;
    protected Dialog twoButtonDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseDialogs.inflateBinding(this, BaseFragment.class, inflater);
        loadingDialog = BaseDialogs.loading(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected abstract void initView();

    @Override
    public void onCompleteData(Base base, int whichAPI) {
    }

    public void initReturnBack(String msg) {
        BaseDialogs.message(requireContext(), null, msg);
    }

    public void initReturnBack(String title, String msg) {
        BaseDialogs.message(requireContext(), title, msg);
    }

    public void initReturnBack(String title, String msg, DialogStringInfo info, int type) {
        if (twoButtonDialog != null && twoButtonDialog.isShowing()) {
            twoButtonDialog.dismiss();
        }
        twoButtonDialog = BaseDialogs.twoButtons(requireContext(), title, msg, info, type);
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void goActivity(Intent intent) {
        startActivity(intent);
    }

    public void goActivity(Class<?> cls) {
        goActivity(new Intent(getActivity(), cls));
    }
}
