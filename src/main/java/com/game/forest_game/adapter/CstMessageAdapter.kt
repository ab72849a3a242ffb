package com.game.forest_game.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.obneno.app.lib_base.richtext.ImageHolder
import com.obneno.app.lib_base.richtext.RichText
import com.alrorix.model.gaming.GameMessageBean

/**
 * The room chat strip. Type 0 is a player's chat line shown as "nickname: content"; the other
 * types (forest, room and gift messages) carry ready HTML content. A tap on a line calls
 * messageClick.
 */
class CstMessageAdapter(data: MutableList<GameMessageBean>?) :
    BaseQuickAdapter<GameMessageBean, BaseViewHolder>(R.layout.item_game_cst_message, data) {

    private var messageClick: (() -> Unit)? = null

    fun setMessageClick(click: () -> Unit) {
        messageClick = click
    }

    override fun convert(holder: BaseViewHolder, item: GameMessageBean) {
        val textView = holder.getView<TextView>(R.id.tv_message)
        val content = if (item.type == 0 && !item.nickName.isNullOrEmpty()) {
            "<font color=#FEF183>${TextUtils.htmlEncode(item.nickName)}：</font>${TextUtils.htmlEncode(item.content ?: "")}"
        } else if (item.type == 0) {
            TextUtils.htmlEncode(item.content ?: "")
        } else {
            item.content ?: ""
        }
        RichText.fromHtml(content).clickable(false).autoFix(false).showBorder(false)
            .scaleType(ImageHolder.ScaleType.fit_center).sync(true).into(textView)
        textView.setOnClickListener { messageClick?.invoke() }
    }
}
