/*
 * Places a guide tip below its target, adding 30 dp to the top margin and subtracting 120 dp from
 * the left margin.
 */
package com.game.forest_game

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.SizeUtils

class SingleTopOffsetGuide(viewId: Int) : RelativeGuide(viewId, Gravity.BOTTOM) {

    override fun offsetMargin(
        marginInfo: MarginInfo,
        viewGroup: ViewGroup,
        targetView: View
    ) {
        marginInfo.topMargin += SizeUtils.dp2px(30F)
        marginInfo.leftMargin += (-SizeUtils.dp2px(120F))
    }


}
