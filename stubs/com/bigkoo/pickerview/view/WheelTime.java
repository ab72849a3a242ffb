// Stand-in for Android-PickerView (com.bigkoo.pickerview, date pickers; not served): view.WheelTime: the
// year/month/day/hour/minute/second wheels (found by the ids year, month, day, hour, min, second in the given
// view), kept inside the date range, with days following the month. getTime() is "yyyy-M-d H:m:s" for
// dateFormat. setPicker(y,m,d,h,mi,s) takes the month 0-based.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private final View view;
    private final boolean[] type;
    private final WheelView[] wheels;
    private ISelectTimeCallback callback;
    private boolean lunar;
    private int startYear = 1900;
    private int endYear = 2100;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;
    private int hour;
    private int minute;
    private int second;

    /**
     * The gravity argument is ignored in this stub, whereas the library sets it as the text
     * gravity of each wheel.
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this(view, type, textSize, find(view, "year"), find(view, "month"), find(view, "day"),
                find(view, "hour"), find(view, "min"), find(view, "second"));
    }

    public WheelTime(View view, boolean[] type, int textSize, WheelView... wheels) {
        this.view = view;
        this.type = type != null && type.length == 6 ? type : new boolean[]{true, true, true, false, false, false};
        this.wheels = wheels;
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            wheel.setVisibility(this.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(textSize);
            final int which = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(which));
        }
    }

    private static WheelView find(View root, String name) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View v = id != 0 ? root.findViewById(id) : null;
        return v instanceof WheelView ? (WheelView) v : null;
    }

    private static final class Numbers implements WheelAdapter<Integer> {
        final int min;
        final int max;

        Numbers(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }

    private int value(int i, int fallback) {
        WheelView wheel = wheels[i];
        if (wheel == null || !(wheel.getAdapter() instanceof Numbers)) return fallback;
        return ((Numbers) wheel.getAdapter()).getItem(wheel.getCurrentItem());
    }

    private void show(int i, int min, int max, int selected) {
        WheelView wheel = wheels[i];
        if (wheel == null) return;
        Numbers numbers = new Numbers(min, max);
        wheel.setAdapter(numbers);
        wheel.setCurrentItem(Math.max(min, Math.min(selected, numbers.max)) - min);
    }

    /** setPicker: month is 0-based. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        hour = h;
        minute = m;
        second = s;
        show(0, startYear, endYear, year);
        refreshMonthAndDay(month + 1, day);
        show(3, 0, 23, h);
        show(4, 0, 59, m);
        show(5, 0, 59, s);
    }

    private void refreshMonthAndDay(int month, int day) {
        int year = value(0, startYear);
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        show(1, minMonth, maxMonth, month);
        int m = value(1, Math.max(minMonth, Math.min(month, maxMonth)));
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, m - 1, 1);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = year == startYear && m == startMonth ? startDay : 1;
        if (year == endYear && m == endMonth) maxDay = Math.min(maxDay, endDay);
        show(2, minDay, maxDay, day);
    }

    private void onWheelChanged(int which) {
        if (which <= 1) refreshMonthAndDay(value(1, startMonth), value(2, startDay));
        if (callback != null) callback.onTimeSelectChanged();
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.callback = callback;
    }

    public void setRangDate(Calendar start, Calendar end) {
        if (start != null) {
            startYear = start.get(Calendar.YEAR);
            startMonth = start.get(Calendar.MONTH) + 1;
            startDay = start.get(Calendar.DAY_OF_MONTH);
        }
        if (end != null) {
            endYear = end.get(Calendar.YEAR);
            endMonth = end.get(Calendar.MONTH) + 1;
            endDay = end.get(Calendar.DAY_OF_MONTH);
        }
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] labels = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < 6; i++) if (wheels[i] != null && labels[i] != null) wheels[i].setLabel(labels[i]);
    }

    public void setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        int[] offsets = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < 6; i++) if (wheels[i] != null) wheels[i].setTextXOffset(offsets[i]);
    }

    /**
     * In this stub the flag is only stored, so setPicker and getTime always work in the Gregorian
     * calendar, while the library shows lunar wheels in lunar mode and converts back in getTime.
     */
    public void setLunarMode(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarMode() {
        return lunar;
    }

    public void isCenterLabel(boolean centerLabel) {
        for (WheelView wheel : wheels) if (wheel != null) wheel.isCenterLabel(centerLabel);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) if (wheel != null) wheel.setCyclic(cyclic);
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) if (wheel != null) wheel.setDividerColor(color);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels) if (wheel != null) wheel.setDividerType(dividerType);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) if (wheel != null) wheel.setLineSpacingMultiplier(multiplier);
    }

    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) if (wheel != null) wheel.setTextColorOut(color);
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) if (wheel != null) wheel.setTextColorCenter(color);
    }

    public String getTime() {
        return value(0, startYear) + "-" + value(1, 1) + "-" + value(2, 1) + " "
                + value(3, hour) + ":" + value(4, minute) + ":" + value(5, second);
    }

    public View getView() {
        return view;
    }
}
