/*
 * Fills the whole view with a rounded rectangle painted by a diagonal linear gradient with five
 * colour stops. The constructor reads four stop colours and the corner radius from the MyGradient
 * attributes, keeping the field defaults for any attribute that is absent. onSizeChanged builds
 * the bounds and the gradient for the new size, and onDraw paints them. Only the two-argument
 * constructor exists, which is the one layout inflation calls.
 */
package com.alrorix.app_home.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.alrorix.app_home.R;

public class GradualColor extends View {
    
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint secondaryPaint = new Paint();
    // 从属性读取的渐变颜色
    private int startColor = Color.parseColor("#FFDDBB");
    private int afterStartColor = Color.parseColor("#FFC0CD");
    
    private int beforeEndColor = Color.parseColor("#B5BBFF");
    private int endColor = Color.parseColor("#AADCFF");
    
    private LinearGradient gradient;
    private RectF bounds;
    /**
     * Read from Gradientround in pixels. It stays 0, giving square corners, when the attribute or
     * the whole attribute set is missing.
     */
    private float roundRadius;
    
    public GradualColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The TypedArray is recycled right after the five reads and must not be used after
            // that.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyGradient);
            startColor = typedArray.getColor(R.styleable.MyGradient_GradientcolorStart, startColor);
            endColor = typedArray.getColor(R.styleable.MyGradient_GradientcolorEnd, endColor);
            afterStartColor = typedArray.getColor(R.styleable.MyGradient_GradientcolorafterStart, afterStartColor);
            beforeEndColor = typedArray.getColor(R.styleable.MyGradient_GradientcolorbeforeEnd, beforeEndColor);
            roundRadius = typedArray.getDimension(R.styleable.MyGradient_Gradientround, SizeUtils.dp2px(0f));
            typedArray.recycle();
        }
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setDither(true);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, w, h);
        // The gradient runs from the bottom-right corner (w, h) to the top-left corner, so
        // startColor lands bottom right and endColor top left. The positions array is null, so the
        // five stops are spaced evenly, which puts the fixed middle colour at the halfway point.
        gradient = new LinearGradient(w, h, 0, 0, new int[]{
                startColor,
                afterStartColor,
                Color.parseColor("#FFDDFD"),
                beforeEndColor,
                endColor,
        }, null, Shader.TileMode.CLAMP);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shader is attached on every draw so it always uses the gradient from the latest
        // onSizeChanged.
        mPaint.setShader(gradient);
        // bounds is null until the first onSizeChanged, so a view that has not been laid out draws
        // nothing.
        if (bounds != null)
            canvas.drawRoundRect(bounds, roundRadius, roundRadius, mPaint);
    }
}
