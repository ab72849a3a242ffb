/*
 * Lets a new user pick a gender and a birthday, then passes both to the profile screen. Radio
 * buttons feed onSexChecked, which keeps the two buttons exclusive and stores 1 or 2 in gender. A
 * year-month-day wheel built in initTimePicker reports each change through dispatchTimeSelected
 * into birthday. initAllWidget must build the picker before it calls dispatchTimeSelected, because
 * that call reads both wheelTime and the picker options. Submit is refused while gender is 0;
 * otherwise it routes to PerfectActivity with the chosen values.
 */
package com.alrorix.forest;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.demo.base.router.RouteNavigator;
import com.demo.base.utils.StringUtils;
import com.obneno.app.lib_base.utils.SensorUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.forest.perfectmvp.PerfectContract;
import com.alrorix.forest.perfectmvp.PerfectPresenter;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.user.UserInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@Presenter(PerfectPresenter.class)
public final class PerfectSexActivity extends BaseMVPActivity<PerfectContract.PerfectActions> implements PerfectContract.View {

    /**
     * 0 until a radio button is checked, then 1 for the man button or 2 for any other checked
     * button.
     */
    private int gender;
    /**
     * Assigned once in initTimePicker; every read goes through a guard that throws if it is still
     * null.
     */
    private com.bigkoo.pickerview.view.WheelTime wheelTime;
    /**
     * Birthday sent on submit, always in the year-month-day form produced by formatBirthday.
     */
    private String birthday = "";
    public com.bigkoo.pickerview.configure.PickerOptions pickerOptions;

