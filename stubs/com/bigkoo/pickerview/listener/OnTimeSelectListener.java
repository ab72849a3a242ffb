// Stand-in for Android-PickerView (com.bigkoo.pickerview, date pickers; not served): listener.OnTimeSelectListener, the date the user confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
