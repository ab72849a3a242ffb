package com.obneno.app.lib_base.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's emoji set. In texts an emoji is written as its code, e.g. "[微笑]"; it is shown as the
 * matching Unicode emoji: replaceEmoticons(String) puts the emoji character in place of each code
 * (so the result also works inside HTML), replaceEmoticons(Editable) draws the codes of an input box
 * as images and keeps the codes in the text that is sent.
 */
public class XJEmojiManager {

    public static class Entry {
        /** the code, e.g. "[微笑]" */
        public final String text;
        /** the Unicode emoji it stands for */
        public final String emoji;

        public Entry(String text, String emoji) {
            this.text = text;
            this.emoji = emoji;
        }
    }

    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();
    private static final LruCache<String, Bitmap> BITMAPS = new LruCache<>(64);

    static {
        String[][] table = {
                {"[微笑]", "\uD83D\uDE0A"}, {"[大笑]", "\uD83D\uDE04"}, {"[哈哈]", "\uD83D\uDE06"},
                {"[笑哭]", "\uD83D\uDE02"}, {"[眨眼]", "\uD83D\uDE09"}, {"[害羞]", "\u263A\uFE0F"},
                {"[色]", "\uD83D\uDE0D"}, {"[亲亲]", "\uD83D\uDE18"}, {"[调皮]", "\uD83D\uDE1C"},
                {"[酷]", "\uD83D\uDE0E"}, {"[得意]", "\uD83D\uDE0F"}, {"[无语]", "\uD83D\uDE11"},
                {"[流汗]", "\uD83D\uDE13"}, {"[思考]", "\uD83E\uDD14"}, {"[疑问]", "\u2753"},
                {"[难过]", "\uD83D\uDE1E"}, {"[大哭]", "\uD83D\uDE2D"}, {"[生气]", "\uD83D\uDE20"},
                {"[发怒]", "\uD83D\uDE21"}, {"[惊讶]", "\uD83D\uDE32"}, {"[惊恐]", "\uD83D\uDE31"},
                {"[睡觉]", "\uD83D\uDE34"}, {"[晕]", "\uD83D\uDE35"}, {"[口罩]", "\uD83D\uDE37"},
                {"[再见]", "\uD83D\uDC4B"}, {"[赞]", "\uD83D\uDC4D"}, {"[鼓掌]", "\uD83D\uDC4F"},
                {"[OK]", "\uD83D\uDC4C"}, {"[握手]", "\uD83E\uDD1D"}, {"[抱拳]", "\uD83D\uDE4F"},
                {"[爱心]", "\u2764\uFE0F"}, {"[心碎]", "\uD83D\uDC94"}, {"[玫瑰]", "\uD83C\uDF39"},
                {"[礼物]", "\uD83C\uDF81"}, {"[蛋糕]", "\uD83C\uDF82"}, {"[庆祝]", "\uD83C\uDF89"},
                {"[太阳]", "\u2600\uFE0F"}, {"[月亮]", "\uD83C\uDF19"}, {"[火]", "\uD83D\uDD25"},
                {"[炸弹]", "\uD83D\uDCA3"},
        };
        for (String[] row : table) {
            ENTRIES.put(row[0], new Entry(row[0], row[1]));
        }
    }

    /** every emoji, in display order */
    public static List<Entry> getDisplayData() {
        return new ArrayList<>(ENTRIES.values());
    }

    static Entry get(String code) {
        return ENTRIES.get(code);
    }

    /**
     * The emoji of a code drawn as an image (null for an unknown code).
     */
    public static Drawable getDrawable(Context context, String text) {
        Entry entry = ENTRIES.get(text);
        if (entry == null || context == null) {
            return null;
        }
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = BITMAPS.get(text);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(size * 0.8f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = size / 2f - (metrics.ascent + metrics.descent) / 2f;
            new Canvas(bitmap).drawText(entry.emoji, size / 2f, baseline, paint);
            BITMAPS.put(text, bitmap);
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /**
     * The text with each known emoji code replaced by its emoji character.
     */
    public static CharSequence replaceEmoticons(Context context, String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = CODE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            Entry entry = ENTRIES.get(matcher.group());
            matcher.appendReplacement(sb, Matcher.quoteReplacement(entry != null ? entry.emoji : matcher.group()));
        }
        matcher.appendTail(sb);
        return new SpannableString(sb.toString());
    }

    /**
     * As {@link #replaceEmoticons(Context, String)}; scale is the emoji size relative to the text,
     * which the emoji characters already follow.
     */
    public static CharSequence replaceEmoticons(Context context, String text, float scale) {
        return replaceEmoticons(context, text);
    }

    /**
     * Draws the emoji codes typed or pasted into editable[start, start + count) as images; the
     * codes stay in the text.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (editable == null || count <= 0 || start < 0 || start + count > editable.length()) {
            return;
        }
        int from = Math.max(0, start - 8);
        int to = Math.min(editable.length(), start + count + 8);
        Matcher matcher = CODE.matcher(editable.subSequence(from, to));
        while (matcher.find()) {
            int s = from + matcher.start();
            int e = from + matcher.end();
            if (editable.getSpans(s, e, ImageSpan.class).length > 0) {
                continue;
            }
            Drawable drawable = getDrawable(context, matcher.group());
            if (drawable != null) {
                editable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
