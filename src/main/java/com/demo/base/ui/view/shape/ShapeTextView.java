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
public class ShapeTextView extends AppCompatTextView {

    protected final ShapeBackground shape = new ShapeBackground();
    private ColorStateList enabledTextColor;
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
        if (a.hasValue(R.styleable.ShapeTextView_sv_tx_color)) {
            setTextColor(a.getColor(R.styleable.ShapeTextView_sv_tx_color, getCurrentTextColor()));
        }
        enabledTextColor = getTextColors();
        disabledTextColor = a.getColor(R.styleable.ShapeTextView_sv_tx_disable_color, ShapeBackground.NO_COLOR);
        enabledText = a.getText(R.styleable.ShapeTextView_sv_tx_enable_text);
        disabledText = a.getText(R.styleable.ShapeTextView_sv_tx_disable_text);
        boolean enabled = a.getBoolean(R.styleable.ShapeTextView_sv_tx_enable, isEnabled());
        boolean needScale = a.getBoolean(R.styleable.ShapeTextView_sv_tx_need_scale, false);
        a.recycle();
        if (needScale) {
            ScaleTouchHelper.attachTouchEffect(this);
        }
        if (shape.hasAny() || shape.hasDisabled() || !enabled) {
            setEnabledPlus(enabled);
        }
    }

    /**
     * Enables or disables the view and switches to the matching background, text colour and text
     * (the disabled ones only where they were given).
     */
    public void setEnabledPlus(boolean enabled) {
        setEnabled(enabled);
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

    /** Solid colour with the same radius (px) on every corner. */
    public void setShapeColor(int color, float radius) {
        shape.setSolid(color, radius);
        shape.apply(this);
    }

    public void setShapeColor(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Same as setShapeColor. */
    public void applyShape(int color, float radius) {
        setShapeColor(color, radius);
    }

    public void applyShape(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Same as setShapeColor. */
    public void setSolidColorAndRadius(int color, float radius) {
        setShapeColor(color, radius);
    }

    public void setSolidColorAndRadius(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Solid colour, corners unchanged. */
    public void setShapeBackground(int color) {
        shape.setSolid(color);
        shape.apply(this);
    }

    /** Solid colour with corner radii (8 values, px). */
    public void setShapeBackground(int color, float[] radii) {
        shape.setSolid(color, radii);
        shape.apply(this);
    }

    /** Gradient of the given colours with the same radius (px) on every corner. */
    public void setGradientColors(int[] colors, float radius) {
        shape.setGradient(colors, radius);
        shape.apply(this);
    }

    /** Gradient of the given colours with corner radii (8 values, px). */
    public void setGradientColors(int[] colors, float[] radii) {
        shape.setGradient(colors, radii);
        shape.apply(this);
    }

    /** Solid colour, corners unchanged (same as setShapeBackground(int)). */
    public void setBackground(int color) {
        setShapeBackground(color);
    }

    /** One colour: solid; two or more: gradient from the first to the last. Corners unchanged. */
    public void setBackground(int[] colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        if (colors.length == 1) {
            shape.setSolid(colors[0]);
        } else {
            shape.setGradient(colors, shape.radii);
        }
        shape.apply(this);
    }

    /** Same radius (px) on every corner, colours unchanged. */
    public void setRadius(float radius) {
        shape.radius = radius;
        shape.topLeft = shape.topRight = shape.bottomRight = shape.bottomLeft = -1;
        shape.radii = null;
        shape.apply(this);
    }
}
