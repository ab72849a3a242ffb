/*
 * Shows one achievement's levels in a bottom popup. On open it picks the last level that has a
 * non-empty get_time, or the first level if none has one, and shows that level in the top section,
 * the earned or locked status below it, and the highlighted row in a horizontal list of all
 * levels. Tapping a row re-runs the same top and bottom setters for that level and moves the
 * highlight. Every update looks the views up again with findViewById.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.utils.color.ColorUtils
import com.game.forest_game.R
import com.game.forest_game.pop.adapter.AchievePopAdapter
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.model.gaming.GameAchieveItem
import com.alrorix.model.gaming.GameAchieveLevelItem
import com.evroro.view.setDebouncedClickListener

class AchieveDetailPop(
    context: Context,
    val data: GameAchieveItem
) : FoBottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.detail_pop_close_iv).setDebouncedClickListener { dismiss() }

        //1.非空，取最后一个已获得的item
        //2.空，取第一个
        val index: Int
        val lastItem: GameAchieveLevelItem
        // Only earned levels pass the filter. The count minus one is then used as a position in
        // the full data.list, so it lands on lastItem when earned levels sit at the front: with
        // four levels and the first two earned, index is 1.
        val list = data.list.filter { item -> !item.get_time.isNullOrEmpty() }
        if (list.isEmpty()) {
            index = 0
            // data.list must hold at least one level, because first() throws
            // NoSuchElementException on an empty list.
            lastItem = data.list.first()
        } else {
            index = list.size - 1
            lastItem = list.last()
        }

        setTopInfo(lastItem)
        findViewById<RecyclerView>(R.id.achieve_detail_rv).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val achieveAdapter = AchievePopAdapter()
        findViewById<RecyclerView>(R.id.achieve_detail_rv).adapter = achieveAdapter
        achieveAdapter.setSelectPosition(index)
        achieveAdapter.setList(data.list)
        achieveAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as GameAchieveLevelItem
                setBottomInfoForLevel(item)
                achieveAdapter.setSelectPosition(position)
                // Rebinds every row, so both the previously selected row and the new one are
                // redrawn.
                achieveAdapter.notifyDataSetChanged()
                setTopInfo(item)
            }
        })

        setBottomInfoForLevel(lastItem)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_achieve_detail
    }

    private fun setBottomInfoForLevel(item: GameAchieveLevelItem?) {
        // A null item or a blank get_time counts as locked. The text then shows the achievement's
        // overall data.current/data.target, for example 3/10, not anything specific to the level.
        if (item?.get_time.isNullOrEmpty()) {
            findViewById<TextView>(R.id.achieve_detail_status_des).text =
                "当前进度${data.current}/${data.target}"
            findViewById<TextView>(R.id.achieve_detail_status_tv).text = "未解锁"
            findViewById<TextView>(R.id.achieve_detail_status_tv)
                .setTextColor(ColorUtils.getColor(context, R.color.ccccccc))
            findViewById<TextView>(R.id.achieve_detail_status_tv)
                .setBackgroundResource(R.drawable.bg_achieve_status_normal)
        } else {
            // Earned branch: the status description shows the level's own get_time, and the badge
            // switches to the earned background and colour.
            findViewById<TextView>(R.id.achieve_detail_status_des).text =
                "获得时间${item?.get_time}"
            findViewById<TextView>(R.id.achieve_detail_status_tv).setBackgroundResource(R.drawable.bg_achieve_status)
            findViewById<TextView>(R.id.achieve_detail_status_tv)
                .setTextColor(ColorUtils.getColor(context, R.color.c00de75))
            findViewById<TextView>(R.id.achieve_detail_status_tv).text = "已获得"
        }
    }

    /**
     * Fills the image, name, level and detail text for one level. It is called on open and again
     * on every row tap.
     */
    private fun setTopInfo(item: GameAchieveLevelItem) {
        GlideUtils.loadImg(findViewById(R.id.achieve_detail_iv), item.image)
        findViewById<TextView>(R.id.achieve_detail_name).text = item.name
        findViewById<TextView>(R.id.achieve_detail_level).text = "${item.level}级"
        findViewById<TextView>(R.id.achieve_detail_des).text = item.detail.toString()
    }

}
