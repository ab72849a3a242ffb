/*
 * Renders each string item as HTML rich text in a TextView and colors its links by what their URL
 * contains. convert parses the item, styles each link, and passes link taps to the listener given
 * in the constructor. A single transparent drawable serves as both the image placeholder and the
 * error image.
 */
package com.game.forest_game.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.obneno.app.lib_base.richtext.ImageHolder
import com.obneno.app.lib_base.richtext.RichText
import com.obneno.app.lib_base.richtext.RichTextConfig
import com.obneno.app.lib_base.richtext.callback.DrawableGetter
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CstMessageDetailAdapter(private val urlClickListener: OnUrlClickListener) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cst_msg_detail) {

    private var onClickAction: (() -> Unit)? = null

    /**
     * This drawable is returned for both the placeholder and the error image, so images inside the
     * HTML show a transparent shape while loading and after a failed load.
     */
    private val defaultDrawable = object : DrawableGetter {
        override fun getDrawable(holder: ImageHolder, config: RichTextConfig, textView: TextView): Drawable {
            return context.resources.getDrawable(R.drawable.bg_shape_transparent)
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val textView = helper.getView<TextView>(R.id.tv_message)

        RichText.fromHtml(item)
            .clickable(true)
            .autoFix(false)
            .showBorder(false)
            .scaleType(ImageHolder.ScaleType.fit_center)
            .linkFix { holder ->
                holder.setUnderLine(false)
                // 设置超链接的颜色
                if (holder.url.contains("to_uid")) {
                    // The checks run in order, so a URL that contains both to_uid and compere_uid
                    // gets this first color. The underline is cleared above and turned back on
                    // only for broadcast_tips links.
                    holder.color = Color.parseColor("#FEADBD")
                } else if (holder.url.contains("compere_uid")) {
                    holder.color = Color.parseColor("#FFD415")
                } else if (holder.url.contains("broadcast_tips")) {
                    holder.color = Color.parseColor("#FFD415")
                    holder.setUnderLine(true)
                } else {
                    holder.color = Color.parseColor("#ffffff")
                }
            }
            .urlClick(urlClickListener)
            .sync(true)
            .placeHolder(defaultDrawable)
            .errorImage(defaultDrawable)
            .into(textView)

        // A tap anywhere in the text runs onClickAction when it is set, then reports the click to
        // the analytics tracker.
        textView.setOnClickListener { v ->
            onClickAction?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
