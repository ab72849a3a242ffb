/*
 * Shows season players in a list built on the item_season_center layout, where each row gets the
 * player's avatar and a ready marker. The adapter also finds row views by list position so that
 * code outside it can act on specific rows: updateMicViews scans for a row by player id, and
 * playEmotionAnim plays an SVGA emotion animation through one SvgaHelper shared by all rows.
 */
package com.game.forest_game.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.base.ui.view.MySVGAImageView
import com.game.forest_game.R
import com.opensource.svgaplayer.SVGAImageView
import com.obneno.app.lib_base.bean.SignalEmotionBean
import com.obneno.app.lib_base.utils.SvgaHelper
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.lib_base.view.WaveView
import com.alrorix.model.gaming.SeasonPlayBean
import com.evroro.view.setVisible

class SeasonPLayAdapter : BaseQuickAdapter<SeasonPlayBean, BaseViewHolder>(
    R.layout.item_season_center
) {
    /**
     * One helper serves every row, and playEmotionAnim quietly does nothing while this is null.
     */
    private var svgaHelper: SvgaHelper? = SvgaHelper()

    override fun convert(helper: BaseViewHolder, item: SeasonPlayBean) {
        bindItem(helper, item)
    }

    /**
     * Sends each non-null item's id with status 0 through updateMicViews, which scans the whole
     * list once for every item.
     */
    fun refreshItemViews() {
        for (i in 0 until itemCount) {
            val talentGroupModel = getItem(i)
            if (talentGroupModel != null) {
                updateMicViews(talentGroupModel.id, 0)
            }
        }
    }

    fun updateMicViews(
        id: String?,
        emotion_status: Int
    ) {
        for (i in 0 until itemCount) {
            // Expects a non-null item at every position below itemCount; a null one throws here.
            val talentGroupModel = getItem(i)!!
            // A null or empty id never matches, so calling with such an id finds no row.
            if (!TextUtils.isEmpty(talentGroupModel.id) && talentGroupModel.id == id) {
                // Only the mic views of the first matching item are looked up
                val ivMic = getViewByPosition(i, R.id.iv_mic) as MySVGAImageView?
                val ivMicBottom = getViewByPosition(i, R.id.iv_bottom_mic) as MySVGAImageView?
                val wv = getViewByPosition(i, R.id.wv_voice) as WaveView?
                break
            }

        }
    }

    fun playEmotionAnim(signalEmotionBean: SignalEmotionBean, emotionAnimPath: String, anchorPosition: Int) {
        // getViewByPosition gives null when the row at anchorPosition is not bound on screen; the
        // elvis return then skips the animation.
        val svgaIv = getViewByPosition(anchorPosition, R.id.svga_emotion_anim) as MySVGAImageView?
        svgaHelper?.startAnim(signalEmotionBean, (svgaIv ?: return) as SVGAImageView, emotionAnimPath, anchorPosition)
    }

    protected fun bindItem(helper: BaseViewHolder, item: SeasonPlayBean) {

        // Runs on every bind, so recycled rows always get this item's avatar and ready state.
        val chvAvatar = helper.getView(R.id.chv_broadcaster_avatar) as CommonHeaderView
        chvAvatar.loadAvatar(item.adv, "")
        val gameHostReadIv: ImageView = helper.getView(R.id.game_host_read_iv) as ImageView
        gameHostReadIv.setVisible(item.isReady)
    }

}
