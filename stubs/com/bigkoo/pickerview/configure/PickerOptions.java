// Stand-in for Android-PickerView's configure.PickerOptions (not served by the registry): the
// settings the builders collect and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";

    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int textColorCenter = Color.BLACK;
    public int bgColorTitle = Color.WHITE;
    public int bgColorWheel = Color.WHITE;
    public int dividerColor = Color.LTGRAY;
    /** Colour of the window area around the picker. */
    public int outSideColor = -1;

    /** Sizes in sp; 0 keeps the widget's own size. */
    public int textSizeContent;
    public int textSizeSubmitCancel;

    /** Options picker: changing a wheel puts the wheels below it back on their first item. */
    public boolean restoreItem;
    public boolean isCenterLabel = true;

    /** Time picker: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
