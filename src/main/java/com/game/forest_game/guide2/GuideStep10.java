/*
 * Describes one guided-tour step for the guideview library. It places the six_guid_10 layout below
 * the highlighted target, aligned to its start edge.
 */
package com.game.forest_game.guide2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.forest_game.R;

public class GuideStep10 implements com.binioter.guideview.Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // The cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
        // thrown. With a null parent, the root's layout_ attributes are ignored.
        ConstraintLayout c = (ConstraintLayout) inflater.inflate(R.layout.six_guid_10,null);
        return c;
    }


    @Override
    public int getXOffset() {
        // Negated result of SizeUtils.dp2px(10), while the Y offset stays 0.
        return -com.blankj.utilcode.util.SizeUtils.dp2px(10);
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
    public int getYOffset() {
        return 0;
    }
}
