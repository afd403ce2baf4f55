// Stand-in for Android-PickerView's view.TimePickerView (not served by the registry): an
// android.widget.DatePicker and TimePicker held to the range date; the type flags (year, month,
// day, hours, minutes, seconds) decide which parts of the chosen time come from the widgets.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private Calendar date;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    /** The time the widgets start at. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    private boolean used(int part) {
        boolean[] type = mPickerOptions.type;
        return type != null && part < type.length && type[part];
    }

    private Calendar initial() {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTimeInMillis(date.getTimeInMillis());
        }
        return clampToRange(c);
    }

    private Calendar clampToRange(Calendar c) {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        return c;
    }

    @Override
    protected View createContent() {
        Calendar c = initial();
        LinearLayout column = new LinearLayout(mPickerOptions.context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        datePicker = null;
        timePicker = null;
        if (used(0) || used(1) || used(2)) {
            datePicker = new DatePicker(mPickerOptions.context);
            if (mPickerOptions.startDate != null) {
                datePicker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
            }
            if (mPickerOptions.endDate != null) {
                datePicker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
            }
            datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            column.addView(datePicker, lp);
        }
        if (used(3) || used(4)) {
            timePicker = new TimePicker(mPickerOptions.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(c.get(Calendar.MINUTE));
            column.addView(timePicker, new LinearLayout.LayoutParams(lp));
        }
        return column;
    }

    @Override
    protected void returnData(View submitButton) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = initial();
        if (datePicker != null) {
            int year = used(0) ? datePicker.getYear() : c.get(Calendar.YEAR);
            int month = used(1) ? datePicker.getMonth() : c.get(Calendar.MONTH);
            int day = used(2) ? datePicker.getDayOfMonth() : c.get(Calendar.DAY_OF_MONTH);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (timePicker != null) {
            if (used(3)) {
                c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            }
            if (used(4)) {
                c.set(Calendar.MINUTE, timePicker.getMinute());
            }
        }
        if (!used(5)) {
            c.set(Calendar.SECOND, 0);
        }
        c.set(Calendar.MILLISECOND, 0);
        mPickerOptions.timeSelectListener.onTimeSelect(clampToRange(c).getTime(), submitButton);
    }
}
