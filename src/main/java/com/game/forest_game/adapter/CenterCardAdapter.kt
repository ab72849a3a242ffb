package com.game.forest_game.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.game.forest_game.data.CardResources
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.model.gaming.CardViewModel

/**
 * The pile in the table centre that cards are dealt from. Each card shows its board image when
 * the room has one, else the bundled picture for its number.
 */
class CenterCardAdapter : BaseQuickAdapter<CardViewModel, BaseViewHolder>(R.layout.item_center_card) {
    override fun convert(holder: BaseViewHolder, item: CardViewModel) {
        val cardImage = holder.getView<ImageView>(R.id.center_card_iv)
        if (!item.cardImg.isNullOrEmpty()) {
            GlideUtils.loadImg(cardImage, item.cardImg)
        } else if (item.index in 1..15) {
            cardImage.setImageResource(CardResources.getCardPicture(item.index))
        }
    }
}
