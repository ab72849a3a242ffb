/*
 * Picks the largest whole-pixel text size at which the text fits the view's content area. The
 * search runs from a 5sp floor up to the maximum last set through setTextSize, which starts as the
 * view's initial size. Changes to text, size, line limits, typeface, caps, minimum size or view
 * size call refitText. refitText records the available width and height and binary-searches sizes
 * through sizeTester. The tester lays the text out at each probe size and rejects it if it passes
 * the line limit, splits a word or overflows the bounds. The result goes through
 * super.setTextSize, so the stored maximum is not overwritten.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoResizeTextView extends AppCompatTextView {
    private interface SizeTester {
        public int compareSize(int textSize, RectF availableSpace);
    }

    /**
     * Available content rectangle; left and top stay 0, while refitText sets right and bottom.
     */
    private final RectF textBounds = new RectF();
    private float lineSpacingMult = 1.0f;
    private float lineSpacingAdd = 0.0f;
    private final SizeTester sizeTester;
    /**
     * Upper bound in pixels; the search tries sizes only up to one below it.
     */
    private float maxTextSize;
    private float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5.0f,
            getResources().getDisplayMetrics());
    /**
     * Local copy of the line limit, read through getMaxLines by the tester; -1 means no limit.
     */
    private int maxLines;
    private TextPaint textPaint;
    /**
     * Stays false until the constructor ends, because the superclass constructor can call the
     * overridden setters before sizeTester exists.
     */
    private boolean sizeReady = false;
    /**
     * Shared with sizeTester as the StaticLayout width.
     */
    private int layoutWidth;

    private void refitText() {
        if(!sizeReady){
            return;
        }
        int startSize = (int) minTextSize;
        int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        layoutWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first measure the width is 0 or less, and fitting is skipped.
        if (layoutWidth <= 0) {
            return;
        }
        // Separate paint so the tester's setTextSize probes leave the view's own paint alone.
        textPaint = new TextPaint(getPaint());
        textBounds.right = layoutWidth;
        textBounds.bottom = heightLimit;
        applyTextSize(startSize);
    }

    private void applyTextSize(int startSize) {
        int textSize = findBestSize(startSize, (int) maxTextSize, sizeTester, textBounds);
        // Calls the superclass directly, because the overridden setTextSize would store this
        // result as the new maximum.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Binary search over [start, end - 1], where a negative comparison means the size fits and a
     * positive one means it is too big. With start 10, end 20 and sizes up to 15 fitting: mid 14
     * fits (lo 15), mid 17 fails (hi 16), mid 15 fits (lastBest 15, lo 16), mid 16 fails (hi 15),
     * and 15 is returned. If end - 1 is below start, the loop never runs and start is returned.
     */
    private int findBestSize(int start, int end, SizeTester sizeTester, RectF availableSpace) {
        int lastBest = start;
        int lo = start;
        int hi = end - 1;
        int mid = 0;
        while (lo <= hi) {
            mid = (lo + hi) >>> 1;
            int midValCmp = sizeTester.compareSize(mid, availableSpace);
            if (midValCmp < 0) {
                lastBest = lo;
                lo = mid + 1;
            } else if (midValCmp > 0) {
                hi = mid - 1;
                // Clamped so the result never drops below start. If every probe fails, start comes
                // back.
                lastBest = Math.max(hi, start);
            } else {
                return mid;
            }
        }
        // make sure to return last best
        // this is what should always be returned
        return lastBest;
    }

    public AutoResizeTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxTextSize = getTextSize();
        lineSpacingMult = getLineSpacingMultiplier();
        lineSpacingAdd = getLineSpacingExtra();
        textPaint = new TextPaint(getPaint());
        // maxLines is still 0 here unless an inherited setMaxLines or setLines call already stored
        // a limit, so 0 becomes "no limit".
        if (maxLines == 0) {
            maxLines = -1;
        }
        sizeTester = new SizeTester() {
            final RectF bounds = new RectF();
            @Override
            public int compareSize(int textSize, RectF availableSpace) {
                textPaint.setTextSize(textSize);

                // The transformation, such as all caps, is applied so the measured text matches
                // what is drawn.
                TransformationMethod transformationMethod = getTransformationMethod();
                String text;
                if (transformationMethod != null) {
                    text = transformationMethod.getTransformation(getText(), AutoResizeTextView.this)
                            .toString();
                } else {
                    text = getText().toString();
                }

                // With one line, the bounds are just the full text width by one line of font
                // spacing.
                final boolean singleLineLimit = getMaxLines() == 1;
                if (singleLineLimit) {
                    bounds.bottom = textPaint.getFontSpacing();
                    bounds.right = textPaint.measureText(text);
                } else {
                    StaticLayout layout = new StaticLayout(text, textPaint,
                            layoutWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMult,
                            lineSpacingAdd, true);
                    // More lines than allowed counts as too big, whatever the height.
                    if (getMaxLines() != -1 && layout.getLineCount() > getMaxLines()) {
                        return 1;
                    }
                    bounds.bottom = layout.getHeight();
                    int maxWidth = -1;
                    int lineNum = layout.getLineCount();
                    for (int i = 0; i < lineNum; i++) {
                        int end = layout.getLineEnd(i);
                        // A line that breaks anywhere other than after a space, hyphen or line
                        // break means a word was split, so the size counts as too large.
                        if (i < lineNum - 1 && end > 0 && text.charAt(end - 1) != '\n'
                                && !isBreakChar(text.charAt(end - 1), text.charAt(end))) {
                            return 1;
                        }
                        // The widest line becomes the width compared against the available space.
                        if (maxWidth < layout.getLineRight(i) - layout.getLineLeft(i)) {
                            maxWidth = (int) layout.getLineRight(i) - (int) layout.getLineLeft(i);
                        }
                    }
                    bounds.right = maxWidth;
                }
                // Moved to the origin so the containment test compares sizes alone, matching
                // textBounds, whose left and top are 0.
                bounds.offsetTo(0, 0);
                if (availableSpace.contains(bounds)) {
                    // A fitting size returns -1, so findBestSize tries larger sizes.
                    return -1;
                } else {
                    return 1;
                }
            }
        };
        sizeReady=true;
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        refitText();
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
        refitText();
    }

    @Override
    public void setTextSize(float size) {
        // The value is in sp and is converted to the pixel maximum.
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
        refitText();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        maxLines = maxlines;
        refitText();
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        refitText();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        if (singleLine) {
            maxLines = 1;
        } else {
            maxLines = -1;
        }
        refitText();
    }

    /**
     * An exact line count is treated here as a maximum for fitting.
     */
    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLines = lines;
        refitText();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;

        // Falls back to system resources when there is no context to convert the unit with.
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        maxTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        refitText();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lineSpacingMult = mult;
        lineSpacingAdd = add;
    }

    /**
     * Set the lower text size limit and refit the text
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        refitText();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        refitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits only when the size really changed, so that re-layouts at the same size skip the
        // search.
        if (w != oldw || h != oldh) {
            refitText();
        }
    }

    /**
     * Only the character before the break is checked; a space or hyphen there allows the break.
     */
    public boolean isBreakChar(char a, char b) {
        return a == ' ' || a == '-';
    }
}