    public PerfectSexActivity() {
        // The listener is built per instance because onSexChecked is static and needs the activity
        // passed in explicitly.
        sexCheckListener = (button, isChecked) -> onSexChecked(PerfectSexActivity.this, button, isChecked);
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final com.bigkoo.pickerview.configure.PickerOptions getPickerOptions() {
        com.bigkoo.pickerview.configure.PickerOptions options = pickerOptions;
        if (options != null) {
            return options;
        }
        // Kotlin's helper throws here, so the return below is never reached and callers never
        // receive null.
        Intrinsics.throwUninitializedPropertyAccessException("mPickerOptions");
        return null;
    }

    private CompoundButton.OnCheckedChangeListener sexCheckListener;

    public final void setPickerOptions(com.bigkoo.pickerview.configure.PickerOptions options) {
        pickerOptions = options;
    }

    @Override
    public void initAllWidget() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Until the picker reports a date, birthday holds today's date in the same format.
        int controlDate = calendar.get(Calendar.DAY_OF_MONTH);
        String formatBirthday = formatBirthday(calendar, controlDate);
        birthday = formatBirthday;
        ((RadioButton) findViewById(R.id.rb_man)).setOnCheckedChangeListener(sexCheckListener);
        ((RadioButton) findViewById(R.id.rb_woman)).setOnCheckedChangeListener(sexCheckListener);
        // The picker builds its wheels inside this container, which must hold views with the ids
        // year, month and day.
        LinearLayout layout = (LinearLayout)findViewById(R.id.timepicker);
        // This listener becomes the options' timeSelectChangeListener, so every wheel change
        // rewrites birthday from the selected date.
        initTimePicker(layout, new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Calendar timeCalendar = Calendar.getInstance();
                timeCalendar.setTime(date);
                int day = timeCalendar.get(Calendar.DAY_OF_MONTH);
                PerfectSexActivity perfectSexActivity = PerfectSexActivity.this;
                // The date is formatted with its own DAY_OF_MONTH; the log line prints the same
                // string again.
                perfectSexActivity.setBirthday(perfectSexActivity.formatBirthday(timeCalendar, day));
                Log.d("swt", PerfectSexActivity.this.formatBirthday(timeCalendar, day));
            }
        });
        // The wheel opens on a date 20 years back; birthday starts as that date, not today's.
        dispatchTimeSelected(this);

    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // Fetches the logged-in user's profile so that a known gender can be preselected.
        getPresenter().getUserInfo(String.valueOf(UserInfo.getInstance().getUserId()));
    }

    @Override
    public void showUserInfo(UserInfoBean info) {
        PerfectContract.View.ViewDefaults.applyUserInfo(this, info);
        Integer gender = info.getGender();
        // Checking a button fires sexCheckListener, and that listener is what stores gender. A
        // value of 1 checks the man button and 2 the woman button; null or any other value leaves
        // both untouched.
        if (gender != null && gender == 1) {
            ((RadioButton) findViewById(R.id.rb_man)).setChecked(true);
            SensorUtils.trackRegisterClick("chooseboy_click");
        } else {
            gender = info.getGender();
            if (gender != null && gender == 2) {
                ((RadioButton) findViewById(R.id.rb_woman)).setChecked(true);
                SensorUtils.trackRegisterClick("choosegirl_click");
            }
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_user_sex_perfect;
    }

    /**
     * MONTH is zero-based, hence the +1: March gives 3.
     */
    private String formatBirthday(Calendar calendar, int controlDate) {
        // Joins year, month and day with hyphens, passing month and day through
        // StringUtils.padTwoDigits; the day comes from controlDate, not from the calendar.
        return calendar.get(Calendar.YEAR) + "-" + StringUtils.padTwoDigits(calendar.get(Calendar.MONTH) + 1) + "-" + StringUtils.padTwoDigits(controlDate);
    }

    private static final void onSexChecked(PerfectSexActivity activity, CompoundButton view, boolean isChecked) {
        // Only the checked event acts. The unchecked event that setChecked(false) below triggers
        // on the other button only reaches the analytics call.
        if (isChecked){
            if (view.getId() == R.id.rb_man) {
                activity.gender = 1;
                ((RadioButton) activity.findViewById(R.id.rb_woman)).setChecked(false);
                SensorUtils.trackRegisterClick("chooseboy_click");
            } else {
                activity.gender = 2;
                SensorUtils.trackRegisterClick("choosegirl_click");
                ((RadioButton) activity.findViewById(R.id.rb_man)).setChecked(false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @OnClick({R.id.f_bt_submit})
    public final void onClick(View v) {
        if (v.getId() == R.id.f_bt_submit) {
            SensorUtils.trackRegisterClick("gender_click");
            submitSex();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitSex(){
        // 0 means no button has been checked yet, so a toast is shown and nothing is sent.
        if (gender == 0){
            ToastUtils.showShort("请选择性别");
            return;
        }
        Bundle bundle = new Bundle();
        // These keys are the ones PerfectActivity reads in initAllWidget, so renaming one side
        // alone loses the value there.
        bundle.putInt("sex", gender);
        bundle.putString("currentBrith", birthday);
        RouteNavigator.navigate("/app/PerfectActivity", bundle);
    }

    private void initTimePicker(LinearLayout timePickerView, OnTimeSelectChangeListener timeSelectListener) {
        // All four calendars start at the current moment and only their year is shifted. Example:
        // with the current year as Y, the wheel allows Y−50 through Y−14 and opens on Y−20,
        // keeping today's month, day and time of day.
        Calendar startDate = Calendar.getInstance();
        Calendar lastCalendar = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, lastCalendar.get(Calendar.YEAR) - 14);
        Calendar selectedDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, lastCalendar.get(Calendar.YEAR) - 50);
        selectedDate.set(Calendar.YEAR, lastCalendar.get(Calendar.YEAR) - 20);
        // The options object must exist before any getPickerOptions call below, or that call
        // throws.
        setPickerOptions(new com.bigkoo.pickerview.configure.PickerOptions(com.bigkoo.pickerview.configure.PickerOptions.TYPE_PICKER_TIME));
        getPickerOptions().context = this;
        getPickerOptions().timeSelectChangeListener = timeSelectListener;
        // Only the year, month and day columns are shown; hours, minutes and seconds are off.
        getPickerOptions().type = new boolean[] { true, true, true, false, false, false };
        getPickerOptions().textSizeContent = 15;
        getPickerOptions().font = Typeface.DEFAULT_BOLD;
        getPickerOptions().cyclic = false;
        getPickerOptions().date = selectedDate;
        getPickerOptions().bgColorWheel = R.color.transparent;
        getPickerOptions().lineSpacingMultiplier = 3f;
        getPickerOptions().startDate = startDate;
        getPickerOptions().endDate = endDate;
        getPickerOptions().label_year = "年";
        getPickerOptions().label_month = "月";
        getPickerOptions().label_day = "日";
        getPickerOptions().isCenterLabel = false;
        // The wheel is built on the container using the column flags, gravity and text size from
        // the options, and every setter below acts on it.
        wheelTime = new com.bigkoo.pickerview.view.WheelTime((View)timePickerView, getPickerOptions().type, getPickerOptions().textGravity
                , getPickerOptions().textSizeContent);
        WheelView yearView = (WheelView)timePickerView.findViewById(R.id.year);
        WheelView monthView = (WheelView)timePickerView.findViewById(R.id.month);
        WheelView dayView = (WheelView)timePickerView.findViewById(R.id.day);
        yearView.setTypeface(Typeface.DEFAULT_BOLD);
        monthView.setTypeface(Typeface.DEFAULT_BOLD);
        dayView.setTypeface(Typeface.DEFAULT_BOLD);
        if (getPickerOptions().timeSelectChangeListener != null) {
            com.bigkoo.pickerview.view.WheelTime wheel = wheelTime;
            // wheelTime was assigned just above, so this guard and the later ones in this method
            // do not fire.
            if (wheel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
                wheel = null;
            }

            // Each wheel scroll re-reads the wheel's time through dispatchTimeSelected and so
            // updates birthday.
            wheel.setSelectChangeCallback(() -> dispatchTimeSelected(PerfectSexActivity.this));
        }

        com.bigkoo.pickerview.view.WheelTime modeWheel = wheelTime;
        if (modeWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            modeWheel = null;
        }

        modeWheel.setLunarMode(getPickerOptions().isLunarCalendar);
        // Year bounds apply only when both are non-zero and start is not after end; this method
        // sets neither, so the date bounds below decide the range.
        if (getPickerOptions().startYear != 0 && getPickerOptions().endYear != 0 && getPickerOptions().startYear <= getPickerOptions().endYear) {
            applyYearRange();
        }

        // Both bounds are set above, so the first branch runs. It throws if start is later than
        // end, which the −50 and −14 year offsets rule out.
        if (getPickerOptions().startDate != null && getPickerOptions().endDate != null) {
            if (getPickerOptions().startDate.getTimeInMillis() > getPickerOptions().endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate".toString());
            }

            applyDateRange();
        } else if (getPickerOptions().startDate != null) {
            if (getPickerOptions().startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900".toString());
            }

            applyDateRange();
        } else if (getPickerOptions().endDate != null) {
            if (getPickerOptions().endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100".toString());
            }

            applyDateRange();
        } else {
            applyDateRange();
        }

        // Must follow applyDateRange, because clampSelectedDate may have replaced the date that is
        // placed on the wheel here.
        applyCurrentDate();
        com.bigkoo.pickerview.view.WheelTime labelWheel = wheelTime;
        if (labelWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            labelWheel = null;
        }

        // Hour, minute and second labels are passed as well, although those columns are hidden.
        labelWheel.setLabels(getPickerOptions().label_year, getPickerOptions().label_month, getPickerOptions().label_day, getPickerOptions().label_hours, getPickerOptions().label_minutes, getPickerOptions().label_seconds);
        com.bigkoo.pickerview.view.WheelTime offsetWheel = wheelTime;
        if (offsetWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            offsetWheel = null;
        }

        offsetWheel.setTextXOffset(getPickerOptions().x_offset_year, getPickerOptions().x_offset_month, getPickerOptions().x_offset_day, getPickerOptions().x_offset_hours, getPickerOptions().x_offset_minutes, getPickerOptions().x_offset_seconds);
        com.bigkoo.pickerview.view.WheelTime cyclicWheel = wheelTime;
        if (cyclicWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            cyclicWheel = null;
        }

        cyclicWheel.setCyclic(getPickerOptions().cyclic);
        com.bigkoo.pickerview.view.WheelTime dividerColorWheel = wheelTime;
        if (dividerColorWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            dividerColorWheel = null;
        }

        dividerColorWheel.setDividerColor(getPickerOptions().dividerColor);
        com.bigkoo.pickerview.view.WheelTime dividerTypeWheel = wheelTime;
        if (dividerTypeWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            dividerTypeWheel = null;
        }

        dividerTypeWheel.setDividerType(getPickerOptions().dividerType);
        com.bigkoo.pickerview.view.WheelTime lineSpacingWheel = wheelTime;
        if (lineSpacingWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            lineSpacingWheel = null;
        }

        lineSpacingWheel.setLineSpacingMultiplier(getPickerOptions().lineSpacingMultiplier);
        com.bigkoo.pickerview.view.WheelTime textColorOutWheel = wheelTime;
        if (textColorOutWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            textColorOutWheel = null;
        }

        textColorOutWheel.setTextColorOut(getPickerOptions().textColorOut);
        com.bigkoo.pickerview.view.WheelTime textColorCenterWheel = wheelTime;
        if (textColorCenterWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            textColorCenterWheel = null;
        }

        textColorCenterWheel.setTextColorCenter(getPickerOptions().textColorCenter);
        com.bigkoo.pickerview.view.WheelTime centerLabelWheel = wheelTime;
        if (centerLabelWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            centerLabelWheel = null;
        }

        centerLabelWheel.isCenterLabel(getPickerOptions().isCenterLabel);
    }

    /**
     * Parses the wheel's current text with the library's shared dateFormat and hands the resulting
     * Date to the options' listener. A ParseException is printed, and birthday stays as it was.
     */
    private static final void dispatchTimeSelected(PerfectSexActivity activity) {
        try {
            DateFormat dateFormat = com.bigkoo.pickerview.view.WheelTime.dateFormat;
            com.bigkoo.pickerview.view.WheelTime wheel = activity.wheelTime;
            if (wheel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
                wheel = null;
            }

            Date date = dateFormat.parse(wheel.getTime());
            // Relies on timeSelectChangeListener being set; initTimePicker sets it to the listener
            // from initAllWidget.
            activity.getPickerOptions().timeSelectChangeListener.onTimeSelectChanged(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Pushes the options' start and end year onto the wheel; it is called only when both are
     * non-zero and in order.
     */
    private void applyYearRange() {
        com.bigkoo.pickerview.view.WheelTime startWheel = wheelTime;
        com.bigkoo.pickerview.view.WheelTime endWheel = null;
        if (startWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            startWheel = null;
        }

        startWheel.setStartYear(getPickerOptions().startYear);
        endWheel = wheelTime;
        if (endWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            endWheel = null;
        }

        endWheel.setEndYear(getPickerOptions().endYear);
    }

    /**
     * Sets the wheel's allowed range, then pulls the preset date inside that range.
     */
    private void applyDateRange() {
        com.bigkoo.pickerview.view.WheelTime wheel = wheelTime;
        if (wheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            wheel = null;
        }

        wheel.setRangDate(getPickerOptions().startDate, getPickerOptions().endDate);
        clampSelectedDate();
    }

    private void clampSelectedDate() {
        if (getPickerOptions().startDate != null && getPickerOptions().endDate != null) {
            // Example: with bounds at −50 and −14 years, a preset of −20 years is kept, while a
            // null preset or one outside the range is replaced by startDate.
            if (getPickerOptions().date == null || getPickerOptions().date.getTimeInMillis() < getPickerOptions().startDate.getTimeInMillis() || getPickerOptions().date.getTimeInMillis() > getPickerOptions().endDate.getTimeInMillis()) {
                getPickerOptions().date = getPickerOptions().startDate;
            }
        } else if (getPickerOptions().startDate != null) {
            getPickerOptions().date = getPickerOptions().startDate;
        } else if (getPickerOptions().endDate != null) {
            getPickerOptions().date = getPickerOptions().endDate;
        }

    }

    private void applyCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        // A null date makes the wheel open on the current moment.
        if (getPickerOptions().date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            // The month stays in Calendar's zero-based form here, without the +1 that
            // formatBirthday adds.
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
        } else {
            year = getPickerOptions().date.get(Calendar.YEAR);
            month = getPickerOptions().date.get(Calendar.MONTH);
            day = getPickerOptions().date.get(Calendar.DAY_OF_MONTH);
            hour = getPickerOptions().date.get(Calendar.HOUR_OF_DAY);
            minute = getPickerOptions().date.get(Calendar.MINUTE);
            second = getPickerOptions().date.get(Calendar.SECOND);
        }

        com.bigkoo.pickerview.view.WheelTime wheel = wheelTime;
        if (wheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wheelTime");
            wheel = null;
        }

        wheel.setPicker(year, month, day, hour, minute, second);
    }
}
