/*
 * Describes one guided-tour step for the guideview library. It places the six_guid_34 layout below
 * the highlighted target, start-aligned, with a Y offset of 60.
 */
package com.game.forest_game.guide2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.forest_game.R;

public class GuideStep34 implements com.binioter.guideview.Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // The cast requires a ConstraintLayout root, and the view is returned without a parent.
        ConstraintLayout c = (ConstraintLayout) inflater.inflate(R.layout.six_guid_34,null);
        return c;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_START;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 60;
    }
}
