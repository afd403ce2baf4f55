package com.base.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/** Small helpers for form screens. */
public class Tool {

    /** The trimmed text of a field, or null when it is empty. */
    public static String getTextViewContent(TextView view) {
        String text = view.getText() == null ? "" : view.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    public static void dismissSoftInputFromWindow(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
