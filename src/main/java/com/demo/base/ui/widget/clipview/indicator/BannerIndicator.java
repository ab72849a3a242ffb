/*
 * Draws a centred row of rounded dots on a canvas, in which the selected dot stretches into a
 * wider pill and shifts from grey to white. Its PageIndicatorHelper turns page movement into
 * onEnter, onLeave, onSelected, onDeselected and onReset calls. Each of those calls recomputes
 * every dot rectangle through updateRects and then invalidates. onDraw paints the stored
 * rectangles and derives each colour from where the dot's width lies between the normal and the
 * selected width.
 */
package com.demo.base.ui.widget.clipview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.demo.base.utils.DisplayUtils;

import java.util.HashMap;

public class BannerIndicator  extends View implements PageIndicatorHelper.IndicatorListener {
    PageIndicatorHelper pageHelper;

    Paint mPaint;
    String TAG = "BannerIndicator";

    private int dotPadding =12  ;
    private int radius =8;
    /**
     * These defaults are overwritten in init by setRadius and setDotPadding.
     */
    private int dotSize =  radius*2;
    int startX=0;
    private int normalWidth = radius*2;
    private int selectedWidth = radius*4;
    int unselectedColor = 0xFF969798;
    int selectedColor = 0xFFffffff;
    private HashMap<Integer, RectF> dotRects = new HashMap<>();
    int count = 1;
    private Interpolator interpolator = new LinearInterpolator();

    public BannerIndicator(Context context) {
        super(context);
        init(context);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        pageHelper = new PageIndicatorHelper();
        pageHelper.setListener(this);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);


        setRadius(DisplayUtils.dip2px(3));

