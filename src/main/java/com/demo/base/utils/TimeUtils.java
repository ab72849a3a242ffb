/*
 * A clock corrected by a shared, mutable timeOffset that is subtracted from device time;
 * getTimeSince measures against this clock.
 */
package com.demo.base.utils;

public class TimeUtils {
    public static long timeOffset = 0;
    public static long unsetMarker = -1;

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis() - timeOffset;
    }


    public static long getTimeSince(long stamp) {
        return getCurrentTimeMillis() - stamp;
    }
}
