// Stand-in for RealtimeBlurView (com.github.mmin18.widget; not served). It draws plainly: no blur, only its overlay
// colour (translucent white) over its bounds. getActivityDecorView() is the decor view of the activity it sits in,
// the view the real one would blur.
package com.github.mmin18.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private int overlayColor = 0xAAFFFFFF;
    private float blurRadius;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected View getActivityDecorView() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
