// Stand-in for NewbieGuide (com.app.hubert.guide, step-by-step highlight guides; not served): core.Controller. Shows the pages one after the other over
// the activity: a dimmed mask with clear holes around the page's highlights, the page's layout on top and each
// highlight's RelativeGuide layout beside it. A tap goes to the next page; after the last the guide is removed.
// A guide with a label shows once per install (remembered in SharedPreferences "NewbieGuide").
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final List<GuidePage> pages;
    private final OnGuideChangedListener guideListener;
    private final OnPageChangedListener pageListener;
    private final boolean alwaysShow;
    private FrameLayout layer;
    private int current = -1;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.pages = new ArrayList<>(builder.pages);
        this.guideListener = builder.guideListener;
        this.pageListener = builder.pageListener;
        this.alwaysShow = builder.alwaysShow;
    }

    void show() {
        if (activity == null || pages.isEmpty() || layer != null) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The library stores a show count per label in these same "NewbieGuide" preferences and
        // compares it with a configurable count, which defaults to once; this stub keeps only a
        // true flag, so a labelled guide shows once unless alwaysShow is set.
        if (!alwaysShow && label != null && prefs.getBoolean(label, false)) return;
        if (label != null) prefs.edit().putBoolean(label, true).apply();
        layer = new FrameLayout(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (guideListener != null) guideListener.onShowed(this);
        showPage(0);
    }

    public void showPage(int position) {
        if (layer == null) return;
        if (position < 0 || position >= pages.size()) {
            remove();
            return;
        }
        current = position;
        layer.removeAllViews();
        GuidePage page = pages.get(position);
        PageView pageView = new PageView(activity, page);
        layer.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (pageListener != null) pageListener.onPageChanged(position);
    }

    public void showPreviewPage() {
        showPage(current - 1);
    }

    public void remove() {
        if (layer == null) return;
        if (layer.getParent() instanceof ViewGroup) ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (guideListener != null) guideListener.onRemoved(this);
    }

    private final class PageView extends FrameLayout {
        private final GuidePage page;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<View> relativeViews = new ArrayList<>();

        PageView(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setClickable(true);
            // Any tap on the page moves to the next page, and past the last page showPage removes
            // the guide; the library lets a page turn off tapping anywhere, so that only its
            // dismiss ids advance it, and this stub has no such switch.
            setOnClickListener(v -> showPage(current + 1));
            paint.setColor(page.getBackgroundColor());
            LayoutInflater inflater = LayoutInflater.from(context);
            if (page.getLayoutRes() != 0) {
                View view = inflater.inflate(page.getLayoutRes(), this, false);
                addView(view);
                int[] ids = page.getClickToDismissIds();
                if (ids != null) {
                    for (int id : ids) {
                        View button = view.findViewById(id);
                        if (button != null) button.setOnClickListener(v -> showPage(current + 1));
                    }
                }
                // The inflated listener gets this Controller, so it can call showPage,
                // showPreviewPage or remove itself; showPreviewPage on the first page asks for
                // position -1, which removes the guide.
                if (page.getOnLayoutInflatedListener() != null) page.getOnLayoutInflatedListener().onLayoutInflated(view, Controller.this);
            }
            for (HighLight highLight : page.getHighLights()) {
                if (highLight.relativeGuide == null) {
                    relativeViews.add(null);
                    continue;
                }
                View view = inflater.inflate(highLight.relativeGuide.layout, this, false);
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                relativeViews.add(view);
            }
        }

        private RectF rectOf(HighLight highLight) {
            int[] me = new int[2];
            int[] at = new int[2];
            getLocationOnScreen(me);
            highLight.view.getLocationOnScreen(at);
            float left = at[0] - me[0] - highLight.padding, top = at[1] - me[1] - highLight.padding;
            return new RectF(left, top, left + highLight.view.getWidth() + 2 * highLight.padding,
                    top + highLight.view.getHeight() + 2 * highLight.padding);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            List<HighLight> highLights = page.getHighLights();
            for (int i = 0; i < highLights.size() && i < relativeViews.size(); i++) {
                View view = relativeViews.get(i);
                if (view == null) continue;
                RectF rect = rectOf(highLights.get(i));
                RelativeGuide.MarginInfo info = highLights.get(i).relativeGuide.place(this, view, rect.left, rect.top, rect.right, rect.bottom);
                view.setX(info.leftMargin - info.rightMargin);
                view.setY(info.topMargin);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = rectOf(highLight);
                switch (highLight.shape) {
                    case CIRCLE:
                        path.addCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, Path.Direction.CCW);
                        break;
                    case OVAL:
                        path.addOval(rect, Path.Direction.CCW);
                        break;
                    case ROUND_RECTANGLE:
                        path.addRoundRect(rect, highLight.round, highLight.round, Path.Direction.CCW);
                        break;
                    default:
                        path.addRect(rect, Path.Direction.CCW);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
