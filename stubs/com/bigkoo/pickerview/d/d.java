// Stand-in for Android-PickerView (com.bigkoo.pickerview, date pickers; not served): listener.OnTimeSelectChangeListener under its R8 name
// com.bigkoo.pickerview.d.d: c(date) = onTimeSelectChanged, the date the wheels now show.
package com.bigkoo.pickerview.d;

import java.util.Date;

public interface d {
    void c(Date date);
}
