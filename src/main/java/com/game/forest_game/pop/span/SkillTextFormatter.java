/*
 * Builds styled text from a skill template by walking it one character at a time and taking the
 * next placeList value at each placeholder. INSTANCE holds no state, so each call is independent.
 * An image placeholder creates a UrlImageParser, whose drawable fills in later and then refreshes
 * the given TextView, so the image appears once the returned text is shown in that view.
 */
package com.game.forest_game.pop.span;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.game.forest_game.data.RoleHelper;

import java.util.List;

public final class SkillTextFormatter {
    public static final SkillTextFormatter INSTANCE = new SkillTextFormatter();

    private SkillTextFormatter() {
    }

    /**
     * 按占位符依次取 placeList 中的值：
     * ^ 高亮文字，&amp; 网络图片，* 属性+种族名及图标，# 种族名，$ 属性名，其余字符原样输出。
     */
    public final SpannableStringBuilder buildText(Context context, TextView textView, String text, List<String> placeList) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Empty text skips the loop and returns an empty builder. Otherwise the loop starts at 0
        // and breaks after the last index, visiting each character once.
        if (0 <= text.length() - 1) {
            int index = 0;
            // placeIndex advances only at placeholders, so placeList needs at least one value per
            // placeholder; with fewer, get throws IndexOutOfBoundsException.
            int placeIndex = 0;
            while (true) {
                if (String.valueOf(text.charAt(index)).equals("^")) {
                    int start = builder.length();
                    builder.append(placeList.get(placeIndex));
                    int end = builder.length();
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not take
                    // on this color.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF80B16A")), start, end, 33);
                    placeIndex++;
                } else if (String.valueOf(text.charAt(index)).equals("&")) {
                    int imageStart = builder.length();
                    // A single space is the anchor character that the image span draws over.
                    builder.append((CharSequence) " ");
                    int imageEnd = builder.length();
                    String url = placeList.get(placeIndex);
                    // Both target sizes are 20dp; after loading, the width is scaled by the
                    // bitmap's aspect ratio.
                    Drawable drawable = new UrlImageParser(textView, context, com.blankj.utilcode.util.SizeUtils.dp2px(20.0f),
                            com.blankj.utilcode.util.SizeUtils.dp2px(20.0f)).getDrawable(url);
                    builder.setSpan(new CenteredImageSpan(drawable), imageStart, imageEnd, 33);
                    placeIndex++;
                } else if (String.valueOf(text.charAt(index)).equals("*")) {
                    String placeValue = placeList.get(placeIndex);
                    // The first character is the race code and the rest is the attribute code, so
                    // "312" splits into race "3" and attribute "12". The attribute name is
                    // appended before the race name. An empty value throws at substring.
                    String raceValue = placeValue.substring(0, 1);
                    String attrValue = placeValue.substring(1, placeValue.length());
                    String attrNameFromValue = RoleHelper.attrNameFromValue(attrValue);
                    String raceNameFromValue = RoleHelper.raceNameFromValue(raceValue);
                    builder.append((CharSequence) attrNameFromValue);
                    builder.append((CharSequence) raceNameFromValue);
                    int iconStart = builder.length();
                    builder.append((CharSequence) " ");
                    int iconEnd = builder.length();
                    // parseInt throws NumberFormatException if either part is not numeric. A
                    // result of -1 means there is no icon, and the space is then left without a
                    // span.
                    if (RoleHelper.getRoleIcon(Integer.valueOf(Integer.parseInt(raceValue)), Integer.valueOf(Integer.parseInt(attrValue))) != -1) {
                        Drawable iconDrawable = context.getResources().getDrawable(RoleHelper.getRoleIcon(Integer.valueOf(Integer.parseInt(raceValue)),
                                Integer.valueOf(Integer.parseInt(attrValue))));
                        // The bounds are set to 15dp by 20dp because CenteredImageSpan sizes and
                        // places the icon from its bounds.
                        iconDrawable.setBounds(0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(15.0f),
                                com.blankj.utilcode.util.SizeUtils.dp2px(20.0f));
                        builder.setSpan(new CenteredImageSpan(iconDrawable), iconStart, iconEnd, 33);
                    }
                    placeIndex++;
                } else if (String.valueOf(text.charAt(index)).equals("#")) {
                    String raceValue = placeList.get(placeIndex);
                    builder.append((CharSequence) RoleHelper.raceNameFromValue(raceValue));
                    placeIndex++;
                } else if (String.valueOf(text.charAt(index)).equals("$")) {
                    String attrValue = placeList.get(placeIndex);
                    builder.append((CharSequence) RoleHelper.attrNameFromValue(attrValue));
                    placeIndex++;
                } else {
                    builder.append(text.charAt(index));
                }
                if (index == text.length() - 1) {
                    break;
                }
                index++;
            }
        }
        return builder;
    }
}
