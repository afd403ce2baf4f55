// Stand-in for Android-PickerView's view.OptionsPickerView (not served by the registry): three
// linked android.widget.NumberPicker wheels; the second wheel lists the children of the first
// wheel's item and the third the children of the second's.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<? extends List<T>> options2Items;
    private List<? extends List<? extends List<T>>> options3Items;

    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items,
                          List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = newWheel(row);
        wheel2 = newWheel(row);
        wheel3 = newWheel(row);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);

        fill(wheel1, options1Items, 0);
        fillLevel2(0);
        fillLevel3(0);

        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int keep2 = mPickerOptions.restoreItem ? 0 : wheel2.getValue();
            fillLevel2(keep2);
            int keep3 = mPickerOptions.restoreItem ? 0 : wheel3.getValue();
            fillLevel3(keep3);
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillLevel3(mPickerOptions.restoreItem ? 0 : wheel3.getValue()));
        return row;
    }

    private NumberPicker newWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (mPickerOptions.textSizeContent > 0) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        wheel.setTextColor(mPickerOptions.textColorCenter);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void fillLevel2(int select) {
        fill(wheel2, childList(options2Items, wheel1.getValue()), select);
    }

    private void fillLevel3(int select) {
        List<? extends List<T>> level3 = childList(options3Items, wheel1.getValue());
        fill(wheel3, childList(level3, wheel2.getValue()), select);
    }

    private static <E> E childList(List<? extends E> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size()) {
            return null;
        }
        return lists.get(index);
    }

    /** Shows the items' texts on the wheel; an absent or empty list leaves one blank entry. */
    private static void fill(NumberPicker wheel, List<?> items, int select) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = textOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(select, texts.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void returnData(View submitButton) {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int o1 = wheel1.getValue();
        // Wheels set from code do not refill the ones below, so keep each index inside its list.
        List<T> level2 = childList(options2Items, o1);
        int o2 = clamp(wheel2.getValue(), level2);
        List<T> level3 = childList(childList(options3Items, o1), o2);
        int o3 = clamp(wheel3.getValue(), level3);
        mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, submitButton);
    }

    private static int clamp(int value, List<?> items) {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return Math.min(value, items.size() - 1);
    }
}
