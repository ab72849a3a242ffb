package com.game.forest_game.fragment.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.model.gaming.GameAchieveItem

/**
 * The achievement grid: icon, name and progress. An achievement not reached yet (level 0) is
 * drawn in grey.
 */
class ItemAchieveAdapter :
    BaseQuickAdapter<GameAchieveItem, BaseViewHolder>(R.layout.item_achieve) {
    override fun convert(holder: BaseViewHolder, item: GameAchieveItem) {
        val icon = holder.getView<ImageView>(R.id.item_achieve_iv)
        GlideUtils.loadImg(icon, item.image)
        if (item.level <= 0) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            icon.colorFilter = ColorMatrixColorFilter(matrix)
        } else {
            icon.colorFilter = null
        }
        holder.setText(R.id.item_achieve_name_tv, item.name)
        holder.setText(R.id.item_achieve_progress_tv, "${item.current}/${item.target}")
    }
}
