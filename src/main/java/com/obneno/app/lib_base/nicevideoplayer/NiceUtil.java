/*
 * Formats a duration given in milliseconds as minutes and seconds, adding hours when needed.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import java.util.Formatter;
import java.util.Locale;

/**
 * 工具类
 */
public class NiceUtil {


    //格式化视频长度
    public static String formatTime(long time) {
        // Zero, negative values and durations of a full day or more all yield 00:00.
        if (time <= 0 || time >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }

        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        // Example: 3,725,000 ms is 3725 s, giving 1:02:05; 65,000 ms has no hours and gives 01:05.
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

}
