/*
 * Sets the role mark image in one row of a quick adapter to the drawable resource id it is given.
 */
package com.game.forest_game

import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView

class RoleMarkImageSetter(private val myAuctionQuickAdapter: BaseQuickAdapter<*, *>, private val position: Int) : (Int) -> Unit {
    /**
     * The row is fixed to the position captured at construction, and the lookup result is cast to
     * RoundedImageView before the resource is applied.
     */
    override fun invoke(p1: Int) {
        (myAuctionQuickAdapter.getViewByPosition(position, R.id.role_mark_iv) as RoundedImageView)
                .setImageResource(p1)
    }
}
