/*
 * Binds a row of overlapping cards: every card after the first is pulled 10dp left over its
 * neighbour, and cards at selected positions are lifted 12dp. Each card's face comes from its own
 * URL, from the CardResources table by index, or from a transparent placeholder. A protection
 * overlay is shown for protected cards or for the card under attack. The three public fields are
 * read only while binding, so rows must be rebound after they change before the change shows.
 */
package com.game.forest_game.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.game.forest_game.data.CardResources
import com.makeramen.roundedimageview.RoundedImageView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.forest.Room
import com.alrorix.model.gaming.CardViewModel
import com.evroro.view.setVisible

class StackCardAdapter : BaseQuickAdapter<CardViewModel, BaseViewHolder>(
    R.layout.item_card
) {
    /**
     * Holds adapter positions, not card indices, and is matched against helper.adapterPosition.
     */
    var selectedPositions = ArrayList<Int>()
    /**
     * Compared with item.index rather than with the position, and only while roomStatus is
     * Attacking.
     */
    var attackIndex = -1
    var roomStatus: Room.RoomStatus? = Room.RoomStatus.Init

    protected fun bindCard(helper: BaseViewHolder, item: CardViewModel) {

        // Both branches set the margin because holders are recycled; without the reset, a holder
        // reused at position 0 would keep the -10dp overlap.
        if (helper.adapterPosition == 0){
            (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
        }else{
            (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = -com.blankj.utilcode.util.SizeUtils.dp2px(10f)
        }
        // Also reset in the else branch for recycled holders; a selected card shifts up by 12dp in
        // pixels.
        if (selectedPositions.contains(helper.adapterPosition)) {
            helper.itemView.translationY = (-com.blankj.utilcode.util.SizeUtils.dp2px(12f)).toFloat()
        } else {
            helper.itemView.translationY = 0f
        }

        helper.setGone(R.id.skill_img, item.img.isNullOrEmpty())
        GlideUtils.loadImg(helper.getView<RoundedImageView>(R.id.skill_img),item.img)
        var cardImage = helper.getView<ImageView>(R.id.card_iv)
        // Indices of 20 and above always get the placeholder, even when cardImg is set; index 5
        // with no cardImg and a table entry uses the local resource.
        if (item.index < 20){
            if (item.cardImg.isNullOrEmpty()){
                if (CardResources.hasCardPicture(item.index)) {
                    cardImage.setImageResource(CardResources.getCardPicture(item.index))
                } else {
                    helper.setBackgroundResource(R.id.card_iv,R.mipmap.translate)
                }
            } else {
                GlideUtils.loadImg(cardImage,item.cardImg)
            }
        } else{
            helper.setBackgroundResource(R.id.card_iv,R.mipmap.translate)
        }

        // Because && binds tighter than ||, the overlay shows when protection_zone is set, or when
        // this card's index equals attackIndex while the room is Attacking.
        helper.getView<RelativeLayout>(R.id.protection_layout).setVisible(item.protection_zone || attackIndex == item.index && roomStatus == Room.RoomStatus.Attacking)
    }

    override fun convert(helper: BaseViewHolder, item: CardViewModel) {
        bindCard(helper, item)
    }
}
