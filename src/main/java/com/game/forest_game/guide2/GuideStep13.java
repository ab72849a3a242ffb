/*
 * Describes one guided-tour step for the guideview library. It places the six_guid_13 layout above
 * the highlighted target, aligned to its end edge.
 */
package com.game.forest_game.guide2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.forest_game.R;

public class GuideStep13 implements com.binioter.guideview.Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // A layout root other than ConstraintLayout makes this cast throw ClassCastException, and
        // the null parent means the root's layout_ attributes are not applied.
        ConstraintLayout c = (ConstraintLayout) inflater.inflate(R.layout.six_guid_13,null);
        return c;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return FIT_END;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // A negative Y offset of -20, with getAnchor returning ANCHOR_TOP rather than
        // ANCHOR_BOTTOM.
        return -20;
    }
}
