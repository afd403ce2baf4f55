package com.base.util;

import android.view.View;

/**
 * The two buttons of the base two-button dialog: their texts and what a tap does. RightBtnClick
 * also gets the dialog's input text ("" where the dialog has no input).
 */
public class DialogStringInfo {

    private String leftBtnText = "取消";
    private String rightBtnText = "确定";

    public void LeftBtnClick(View view) {
    }

    public void RightBtnClick(View view, String text) {
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }
}
