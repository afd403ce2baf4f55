package com.base.baseClass;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.base.databinding.DialogCommonLoadingIndicatorBinding;
import com.base.databinding.DialogCommonTwoBtn1Binding;
import com.base.databinding.DialogCommonTwoBtnBinding;
import com.base.util.DialogStringInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** The dialogs and the binding inflation that BaseActivity and BaseFragment share. */
final class BaseDialogs {

    private BaseDialogs() {
    }

    /** Inflates the binding class given as the type argument of {@code base} in owner's hierarchy. */
    static <T> T inflateBinding(Object owner, Class<?> base, LayoutInflater inflater) {
        Class<?> c = owner.getClass();
        while (c.getSuperclass() != base) {
            c = c.getSuperclass();
        }
        Type arg = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            @SuppressWarnings("unchecked")
            T binding = (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + arg, e);
        }
    }

    static Dialog loading(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(DialogCommonLoadingIndicatorBinding.inflate(LayoutInflater.from(context)).getRoot());
        return dialog;
    }

    static void message(Context context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * The two-button dialog: type 2 shows msg as text, any other type shows an input field holding
     * msg, whose text goes to RightBtnClick. The buttons only call back; the caller dismisses.
     */
    static Dialog twoButtons(Context context, String title, String msg, DialogStringInfo info, int type) {
        Dialog dialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View left;
        View right;
        if (type == 2) {
            DialogCommonTwoBtn1Binding b = DialogCommonTwoBtn1Binding.inflate(inflater);
            b.dialogTwoBtnTitle.setText(title);
            b.dialogTwoTvContent.setText(msg);
            b.dialogTwoBtnLeft.setText(info.getLeftBtnText());
            b.dialogTwoBtnRight.setText(info.getRightBtnText());
            left = b.dialogTwoBtnLeft;
            right = b.dialogTwoBtnRight;
            right.setOnClickListener(v -> info.RightBtnClick(v, ""));
            dialog.setContentView(b.getRoot());
        } else {
            DialogCommonTwoBtnBinding b = DialogCommonTwoBtnBinding.inflate(inflater);
            b.dialogTwoBtnTitle.setText(title);
            b.dialogTwoEtContent.setText(msg);
            b.dialogTwoBtnLeft.setText(info.getLeftBtnText());
            b.dialogTwoBtnRight.setText(info.getRightBtnText());
            left = b.dialogTwoBtnLeft;
            right = b.dialogTwoBtnRight;
            right.setOnClickListener(v -> info.RightBtnClick(v, b.dialogTwoEtContent.getText().toString()));
            dialog.setContentView(b.getRoot());
        }
        left.setOnClickListener(info::LeftBtnClick);
        dialog.show();
        return dialog;
    }
}
