// Stand-in for GuideView (com.binioter.guideview, highlight-a-view guides; not served): Component, a view shown next
// to the highlighted target. getAnchor() = anchor (1 left, 2 top, 3 right, 4 bottom, 5 over),
// getFitPosition() = fit along that side (16 start, 32 end, 48 centre), offsets in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
