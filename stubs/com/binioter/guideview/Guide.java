// Stand-in for GuideView (com.binioter.guideview, highlight-a-view guides; not served): Guide. Shown over the activity: a dark mask (the
// builder's alpha) with a clear rounded hole around the target view and the components placed beside it; a tap
// anywhere closes it. The listener hears onShown / onDismiss.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (mask != null || activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            if (view == null) continue;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setTag(component);
        }
        if (builder.listener != null) builder.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        if (mask.getParent() instanceof ViewGroup) ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }

    private final class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF target = new RectF();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            // Any tap on the mask closes the guide in this stub, while GuideView closes it on a
            // tap only when the builder's auto-dismiss setting allows.
            setOnClickListener(v -> dismiss());
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
        }

        private void readTarget() {
            View t = builder.targetView;
            if (t == null) {
                target.setEmpty();
                return;
            }
            int[] me = new int[2];
            int[] at = new int[2];
            getLocationOnScreen(me);
            t.getLocationOnScreen(at);
            float left = at[0] - me[0], top = at[1] - me[1];
            target.set(left - builder.padding, top - builder.padding,
                    left + t.getWidth() + builder.padding, top + t.getHeight() + builder.padding);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            readTarget();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child.getTag() instanceof Component)) continue;
                Component component = (Component) child.getTag();
                float w = child.getWidth(), h = child.getHeight(), x, y;
                int fit = component.getFitPosition();
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = fitAlong(fit, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fitAlong(fit, target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = fitAlong(fit, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_OVER:
                        x = target.centerX() - w / 2f;
                        y = target.centerY() - h / 2f;
                        break;
                    default:
                        x = fitAlong(fit, target.left, target.right, w);
                        y = target.bottom;
                }
                child.setX(x + component.getXOffset() * density);
                child.setY(y + component.getYOffset() * density);
            }
        }

        private float fitAlong(int fit, float start, float end, float size) {
            if (fit == Component.FIT_END) return end - size;
            if (fit == Component.FIT_CENTER) return (start + end) / 2f - size / 2f;
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!target.isEmpty()) path.addRoundRect(target, builder.corner, builder.corner, Path.Direction.CCW);
            canvas.drawPath(path, paint);
        }
    }
}
