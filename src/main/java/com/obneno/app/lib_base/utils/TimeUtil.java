package com.obneno.app.lib_base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for countdowns, players and message lists.
 */
public class TimeUtil {

    /** "mm:ss", or "HH:mm:ss" from one hour on */
    public static String secToTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /** milliseconds as "mm:ss" ("HH:mm:ss" from one hour on) */
    public static String getHSTime(long millis) {
        return secToTime((int) (millis / 1000));
    }

    /** time used for an answer, seconds as "mm:ss" */
    public static String getAnswerTime(int seconds) {
        return secToTime(seconds);
    }

    /** today as "yyyy-MM-dd" */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** seconds as "X天X小时X分钟"; leading zero parts are left out */
    public static String formatDayHourMinuteTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (day > 0 || hour > 0) {
            sb.append(hour).append("小时");
        }
        sb.append(minute).append("分钟");
        return sb.toString();
    }

    /**
     * Message time: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" this year, else
     * "yyyy年M月d日 HH:mm". abbreviate drops the clock time on days before today.
     */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Date date = then.getTime();
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        Calendar todayStart = (Calendar) now.clone();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Calendar yesterdayStart = (Calendar) todayStart.clone();
        yesterdayStart.add(Calendar.DAY_OF_MONTH, -1);
        String day;
        if (!then.before(todayStart)) {
            return clock;
        } else if (!then.before(yesterdayStart)) {
            day = "昨天";
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + clock;
    }
}
