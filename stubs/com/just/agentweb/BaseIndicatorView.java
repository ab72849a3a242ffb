// Stand-in for AgentWeb (com.just.agentweb, a WebView wrapper; not served): BaseIndicatorView, the page-load progress bar shown on top
// of the web page; AgentWeb shows it while a page loads and hides it when done.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void show();

    public abstract void hide();

    public abstract void setProgress(int newProgress);

    public abstract FrameLayout.LayoutParams offerLayoutParams();
}
