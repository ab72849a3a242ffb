// Stand-in for Android-PickerView (com.bigkoo.pickerview, date pickers; not served): listener.ISelectTimeCallback, a wheel of the date moved.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
