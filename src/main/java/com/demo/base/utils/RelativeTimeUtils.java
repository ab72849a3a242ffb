/*
 * Turns a millisecond timestamp into a short Chinese relative-time label. Timestamps more than 372
 * days old get a fixed label. Today's timestamps get hours, minutes or "just now", yesterday's get
 * a yesterday label, and anything else gets a month-day date. The elapsed interval uses the
 * offset-corrected TimeUtils clock, while the today and yesterday checks use the device calendar.
 */
package com.demo.base.utils;

import java.util.Calendar;

public class RelativeTimeUtils {

  public static String getRelativeTime(long timeStamp) {
    return formatRelativeTime(timeStamp);
  }

  public static String formatRelativeTime(long timeStamp) {
    long currentTimeStamp = TimeUtils.getCurrentTimeMillis();
    long interval = currentTimeStamp - timeStamp;
    // The limit is 31 × 12 = 372 days, in milliseconds.
    if (interval > 1000L * 60 * 60 * 24 * 31 * 12) {
      return "1年前";
    }
    else if (isToday(timeStamp)) {
      if (interval > 1000 * 60 * 60L) {
        // Integer division floors the hours: 90 minutes ago gives 5,400,000 / 3,600,000 = 1, shown
        // as "1小时前".
        return (interval / (1000 * 60 * 60L)) + "小时前";
      }
      else if (interval > 1000 * 60L) {
        return (interval / (1000 * 60L)) + "分钟前";
      }
      else {
        // Also reached for timestamps later today, whose interval is negative.
        return "刚刚";
      }
    }
    else if (isYesterday(timeStamp)) {
      return "昨天";
    }
    else {
      return TimeFormatter.format(timeStamp, "MM月dd日");
    }
  }

  public static boolean isToday(Long when) {
    Calendar now=Calendar.getInstance();
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(when);
    if (calendar.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
      return false;
    }
    final int diff = now.get(Calendar.DAY_OF_YEAR)
        - calendar.get(Calendar.DAY_OF_YEAR);
    if (diff != 0) {
      return false;
    }
    return true;
  }

  public static boolean isYesterday(Long when) {
    Calendar now=Calendar.getInstance();
    // Subtracting a day through Calendar rolls the year back on January 1, so December 31 of the
    // previous year still matches below.
    now.add(Calendar.DAY_OF_YEAR, -1);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(when);
    if (calendar.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
      return false;
    }
    final int diff = now.get(Calendar.DAY_OF_YEAR)
        - calendar.get(Calendar.DAY_OF_YEAR);
    if (diff != 0) {
      return false;
    }
    return true;
  }

}
