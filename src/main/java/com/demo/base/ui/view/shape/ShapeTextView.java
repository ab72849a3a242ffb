/*
 * Reads normal and disabled background colours, text colour, texts and corner radii into a
 * ShapeBackground and a few fields during construction, then applies the starting enabled state
 * through setEnabledPlus. setEnabledPlus is what keeps the enabled flag, the background, the text
 * colour and the text in step; a plain setEnabled call does not rebuild the background or swap the
 * text. The enabled text colour is captured after sv_tx_color is applied, so switching back
 * restores it. The ShapeView setters edit the same ShapeBackground and redraw it for the current
 * enabled state.
 */
package com.demo.base.ui.view.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.demo.base.R;
import com.demo.base.ui.effect.ScaleTouchHelper;

/**
 * TextView that draws a rounded solid or gradient background (sv_tx_background,
 * sv_tx_background_start/_end, orientation, sv_tx_radius and per-corner radii) and can show a
 * different background, text colour and text while disabled (sv_tx_disable_*, sv_tx_enable_text).
 * sv_tx_enable gives the starting state; sv_tx_need_scale adds the press-scale effect.
 */
public class ShapeTextView extends AppCompatTextView implements ShapeView {

    protected final ShapeBackground shape = new ShapeBackground();
    private ColorStateList enabledTextColor;
    /**
     * NO_COLOR means no disabled text colour was given, so disabling keeps the current colour.
     */
    private int disabledTextColor = ShapeBackground.NO_COLOR;
    private CharSequence enabledText;
    private CharSequence disabledText;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        shape.solidColor = a.getColor(R.styleable.ShapeTextView_sv_tx_background, ShapeBackground.NO_COLOR);
        shape.startColor = a.getColor(R.styleable.ShapeTextView_sv_tx_background_start, ShapeBackground.NO_COLOR);
        shape.endColor = a.getColor(R.styleable.ShapeTextView_sv_tx_background_end, ShapeBackground.NO_COLOR);
        shape.disableSolidColor = a.getColor(R.styleable.ShapeTextView_sv_tx_disable_background, ShapeBackground.NO_COLOR);
        shape.disableStartColor = a.getColor(R.styleable.ShapeTextView_sv_tx_disable_background_start, ShapeBackground.NO_COLOR);
        shape.disableEndColor = a.getColor(R.styleable.ShapeTextView_sv_tx_disable_background_end, ShapeBackground.NO_COLOR);
        shape.orientation = a.getInt(R.styleable.ShapeTextView_orientation, ShapeBackground.HORIZONTAL);
        shape.radius = a.getDimension(R.styleable.ShapeTextView_sv_tx_radius, 0);
        shape.topLeft = a.getDimension(R.styleable.ShapeTextView_sv_tx_radius_top_left, -1);
        shape.topRight = a.getDimension(R.styleable.ShapeTextView_sv_tx_radius_top_right, -1);
        shape.bottomLeft = a.getDimension(R.styleable.ShapeTextView_sv_tx_radius_bottom_left, -1);
        shape.bottomRight = a.getDimension(R.styleable.ShapeTextView_sv_tx_radius_bottom_right, -1);
        // The hasValue check keeps the colour from android:textColor or the style when sv_tx_color
        // is missing.
        if (a.hasValue(R.styleable.ShapeTextView_sv_tx_color)) {
            setTextColor(a.getColor(R.styleable.ShapeTextView_sv_tx_color, getCurrentTextColor()));
        }
        // Captured after the line above, so it holds the final starting colours, including
        // sv_tx_color. setEnabledPlus(true) restores this list.
        enabledTextColor = getTextColors();
        disabledTextColor = a.getColor(R.styleable.ShapeTextView_sv_tx_disable_color, ShapeBackground.NO_COLOR);
        enabledText = a.getText(R.styleable.ShapeTextView_sv_tx_enable_text);
        disabledText = a.getText(R.styleable.ShapeTextView_sv_tx_disable_text);
        // When only a disabled text is given, the text from android:text becomes the enabled text,
        // so re-enabling brings it back. For example, a text of "Send" with disable text "Sending"
        // switches between the two.
        if (enabledText == null && disabledText != null) {
            enabledText = getText();
        }
        // Defaults to the current isEnabled, so without sv_tx_enable the starting state follows
        // android:enabled.
        boolean enabled = a.getBoolean(R.styleable.ShapeTextView_sv_tx_enable, isEnabled());
        boolean needScale = a.getBoolean(R.styleable.ShapeTextView_sv_tx_need_scale, false);
        a.recycle();
        if (needScale) {
            // The press-scale effect is attached once, at construction, and only when
            // sv_tx_need_scale is true.
            ScaleTouchHelper.attachTouchEffect(this);
        }
        // setEnabledPlus runs during construction only when there is a background to draw or the
        // view starts disabled. An enabled view without colours is left as the super constructor
        // set it.
        if (shape.hasAny() || shape.hasDisabled() || !enabled) {
            setEnabledPlus(enabled);
        }
    }

    /**
     * Enables or disables the view and switches to the matching background, text colour and text
     * (the disabled ones only where they were given).
     */
    public void setEnabledPlus(boolean enabled) {
        // The flag is set first because apply reads isEnabled to choose between the normal and the
        // disabled colours.
        setEnabled(enabled);
        // Disabled colours on their own are enough to trigger apply. When neither set was given,
        // the existing background is left alone.
        if (shape.hasAny() || shape.hasDisabled()) {
            shape.apply(this);
        }
        if (enabled) {
            if (enabledTextColor != null) {
                setTextColor(enabledTextColor);
            }
            if (enabledText != null) {
                setText(enabledText);
            }
        } else {
            // In the disabled branch, the colour and the text each change only if a disabled value
            // was given. Otherwise the enabled one stays on screen.
            if (disabledTextColor != ShapeBackground.NO_COLOR) {
                setTextColor(disabledTextColor);
            }
            if (disabledText != null) {
                setText(disabledText);
            }
        }
    }

    public ShapeBackground getShapeBackground() {
        return shape;
    }
}
