// Stand-in for Android-PickerView (com.bigkoo.pickerview, date pickers; not served): configure.PickerOptions under its R8 name
// com.bigkoo.pickerview.c.a (file a_2): the picker's settings. Field names are the R8 ones the app writes; judged
// from the app: mc change listener, mj shown wheels (y,m,d,h,m,s), mk selected date, ml/mm range, mn cyclic,
// mo lunar, mp..mx labels, my..mE text x offsets, mG gravity, mN wheel background, mR text size, mS/mT text colours
// out/centre, mU divider colour, mW line spacing, na centre label, nb divider type.
package com.bigkoo.pickerview.c;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import com.bigkoo.pickerview.d.d;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class a_2 {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int type;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public d mc;
    public boolean[] mj = {true, true, true, false, false, false};
    public Calendar mk;
    public Calendar ml;
    public Calendar mm;
    public int startYear;
    public int endYear;
    public boolean mn;
    public boolean mo;
    public String mp;
    public String mq;
    public String mr;
    public String mv;
    public String mw;
    public String mx;
    public int my;
    public int mz;
    public int mB;
    public int mC;
    public int mD;
    public int mE;
    public int mG = Gravity.CENTER;
    public int mN = 0xFFFFFFFF;
    public int mR = 18;
    public int mS = 0xFFA8A8A8;
    public int mT = 0xFF2A2A2A;
    public int mU = 0xFFD5D5D5;
    public float mW = 1.6f;
    public boolean na = true;
    public WheelView.DividerType nb = WheelView.DividerType.FILL;
    public Typeface font = Typeface.MONOSPACE;

    // the pop-up picker's own bar
    public String textContentCancel = "Cancel";
    public String textContentConfirm = "OK";
    public String textContentTitle = "";
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public boolean isDialog;

    public a_2(int type) {
        this.type = type;
    }
}
