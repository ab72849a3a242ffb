package com.game.forest_game.adapter

import androidx.recyclerview.widget.DiffUtil
import com.alrorix.model.gaming.CardViewModel

/**
 * Hand cards are the same item when their number (index) and skill id match; the content also
 * compares the protection flag and the use state a skill card shows.
 */
class CardDiffCallback : DiffUtil.ItemCallback<CardViewModel>() {
    override fun areItemsTheSame(oldItem: CardViewModel, newItem: CardViewModel): Boolean {
        return oldItem.index == newItem.index && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CardViewModel, newItem: CardViewModel): Boolean {
        return oldItem.protection_zone == newItem.protection_zone &&
                oldItem.canUse == newItem.canUse &&
                oldItem.hasUse == newItem.hasUse &&
                oldItem.img == newItem.img &&
                oldItem.cardImg == newItem.cardImg
    }
}
