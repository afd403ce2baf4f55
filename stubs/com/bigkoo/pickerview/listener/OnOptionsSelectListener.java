// Stand-in for Android-PickerView's OnOptionsSelectListener (not served by the registry): told the
// chosen index of each of the three option wheels when the picker's submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
