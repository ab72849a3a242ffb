// Stand-in for Android-PickerView's wheel (com.contrarywind, WheelView; not served): listener.OnItemSelectedListener, a wheel came to rest on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
