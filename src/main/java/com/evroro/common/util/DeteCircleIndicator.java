/*
 * Draws a row of banner page-indicator circles, the current position in the selected color and
 * width and the rest in the normal ones. onMeasure reads sizes from the BaseIndicator config and
 * sets maxRadius, which onDraw uses as every circle's vertical center, so a measure pass has to
 * precede drawing.
 */
package com.evroro.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class DeteCircleIndicator extends BaseIndicator {

    private int mNormalRadius;
    private int mSelectedRadius;
    private int maxRadius;

    public DeteCircleIndicator(Context context) {
        this(context, null);
    }

    public DeteCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeteCircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.getIndicatorSize();

        //获取半径
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);

        //宽 View宽 = (n-1)*间距宽 + 选中宽 + (n-1)*普通宽
        int measureWidth = (count - 1) * config.getIndicatorSpace() + config.getSelectedWidth() + (count - 1) * config.getNormalWidth();

        //高 View高 = 选中宽与普通宽中的较大值
        int measureHeight = Math.max(config.getNormalWidth(), config.getSelectedWidth());

        setMeasuredDimension(measureWidth, measureHeight);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取数值
        int count = config.getIndicatorSize();
        int gapWidth = 0;

        for (int n = 0; n < count; n++) {
            mPaint.setColor(config.getCurrentPosition() == n ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition() == n ? config.getSelectedWidth() : config.getNormalWidth();
            float radius = config.getCurrentPosition() == n ? mSelectedRadius : mNormalRadius;
            // gapWidth is the left edge of the current circle; with the numbers above and position
            // 1 selected, centers land at 5, 30 and 55.
            float cx = radius + gapWidth;
            canvas.drawCircle(cx, maxRadius, radius, mPaint);
            gapWidth += width + config.getIndicatorSpace();
        }
    }
}
