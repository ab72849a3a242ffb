package com.alrorix.app_mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.app_mine.R

/**
 * The latest pictures of the album in the report sheet; tapping the corner mark selects or
 * deselects one. The selection is kept as adapter positions.
 */
class ReportAlbumAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_report_album) {

    val selectedPositions = ArrayList<Int>()

    init {
        addChildClickViewIds(R.id.select_iv)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        GlideUtils.loadCornerImg(holder.getView<ImageView>(R.id.album_iv), item.realPath, 8)
        holder.getView<ImageView>(R.id.select_iv).isSelected = selectedPositions.contains(holder.adapterPosition)
        holder.setImageResource(R.id.select_iv,
            if (selectedPositions.contains(holder.adapterPosition)) R.drawable.report_album_selected else R.drawable.report_album_unselected)
    }
}
