/*
 * Callbacks that the FirstDraw layouts call around their first measure, layout and draw.
 */
package com.demo.base.ui.view.firstdraw;

public interface FirstDrawListener {

    void onBeforeDraw();

    void onAfterDraw();

    void onBeforeMeasure();

    void onAfterMeasure();

    void onBeforeLayout();

    void onAfterLayout();

}
