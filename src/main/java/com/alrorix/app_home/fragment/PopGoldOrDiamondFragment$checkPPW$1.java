/*
 * Popup shell for the chest-open results. The fragment creates it once in initPopupWindow with the
 * ppw_box_content layout, and it scales in from the centre when shown.
 */
package com.alrorix.app_home.fragment;

import android.view.animation.Animation;

import com.obneno.app.lib_base.view.BasePPW;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public final class PopGoldOrDiamondFragment$checkPPW$1 extends BasePPW {
    PopGoldOrDiamondFragment$checkPPW$1(PopGoldOrDiamondFragment popGoldOrDiamondFragment, int i) {
        super(popGoldOrDiamondFragment, i);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }
}
