/*
 * Clips a CardView to a rounded rectangle whose four corners each take their own radius from XML
 * attributes. The card's uniform radius is zeroed and a plain ColorDrawable is set as background.
 * Every onDraw rebuilds the shared Path from the current drawing bounds and intersects the canvas
 * clip with it before the card draws.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.evroro.basedata.R;

public class RadiusCardView extends CardView {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private Path mPath;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setRadius(0f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_cv_top_Left_radius,0f);
        topRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_cv_top_right_radius,0f);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_cv_bottom_left_radius,0f);
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_cv_bottom_right_radius,0f);

        this.setBackground(new ColorDrawable());

        mPath = new Path();
        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rectF = getRectF();
        // Path.addRoundRect takes x and y radius pairs clockwise from the top-left, so the
        // bottom-right pair comes before the bottom-left one.
        float[] frRound = new float[8];
        frRound[0] = frRound[1] = topLeftRadius;
        frRound[2] = frRound[3] = topRightRadius;
        frRound[4] = frRound[5] = bottomRightRadius;
        frRound[6] = frRound[7] = bottomLeftRadius;

        mPath.reset();
        mPath.addRoundRect(rectF, frRound,Path.Direction.CW);
        canvas.clipPath(mPath, Region.Op.INTERSECT);

        super.onDraw(canvas);
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect gives the bounds in the view's own coordinates, offset by any scroll.
        getDrawingRect(rect);
        return new RectF(rect);
    }

}
