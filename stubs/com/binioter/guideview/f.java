// Stand-in for GuideView (com.binioter.guideview, highlight-a-view guides; not served): GuideBuilder under its R8 name com.binioter.guideview.f:
// h(view) = setTargetView, b(listener) = setOnVisibilityChangedListener, a(component) = addComponent,
// de() = createGuide; f.b = OnVisibilityChangedListener.
package com.binioter.guideview;

import android.view.View;

public class f extends GuideBuilder {
    public interface b extends GuideBuilder.OnVisibilityChangedListener {
    }

    public f h(View view) {
        setTargetView(view);
        return this;
    }

    public f b(b listener) {
        setOnVisibilityChangedListener(listener);
        return this;
    }

    public f a(c component) {
        addComponent(component);
        return this;
    }

    public Guide de() {
        return createGuide();
    }
}
