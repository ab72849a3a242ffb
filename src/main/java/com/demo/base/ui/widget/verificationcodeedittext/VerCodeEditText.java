/*
 * Paints its own row of boxes in onDraw in place of the EditText background, cursor and text, and
 * caps the text at the box count through a LengthFilter that the setFilters override always
 * appends. Styled attributes are read once in the constructor; setFigures changes the count later
 * and rebuilds that filter. Every text change goes through a TextWatcher to dispatchChanged, which
 * informs two optional listeners and detects a full or emptied field. onSelectionChanged pins the
 * caret to the end, so characters are only added or removed there.
 */
package com.demo.base.ui.widget.verificationcodeedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

import com.demo.base.R;

/**
 * Code field drawn as a row of boxes (attribute figures, 4 by default), one character each. The
 * box where the next character goes uses the selected colours. Listeners hear every change, the
 * completed code and clearing.
 */
public class VerCodeEditText extends AppCompatEditText {

    /**
     * Box count and maximum text length; kept at least 1, which also keeps the width division in
     * onDraw from dividing by zero.
     */
    private int figures;
    /**
     * Horizontal gap between neighbouring boxes in pixels; default 10dp.
     */
    private float codeMargin;
    private int bottomLineSelectedColor;
    private int bottomLineNormalColor;
    /**
     * Height of the line along the bottom of each box; 0 or less draws no line.
     */
    private float bottomLineHeight;
    private int selectedBackgroundColor;
    private int unSelectedBackgroundColor;
    private float backgroundRadius;

    /**
     * Reused by every onDraw call instead of being created on each draw.
     */
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private VerificationCodeCallbacks.TextInputCallback textInputCallback;
    private VerCodeListeners.OnVerificationCodeChangedListener changedListener;

    public VerCodeEditText(Context context) {
        this(context, null);
    }

    public VerCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerCodeEditText);
        figures = Math.max(1, a.getInteger(R.styleable.VerCodeEditText_figures, 4));
        codeMargin = a.getDimension(R.styleable.VerCodeEditText_verCodeMargin, 10 * density);
        // The default selected line colour is the text colour at construction time and does not
        // follow later text colour changes.
        bottomLineSelectedColor = a.getColor(R.styleable.VerCodeEditText_bottomLineSelectedColor, getCurrentTextColor());
        bottomLineNormalColor = a.getColor(R.styleable.VerCodeEditText_bottomLineNormalColor, Color.LTGRAY);
        bottomLineHeight = a.getDimension(R.styleable.VerCodeEditText_bottomLineHeight, density);
        selectedBackgroundColor = a.getColor(R.styleable.VerCodeEditText_selectedBackgroundColor, Color.TRANSPARENT);
        unSelectedBackgroundColor = a.getColor(R.styleable.VerCodeEditText_unSelectedBackgroundColor, Color.TRANSPARENT);
        backgroundRadius = a.getDimension(R.styleable.VerCodeEditText_verBackgroundRadius, 0);
        a.recycle();

        // onDraw paints the boxes and the selected box marks the next position, so the platform
        // background and cursor are removed.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        // An inputType given in the layout is kept; only when none is given does the field become
        // numeric.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Replaces any filters set earlier, including any set during the superclass constructor,
        // with just the length limit for the box count read above.
        setFilters(new InputFilter[0]);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dispatchChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Filters given here apply on top of the limit of one character per box. */
    @Override
    public void setFilters(InputFilter[] filters) {
        // Caller filters keep their order and the length limit always goes last; setFigures relies
        // on that position.
        InputFilter[] all = new InputFilter[(filters == null ? 0 : filters.length) + 1];
        if (filters != null) {
            System.arraycopy(filters, 0, all, 0, filters.length);
        }
        // If this runs before figures is assigned, as from the superclass constructor, the field
        // is still 0 and the limit falls back to 4.
        all[all.length - 1] = new InputFilter.LengthFilter(figures > 0 ? figures : 4);
        super.setFilters(all);
    }

    public int getFigures() {
        return figures;
    }

    public void setFigures(int figures) {
        this.figures = Math.max(1, figures);
        InputFilter[] current = getFilters();
        // Drops the last filter, which is always the old length limit, and lets the override
        // append a new one. For example, going from 4 to 6 boxes swaps LengthFilter(4) for
        // LengthFilter(6).
        setFilters(Arrays.copyOf(current, Math.max(0, current.length - 1)));
        invalidate();
    }

    /**
     * Both overloads share a name but fill separate slots, so setting one does not replace the
     * other and both are called.
     */
    public void setOnVerificationCodeChangedListener(VerificationCodeCallbacks.TextInputCallback callback) {
        this.textInputCallback = callback;
    }

    public void setOnVerificationCodeChangedListener(VerCodeListeners.OnVerificationCodeChangedListener listener) {
        this.changedListener = listener;
    }

    private void dispatchChanged(CharSequence s, int start, int before, int count) {
        // Length of the whole text after the change; this, not count, decides completion and
        // clearing.
        int length = s == null ? 0 : s.length();
        if (textInputCallback != null) {
            textInputCallback.onTextChanged(s, start, before, count);
            // Passes the full length where onTextChanged passes count: typing a third digit gives
            // count 1 but length 3.
            textInputCallback.onCodeChanged(s, start, before, length);
        }
        if (changedListener != null) {
            changedListener.onVerCodeChanged(s, start, before, count);
        }
        // Fires on every change that leaves exactly figures characters, not just the first time
        // the field fills.
        if (length == figures) {
            if (textInputCallback != null) {
                textInputCallback.onInputCompleted(s);
            }
            if (changedListener != null) {
                changedListener.onInputCompleted(s);
            }
        } else if (length == 0 && before > 0 && changedListener != null) {
            changedListener.onInputCleared();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reported before the superclass acts, on the key event itself, whether or not any text
        // then changes.
        if (keyCode == KeyEvent.KEYCODE_DEL && textInputCallback != null) {
            textInputCallback.onBackspace();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last character.
        CharSequence text = getText();
        // Any other selection becomes a caret at the end. The rejected values never reach super;
        // the setSelection call comes back here with matching values, which do.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so only these boxes and characters appear. Boxes fill the
        // area inside the padding.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The width left after the gaps is split evenly: 300px inside the padding, 4 boxes and a
        // 10px margin give (300 - 30) / 4 = 67.5px per box, with boxes starting at 0, 77.5, 155
        // and 232.5.
        float boxWidth = (width - codeMargin * (figures - 1)) / figures;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < figures; i++) {
            float left = getPaddingLeft() + i * (boxWidth + codeMargin);
            rect.set(left, getPaddingTop(), left + boxWidth, getPaddingTop() + height);
            // The box at index length is the next to fill, e.g. box 2 for "12" in 4 boxes. Once
            // all boxes are full, the last one stays selected only while the field has focus.
            boolean selected = i == length || (length == figures && i == figures - 1 && isFocused());
            boxPaint.setColor(selected ? selectedBackgroundColor : unSelectedBackgroundColor);
            canvas.drawRoundRect(rect, backgroundRadius, backgroundRadius, boxPaint);
            if (bottomLineHeight > 0) {
                linePaint.setColor(selected ? bottomLineSelectedColor : bottomLineNormalColor);
                canvas.drawRect(left, rect.bottom - bottomLineHeight, left + boxWidth, rect.bottom, linePaint);
            }
            if (i < length) {
                // Ascent is negative and descent positive, so subtracting their mean from the box
                // centre puts the middle of the glyph on the centre line.
                float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(), baseline, textPaint);
            }
        }
    }
}
