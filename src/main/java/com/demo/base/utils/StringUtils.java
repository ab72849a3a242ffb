/*
 * String helpers for joining objects, zero-padding to two digits, writing an int in Chinese
 * numerals, and parsing an int with 0 as the fallback.
 */
package com.demo.base.utils;

public class StringUtils {

    public static String concatObjects(Object... objects) {
        // Null entries are skipped, and a null array yields an empty string.
        StringBuffer sb = new StringBuffer();
        if (objects != null) {
            for (Object object : objects) {
                if (object != null) {
                    sb.append(object);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 不足两位占位补
     *
     * @param s
     * @return
     */
    public static String padTwoDigits(int s) {
        // A single digit gains a leading "0" (7 becomes "07"); 10 and above pass through
        // unchanged.
        return new StringBuilder().append(s < 10 ? "0" : "").append(s).toString();
    }

    /** Same as padTwoDigits. */
    public static String formatTwoDigits(int s) {
        return padTwoDigits(s);
    }


    /**
     * Walks the digits from the most significant and writes each as a numeral plus its positional
     * unit. A run of zeros collapses to one 零, and a trailing 零 is removed. Examples: 105 gives
     * 一百零五, 100 gives 一百, 10 gives 十 and 100000 gives 十万.
     */
    public static String toChineseNumber(int num) {
        String[] c = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] u = new String[]{"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

        // 结果字符串
        String result = num < 0 ? "负" : "";
        // true while a 零 may still be written; false right after one was appended, so a later unit
        // or the last digit can remove it.
        boolean bZero = true;
        // 带零判断标志
        String snum = Math.abs((long) num) + "";
        // 待转换数字,变成字符串
        int nlen = snum.length();

        for (int i = 0; i < snum.length(); i++) {
            int j;
            // 判断第i位数
            for (j = 0; j <= 9 && snum.charAt(i) != ('0' + j); j++) {
            }
            // For lengths 2, 6 and 10 the first digit sits at a 十 place; a leading 1 there is
            // written as 十 alone.
            if ((snum.length() + 2) % 4 == 0 && i == 0 && j == 1) {
                result = result + u[nlen - i - 1];
                // 十一万二千三百四十五，十万
            } else if (i != snum.length() - 1 && j == 0) { // 不是最后一位，并且为0
                // A zero at a 万 or 亿 place still gets that unit if any of the up to three digits
                // before it are non-zero; for example, in 100000 this writes 万 after 十.
                if ((nlen - i - 1) % 4 == 0 && !snum.substring(Math.max(0, i - 3), i).matches("0*")) {
                    // 万/亿 position is zero but its group has digits: still write the unit
                    if (!bZero) {
                        result = result.substring(0, result.length() - 1);
                    }
                    result = result + u[nlen - i - 1];
                    bZero = true;
                } else if (bZero) {
                    result = result + c[j];
                    bZero = false;
                    // 零标志为false
                }
            } else if (i == snum.length() - 1 && j == 0) {
                // 最后一位为0
                if (!bZero) {
                    // 零标志为false，则进行处理去零
                    result = result.substring(0, result.length() - 1);
                }
            } else {
                // 转换对应汉字
                result = result + c[j] + u[nlen - i - 1];
                bZero = true;
                // 不带零标志
            }
        }
        return result;
    }


    public static int stringToInt(String str) {
        if (str != null && !"".equals(str)) {
            try {
                // Leading or trailing spaces, or a value outside the int range, also end up
                // returning 0.
                return Integer.valueOf(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
