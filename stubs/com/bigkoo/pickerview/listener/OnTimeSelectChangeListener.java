// Stand-in for Android-PickerView (com.bigkoo.pickerview, date pickers; not served): listener.OnTimeSelectChangeListener, the date
// the wheels now show.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
