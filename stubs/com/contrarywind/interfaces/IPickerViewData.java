// Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (not served by the
// registry): an item that supplies its own text for a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
