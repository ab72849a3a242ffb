/*
 * Places a guide tip above its target, adding 10 dp to the bottom margin and subtracting 20 dp
 * from the left margin.
 */
package com.game.forest_game

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.SizeUtils

class SingleSideOffsetGuide(viewId: Int) : RelativeGuide(viewId, Gravity.TOP) {

    override fun offsetMargin(
        marginInfo: MarginInfo,
        viewGroup: ViewGroup,
        targetView: View
    ) {
        marginInfo.bottomMargin += SizeUtils.dp2px(10F)
        marginInfo.leftMargin += (-SizeUtils.dp2px(20F))
    }


}
