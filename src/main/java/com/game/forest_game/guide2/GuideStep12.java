/*
 * Describes one guided-tour step for the guideview library. The six_guid_12 layout is centered
 * below the highlighted target and offset by 30 on X and 20 on Y.
 */
package com.game.forest_game.guide2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.forest_game.R;

public class GuideStep12 implements com.binioter.guideview.Component {
    @Override
    public View getView(LayoutInflater inflater) {
        ConstraintLayout c = (ConstraintLayout) inflater.inflate(R.layout.six_guid_12,null);
        return c;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        // Both offsets are raw integers, unlike GuideStep10, which converts its X offset from dp.
        return 30;
    }

    @Override
    public int getYOffset() {
        return 20;
    }
}