        // Order matters: setDotPadding runs after setRadius and replaces the selected width of
        // radius*7 with radius*2 + dotPadding*2. With a radius of 3dp and padding of 4dp, a dot is
        // 6dp wide and the selected dot 14dp.
        setDotPadding(DisplayUtils.dip2px(4));


    }

    private void setRadius(int itemRadius) {
        this.radius = itemRadius;
        this.dotSize = radius * 2;

        normalWidth = dotSize;
        selectedWidth = radius * 7;

    }

    private void setDotPadding(int dotPadding) {
        this.dotPadding = dotPadding;

        selectedWidth = radius * 2 + dotPadding * 2;

    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        pageHelper.setTotalCount(count);

        // Estimated row width: with radius 6px, padding 8px and 3 dots this is 8*2 + 6*7 = 58px,
        // so on a 1080px screen startX is 540 - 29 = 511. The centring uses the screen width, not
        // this view's width.
        startX = dotPadding * (count - 1) + radius * (count * 2 + 1);
        startX = DisplayUtils.getScreenWidth()/2 - startX / 2;

        // Old rectangles are dropped, so nothing is drawn until the next listener callback
        // rebuilds them.
        dotRects.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Keys are read as 0 to size-1; updateRects fills every index from 0 to count-1, so the
        // keys match.
        for (int i = 0, size = dotRects.size(); i < size; i++) {
            RectF rect = dotRects.get(i);
            // Maps width onto 0..1: a normal-width dot gives 0 (unselected colour) and a fully
            // stretched dot gives 1 (selected colour).
            float progress = ((rect.right - rect.left) - normalWidth) / (selectedWidth - normalWidth);
            int blendColor = blendColor(progress, unselectedColor, selectedColor);

            mPaint.setColor(blendColor);
            canvas.drawRoundRect(rect, radius, radius, mPaint);
        }

    }

    private int blendColor(float progress, int startColor, int endColor) {
        int startA = startColor >> 24 & 0xFF;
        int startR = startColor >> 16 & 0xFF;
        int startG = startColor >> 8 & 0xFF;
        int startB = startColor & 0xFF;
        // Each channel moves linearly: at progress 0.5 an unselected channel of 0x96 (150) heading
        // to 0xFF (255) becomes 150 + 52 = 202. Addition binds tighter than shifting, so each
        // channel is summed before it is shifted into place.
        return startA + (int) (((endColor >> 24 & 0xFF) - startA) * progress) << 24
                | startR + (int) (((endColor >> 16 & 0xFF) - startR) * progress) << 16
                | startG + (int) (((endColor >> 8 & 0xFF) - startG) * progress) << 8
                | startB + (int) (progress * ((endColor & 0xFF) - startB));
    }


    private void updateRects(int currentPosition, float scaleWidth, int count, boolean reset) {

        //每个点的位置
        int nextPosition = currentPosition + 1;
        int lastPosition = currentPosition - 1;

        RectF lastPositionRect = dotRects.get(lastPosition);
        RectF nextPositionRect = dotRects.get(nextPosition);

        // Neighbours wrap around: for index 0 the left neighbour is count-1, and for the last
        // index the right neighbour is 0.
        if (lastPositionRect == null) {
            lastPosition = count - 1;
            lastPositionRect = dotRects.get(lastPosition);
        }

        if (nextPositionRect == null) {
            nextPosition = 0;
            nextPositionRect = dotRects.get(nextPosition);
        }


        int currentPositionTargetWidth = normalWidth;

        float nextPositionWidth = normalWidth;
        float lastPositionWidth = normalWidth;

        //点左边的width
        if (lastPositionRect != null) {
            // Neighbours keep their current widths, so a dot that is still growing or shrinking is
            // not snapped back while another dot animates.
            lastPositionWidth = lastPositionRect.right - lastPositionRect.left;
        }
        //点右边的width
        if (nextPositionRect != null) {
            nextPositionWidth = nextPositionRect.right - nextPositionRect.left;
        }


        for (int i = 0; i < count; i++) {

            RectF dotRect = dotRects.get(i);
            if (dotRect == null) {
                dotRect = new RectF();
            }


            RectF preDotRect = null;
            if (i > 0) {
                // The previous dot comes from this same loop and is already updated, so each left
                // edge is the new right edge before it plus dotPadding.
                preDotRect = dotRects.get(i - 1);
            }

            if (preDotRect == null) {
                dotRect.left = (startX);
            } else {
                dotRect.left = (preDotRect.right + dotPadding);
            }
            dotRect.top = 0;
            dotRect.bottom = (dotRect.top + dotSize);

            // The scaled width needs existing rectangles; on the first call after setCount the map
            // is empty, so every dot gets the normal width. With reset, the current dot and its
            // left neighbour fall back to the normal width while the right neighbour keeps its
            // width.
            if (!reset && currentPosition == i && nextPositionRect != null) {
                dotRect.right = dotRect.left + scaleWidth;
            } else if (!reset && i == lastPosition && lastPositionRect != null) {
                dotRect.right = dotRect.left + lastPositionWidth;
            } else if (i == nextPosition) {
                dotRect.right = dotRect.left + nextPositionWidth;
            } else {
                dotRect.right = dotRect.left + currentPositionTargetWidth;
            }

            dotRects.put(i, dotRect);
        }

    }


    @Override
    public void onEnter(int relativePosition, int itemCount, float progress, boolean leftToRight) {
        // Pager positions can run past the dot count; the modulo folds them onto a dot.
        relativePosition %= itemCount;

        // Grows from the normal to the selected width: with 6dp and 14dp, progress 0.5 gives 10dp.
        // The linear interpolator leaves progress unchanged.
        float scaleWidth = normalWidth + (selectedWidth - normalWidth) * (interpolator.getInterpolation(progress));
        updateRects(relativePosition, scaleWidth, itemCount, false);
        invalidate();
    }

    @Override
    public void onLeave(int relativePosition, int itemCount, float progress, boolean leftToRight) {
        relativePosition %= itemCount;
        // Shrinks the other way: progress 0 keeps the selected width, and 1 reaches the normal
        // width.
        float scaleWidth = selectedWidth + (normalWidth - selectedWidth) * (interpolator.getInterpolation(progress));
        updateRects(relativePosition, scaleWidth, itemCount, false);
        invalidate();
    }

    @Override
    public void onSelected(int relativePosition, int itemCount) {
        relativePosition %= itemCount;
        updateRects(relativePosition, selectedWidth, itemCount, false);

        invalidate();
    }

    @Override
    public void onReset(int relativePosition, int itemCount) {
        relativePosition %= itemCount;
        updateRects(relativePosition, normalWidth, itemCount, true);
        invalidate();
    }

    @Override
    public void onDeselected(int relativePosition, int itemCount) {
        relativePosition %= itemCount;

        updateRects(relativePosition, normalWidth, itemCount, false);
        invalidate();
    }
}
