// Stand-in for Android-PickerView (com.bigkoo.pickerview, date pickers; not served): builder.TimePickerBuilder, builds a TimePickerView. R8
// names judged from the app: aA cancel text, az confirm text, aB title, N bar text size, P title size, O wheel
// text size, M title colour, I confirm colour, J cancel colour, L bar background, K wheel background,
// D cyclic, E centre label, C dialog mode.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.c.a_2;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final a_2 options = new a_2(a_2.TYPE_PICKER_TIME);

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.mj = type;
        return this;
    }

    public TimePickerBuilder aA(String cancelText) {
        options.textContentCancel = cancelText;
        return this;
    }

    public TimePickerBuilder az(String confirmText) {
        options.textContentConfirm = confirmText;
        return this;
    }

    public TimePickerBuilder aB(String title) {
        options.textContentTitle = title;
        return this;
    }

    public TimePickerBuilder N(int size) {
        options.textSizeSubmitCancel = size;
        return this;
    }

    public TimePickerBuilder P(int size) {
        options.textSizeTitle = size;
        return this;
    }

    public TimePickerBuilder O(int size) {
        options.mR = size;
        return this;
    }

    public TimePickerBuilder M(int color) {
        options.textColorTitle = color;
        return this;
    }

    public TimePickerBuilder I(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public TimePickerBuilder J(int color) {
        options.textColorCancel = color;
        return this;
    }

    public TimePickerBuilder L(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public TimePickerBuilder K(int color) {
        options.mN = color;
        return this;
    }

    public TimePickerBuilder D(boolean cyclic) {
        options.mn = cyclic;
        return this;
    }

    public TimePickerBuilder E(boolean centerLabel) {
        options.na = centerLabel;
        return this;
    }

    public TimePickerBuilder C(boolean dialog) {
        options.isDialog = dialog;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.mk = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        options.ml = start;
        options.mm = end;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.mp = year;
        options.mq = month;
        options.mr = day;
        options.mv = hours;
        options.mw = mins;
        options.mx = seconds;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
