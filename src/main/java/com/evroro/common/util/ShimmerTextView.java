/*
 * Animates a moving highlight over the text by installing a horizontal LinearGradient as the
 * shader of the view's own text paint and shifting it on every draw. The first animated draw
 * builds the gradient from the measured width, later draws translate it, and each draw schedules
 * the next after speed milliseconds until setShimmer(false) stops the loop.
 */
package com.evroro.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evroro.basedata.R;

/**
 * TextView with shimmer effect.
 */
public class ShimmerTextView extends AppCompatTextView {
    private int viewWidth = 0;
    private Paint mPaint;
    private LinearGradient gradient;
    private Matrix shimmerMatrix;
    private int shimmerOffset = 0;
    private boolean mAnimating = true;
    private int textColor;
    private int shimmerColor;
    private int speed = 50;

    public ShimmerTextView(Context context) {
        this(context, null);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerTextView);
        try {
            textColor = a.getColor(R.styleable.ShimmerTextView_stv_text_color,
                    ContextCompat.getColor(context, R.color.white));
            shimmerColor = a.getColor(R.styleable.ShimmerTextView_stv_shimmer_color,
                    ContextCompat.getColor(context, R.color.white));
        } finally {
            a.recycle();
        }

        mPaint = getPaint();
        shimmerMatrix = new Matrix();
    }

    /**
     * Turning it back on posts no redraw, so the loop resumes only when something else invalidates
     * the view.
     */
    public void setShimmer(boolean state) {
        mAnimating = state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
    }

    public void updateShader() {
        gradient = new LinearGradient(0, 0, viewWidth, 0,
                new int[]{0x22FFFFFF, ContextCompat.getColor(getContext(), R.color.color_FFEA90), 0x22FFFFFF},
                null, Shader.TileMode.CLAMP);

        mPaint.setShader(gradient);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!mAnimating) {
            return;
        }

        // Each step moves viewWidth/20 pixels and wraps past twice the width to minus the width;
        // for width 200 the offset climbs 10, 20 ... 400, then 410 resets to -200.
        if (shimmerMatrix != null && gradient != null) {
            //线性过度宽度为view width
            shimmerOffset += viewWidth / 20;
            if (shimmerOffset > viewWidth * 2) {
                shimmerOffset = -viewWidth;
            }

            shimmerMatrix.setTranslate(shimmerOffset, 0);
            gradient.setLocalMatrix(shimmerMatrix);
        } else {
            // This draw only installs a gradient from the latest measured width; it is never
            // rebuilt when the width later changes.
            updateShader();
        }

        postInvalidateDelayed(speed);
    }

}
