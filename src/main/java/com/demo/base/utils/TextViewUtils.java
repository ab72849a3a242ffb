/*
 * TextView helpers for compound drawables, click throttling, compact count formatting and
 * whole-text spans. Click throttling keeps one static map from view id to the last accepted click
 * time, and isRepeatClick and checkDoubleClick both read and write it. Counts of 10000 or more in
 * magnitude are shown in units of ten thousand with a "w" suffix, through formatDecimal, which
 * truncates rather than rounds. Drawables can be given as resource ids, which are loaded and
 * passed on, or as Drawable objects, which are sized to their minimum dimensions before being
 * placed on one side.
 */
package com.demo.base.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.app.AppInitializer;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class TextViewUtils {
    /**
     * 清除文字的Drawable
     *
     * @param tv
     */
    public static void clearDrawables(TextView tv) {
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv.setCompoundDrawablePadding(0);
    }

    /**
     * 设置文字的drawable，有一个位置可以不设置，左、上、右、下
     *
     * @param tv
     * @param padding
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public static void setDrawables(TextView tv, int padding,
                                    Integer left, Integer top,
                                    Integer right, Integer bottom) {
        // Each non-null id is loaded and placed at its intrinsic size; a null side is cleared.
        tv.setCompoundDrawablesWithIntrinsicBounds(
                left != null ? tv.getContext().getResources()
                        .getDrawable(left) : null,
                top != null ? tv.getContext().getResources().getDrawable(top)
                        : null, right != null ? tv.getContext().getResources()
                                .getDrawable(right) : null, bottom != null ? tv
                        .getContext().getResources().getDrawable(bottom) : null);
        // padding is given in dp and converted to pixels with rounding.
        tv.setCompoundDrawablePadding(DisplayUtils.dip2px(AppInitializer.getInstance().getApplication(), padding));
    }

    /** One drawable on the given side; same as applyDrawable. */
    public static void setDrawables(TextView tv, int drawableResId, DrawablePosition position) {
        applyDrawable(tv, drawableResId, position);
    }

    public enum DrawablePosition {
        LEFT, TOP, RIGHT, BOTTOM;
    }

    public static void applyDrawable(TextView textView, Drawable drawable, DrawablePosition position) {
        if(textView == null || drawable == null) {
            return;
        }
        // setCompoundDrawables does not size the drawable, so its bounds are set to its minimum
        // size first; without this it would draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        try {
            // Only the chosen side is set, and the other three are cleared. A null position throws
            // inside the try and is only logged.
            switch (position) {
                case LEFT:
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;
                case TOP:
                    textView.setCompoundDrawables(null, drawable, null, null);
                    break;
                case RIGHT:
                    textView.setCompoundDrawables( null, null, drawable, null);
                    break;
                case BOTTOM:
                    textView.setCompoundDrawables(null, null, null, drawable);
                    break;
                default:
                    break;
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyDrawable(TextView textView, int drawableResId, DrawablePosition position) {
        applyDrawable(textView, textView.getContext().getResources().getDrawable(drawableResId), position);
    }


    /**
     * Last accepted click time per view id. It is static, and it is shared by every view that has
     * the same id.
     */
    private static final Map<Integer,Long> lastClickTimes = new HashMap<>();


    /**
     * 防止重复点击
     * @param view   被点击的View
     * @param minTime   最小时间间隔，单位:MS
     * @return  是否重复点击
     */
    public static boolean isRepeatClick(View view, int minTime){
        Long lastTime=lastClickTimes.get(view.getId());
        if(lastTime==null)
            lastTime=0L;
        long currentClickTime = System.currentTimeMillis();
        // Example with minTime 500: a click at 1000 is accepted. A click at 1300 is rejected with
        // a toast and keeps 1000 stored, so a click at 1600 (600 > 500) is accepted.
        if (Math.abs(currentClickTime - lastTime) > minTime) {
            lastClickTimes.put(view.getId(),currentClickTime);
            return false;
        } else {
            //点击过快
            ToastUtils.showShort("请勿重复点击");
            return true;
        }
    }

    /**
     * 防止双击
     * @param v
     * @return
     */
    public static boolean checkDoubleClick(View v){
        if(v==null){
            return false;
        }
        Long lastTime=lastClickTimes.get(v.getId());
        if(lastTime==null)
            lastTime=0L;
        long timeSolt = System.currentTimeMillis();
        // Unlike isRepeatClick, this shows no toast and uses a fixed 500 ms window.
        if( (timeSolt -lastTime) > 500 ){// 设置不可连续点击时间间隔为0.5s
            lastClickTimes.put(v.getId(),timeSolt);
            return false;
        }else{
            // Removing the entry makes the next click count as a first click: clicks at 1000, 1300
            // and 1600 are accepted, rejected and accepted.
            lastClickTimes.remove(v.getId());
            return true;
        }
    }

    /**
     * 防止双击
     * @param view   被点击的View
     * @return  是否过快点击
     */
    public static boolean isRapidClick(View view) {
        return isRepeatClick(view, 500);
    }

    public static String formatCount(int number) {
        String text = "" + number;
        // 12345 gives 1.2345 and then "1.2w"; 19999 gives "1.9w" because digits are cut, not
        // rounded; -12345 gives "-1.2w".
        if(number > 9999 || number < -9999) {
            text = formatDecimal(number * 1.0f/10000f, 1) + "w";
        }
        return text;
    }

    public static String formatCount(long number) {
        String text = "" + number;
        if(number > 9999 || number < -9999) {
            text = formatDecimal(number * 1.0f/10000f, 1) + "w";
        }
        return text;
    }

    /** Same as formatCount. */
    public static String formatNumber(int number) {
        return formatCount(number);
    }

    /** Same as formatCount. */
    public static String formatNumber(long number) {
        return formatCount(number);
    }

    /**
     * decimalNum selects a pattern from -1 to 4. "#" allows no integer digit, so 0.56 with 1 gives
     * ".5". -1 shows at most one decimal, so 2.0 gives "2".
     */
    public static String formatDecimal(double value, int decimalNum) {
        DecimalFormat decimalFormat = null;
        switch (decimalNum) {
            case -1:
                decimalFormat = new DecimalFormat("#.#");
                break;
            case 0:
                decimalFormat = new DecimalFormat("#");
                break;
            case 1:
                decimalFormat = new DecimalFormat("#.0");
                break;
            case 2:
                decimalFormat = new DecimalFormat("#.00");
                break;
            case 3:
                decimalFormat = new DecimalFormat("#.000");
                break;
            case 4:
                decimalFormat = new DecimalFormat("#.0000");
                break;
        }

        // DOWN cuts toward zero: 1.99 with one decimal gives "1.9", and -1.99 gives "-1.9".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(value);
    }

    static public boolean isSvgaFile(String url) {
        if (url == null) return false;
        // The suffix check is case-sensitive, and any text after ".svga", such as a query string,
        // makes it fail.
        return url.endsWith(".svga");
    }

    public static SpannableString createColoredText(String text, int color) {
        return createSpannable(text, color, null);
    }

    public static SpannableString createSpannable(String text, int color, ClickableSpan click) {

        SpannableString span = new SpannableString(text);
        if(click  != null) {
            span.setSpan(click, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Both spans cover the whole text, and EXCLUSIVE_EXCLUSIVE keeps them from spreading over
        // text inserted at either end.
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
