package com.demo.base.utils;

/**
 * Count texts; the same rule as TextViewUtils.formatCount (from ±10000 on shown as "1.2w").
 */
public class NumberFormatUtils {

    public static String formatCount(int number) {
        return TextViewUtils.formatCount(number);
    }

    public static String formatCount(long number) {
        return TextViewUtils.formatCount(number);
    }
}
