package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.obneno.app.lib_base.emoji.XJEmojiManager;

/**
 * Shows the emoji codes in texts as the app's emoji (through XJEmojiManager).
 */
public class MoonUtil {

    /** Sets value on the TextView with its emoji codes shown as emoji. */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        identifyFaceExpression(context, textView, value, align, 1f);
    }

    /** As above, the emoji sized by scale (relative to the text). */
    public static void identifyFaceExpression(Context context, View textView, String value, int align, float scale) {
        if (!(textView instanceof TextView)) {
            return;
        }
        ((TextView) textView).setText(XJEmojiManager.replaceEmoticons(context, value == null ? "" : value, scale));
    }

    /**
     * Like identifyFaceExpression, and &lt;a href&gt; tags in value become links (the caller sets
     * a LinkMovementMethod to make them clickable).
     */
    public static void identifyFaceExpressionAndATags(Context context, View textView, String value, int align) {
        if (!(textView instanceof TextView)) {
            return;
        }
        String text = value == null ? "" : value;
        SpannableStringBuilder builder = new SpannableStringBuilder(text.contains("<a")
                ? HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) : text);
        replaceEmoticons(context, builder, 0, builder.length());
        ((TextView) textView).setText(builder);
    }

    /** Shows the emoji codes typed or pasted into editable[start, start + count) as emoji. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (count <= 0 || TextUtils.isEmpty(editable) || editable.length() < start + count) {
            return;
        }
        XJEmojiManager.replaceEmoticons(context, editable, start, count);
    }
}
