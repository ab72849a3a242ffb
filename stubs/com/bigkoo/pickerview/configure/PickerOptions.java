// Stand-in for Android-PickerView (com.bigkoo.pickerview, date pickers; not served): configure.PickerOptions, the
// picker's settings: type = shown wheels (y,m,d,h,m,s), date = selected date, startDate/endDate = range.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public boolean cyclic;
    public boolean isLunarCalendar;
    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;
    public int x_offset_year;
    public int x_offset_month;
    public int x_offset_day;
    public int x_offset_hours;
    public int x_offset_minutes;
    public int x_offset_seconds;
    public int textGravity = Gravity.CENTER;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public Typeface font = Typeface.MONOSPACE;

    // the pop-up picker's own bar
    public String textContentCancel = "Cancel";
    /**
     * Cancel and OK default to fixed English texts in this stub, while the library leaves them
     * unset and falls back to its own string resources.
     */
    public String textContentConfirm = "OK";
    public String textContentTitle = "";
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public boolean isDialog;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
