/*
 * Models one marked span of text, from start offset from to end offset to, plus display data such
 * as type, color string, content, link target, style and an optional drawable. Range methods
 * compare this span with a given start and end, setOffset shifts it, and compareTo orders spans by
 * start offset. Setters return this so calls can be chained.
 */
package com.demo.base.ui.widget.rich.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class MentionData implements Comparable<MentionData> {

    protected int from;
    protected int to;
    protected int type;
    protected String color;
    protected String id;
    protected String content;
    protected String extra;
    protected String targetUri;
    protected int textStyle;
    protected int isForceLocalHandle;
    protected Drawable drawable;
    protected String source;

    public MentionData() {
    }

    public MentionData(int from, int to) {
        this.from = from;
        this.to = to;
    }

    /**
     * True when this span lies fully inside the given range, ends included.
     */
    public boolean isWrapped(int mentionFrom, int mentionEnd) {
        return from >= mentionFrom && to <= mentionEnd;
    }


    /**
     * True when either given endpoint falls strictly inside this span; endpoints equal to from or
     * to do not count.
     */
    public boolean isWrappedBy(int mentionFrom, int mentionEnd) {
        return (mentionFrom > from && mentionFrom < to)
                || (mentionEnd > from && mentionEnd < to);
    }


    /**
     * Inverse of isWrapped: true when the given range lies fully inside this span.
     */
    public boolean contains(int mentionFrom, int mentionEnd) {
        return from <= mentionFrom && to >= mentionEnd;
    }


    /**
     * Also matches when the given endpoints come in reversed order.
     */
    public boolean isEqual(int mentionFrom, int mentionEnd) {
        return (from == mentionFrom && to == mentionEnd)
                || ((from == mentionEnd) && (to == mentionFrom));
    }


    /**
     * Returns whichever end is nearer the selection, with ties going to to; for from=10, to=16,
     * selection 13 gives 3-3=0 so 16, and selection 12 gives 2-4=-2 so 10.
     */
    public int getAnchorPosition(int selectionIndex) {
        boolean f = (selectionIndex - from) - (to - selectionIndex) >= 0;
        return f ? to : from;
    }


    /**
     * Moves both ends by the same amount, so length is kept; offset -2 turns 10..16 into 8..14.
     */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }


    @Override
    public int compareTo(MentionData o) {
        return this.from - o.from;
    }

    public int getFrom() {
        return from;
    }

    public MentionData setFrom(int from) {
        this.from = from;
        return this;
    }

    public int getTo() {
        return to;
    }

    public MentionData setTo(int to) {
        this.to = to;
        return this;
    }


    public int getType() {
        return type;
    }

    public MentionData setType(int type) {
        this.type = type;
        return this;
    }

    public String getColor() {
        return color;
    }

    /**
     * Parses the color string with Color.parseColor; a null string or one that fails to parse
     * yields the same fixed fallback color.
     */
    public int getColorInt() {

        if(color != null) {
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                return 0xff38daf0;
            }
        }else {
            return 0xff38daf0;
        }

    }

    public MentionData setColor(String color) {
        this.color = color;
        return this;
    }

    public String getId() {
        return id;
    }

    public MentionData setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * For an image span (type 5) with no content, builds and caches one space per offset in the
     * span, so from=3, to=7 gives four spaces; an empty or reversed span leaves content null.
     */
    public String getContent() {
        if (content == null && isImage()) {
            int contentSize = to - from;
            if (contentSize > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < contentSize; i++) {
                    sb.append(" ");
                }
                content = sb.toString();
            }
        }
        return content;
    }

    /**
     * Reads the field directly, so an image span reports 0 until getContent has filled in its
     * spaces.
     */
    public int getContentLen() {
        return content == null ? 0 : content.length();
    }

    public MentionData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public MentionData setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getTargetUri() {
        return targetUri;
    }

    public MentionData setTargetUri(String targetUri) {
        this.targetUri = targetUri;
        return this;
    }

    public boolean isImage() {
        return type == 5;
    }

    public int getIsForceLocalHandle() {
        return isForceLocalHandle;
    }

    public void setIsForceLocalHandle(int isForceLocalHandle) {
        this.isForceLocalHandle = isForceLocalHandle;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }



    public int getTextStyle() {
        return textStyle;
    }

    public MentionData setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        return this;
    }



    public String getSource() {
        return source;
    }

    public MentionData setSource(String source) {
        this.source = source;
        return this;
    }
}
