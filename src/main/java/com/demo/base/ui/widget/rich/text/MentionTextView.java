/*
 * Text view that records the raw text it is given, runs non-empty text through an optional
 * ParserConverter into styled text, then through the overridable transformText hook before passing
 * the result to the superclass.
 */
package com.demo.base.ui.widget.rich.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.ui.widget.rich.text.parser.ParserConverter;

public class MentionTextView extends ShapeTextView {

    private ParserConverter parserConverter;

    private CharSequence originalText;

    public MentionTextView(Context context) {
        this(context, null);
    }

    public MentionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MentionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Stored before conversion, so getOriginalText returns the caller's raw input rather than
        // the converted text.
        this.originalText = text;
        if (!TextUtils.isEmpty(text) && parserConverter != null) {
            text = parserConverter.convert(text);
        }
        text = transformText(text);
        super.setText(text, type);
    }

    /**
     * Applies only to later setText calls; text already shown is not converted again.
     */
    public void setParserConverter(ParserConverter parserConverter) {
        this.parserConverter = parserConverter;
    }

    public CharSequence getOriginalText() {
        return originalText;
    }


    /**
     * Returns its input unchanged here; subclasses can override it to alter text after parsing.
     */
    public CharSequence transformText(CharSequence text) {
        return text;
    }


}
