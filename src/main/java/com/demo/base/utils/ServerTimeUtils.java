package com.demo.base.utils;

/**
 * Keeps TimeUtils in step with the server clock: each response carries the server's send time.
 */
public class ServerTimeUtils {

    /**
     * Stores device time minus server time in TimeUtils.timeOffset, so
     * TimeUtils.getCurrentTimeMillis() gives server time. A time in seconds is accepted too;
     * 0 or less is ignored.
     */
    public static void setServerTime(long serverTime) {
        if (serverTime <= 0) {
            return;
        }
        long millis = serverTime < 100000000000L ? serverTime * 1000L : serverTime;
        TimeUtils.timeOffset = System.currentTimeMillis() - millis;
    }
}
