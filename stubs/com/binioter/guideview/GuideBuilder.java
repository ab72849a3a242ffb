// Stand-in for GuideView (com.binioter.guideview, highlight-a-view guides; not served): GuideBuilder. Z(alpha 0-255) = mask alpha,
// aa(px) = corner radius and ab(px) = padding of the highlight (R8 names judged from the calls).
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 150;
    int corner;
    int padding;
    OnVisibilityChangedListener listener;
    final List<c> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    public GuideBuilder Z(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder aa(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder ab(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(c component) {
        if (component != null) components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
