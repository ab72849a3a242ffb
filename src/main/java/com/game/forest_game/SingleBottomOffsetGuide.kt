/*
 * Places a guide tip above its target view, adding a further 18 dp, converted to pixels, to the
 * bottom margin already computed.
 */
package com.game.forest_game

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.SizeUtils

class SingleBottomOffsetGuide(viewId: Int) : RelativeGuide(viewId, Gravity.TOP) {

    override fun offsetMargin(
        marginInfo: MarginInfo,
        viewGroup: ViewGroup,
        targetView: View
    ) {
        marginInfo.bottomMargin += SizeUtils.dp2px(18F)
    }


}
