/*
 * Shows a centered popup where the user toggles ranked matching modes. Each mode is one bit (2, 4,
 * 8 or 16) of an int mask stored in MMKV under "competionSetting", which defaults to 30, meaning
 * all four bits. Bits set in matchDisable mark modes that cannot be toggled. Each tap updates the
 * stored mask at once, and on dismiss the checked, enabled modes are summed and passed to
 * modeChangeListener.
 */
package com.game.forest_game.pop

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.game.forest_game.R
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.tencent.mmkv.MMKV
import com.alrorix.model.gaming.MatchingSettingBean
import com.evroro.view.setDebouncedClickListener

class GamingRankMatchSettingPop( context: Context, val matchDisable:Int) : FoCenterPopView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_gaming_rank_match_setting
    }

    var modeChangeListener: ((Int) -> Unit)? = null
    val list = arrayListOf<MatchingSettingBean>()
    val adapter: MatchSettingAdapter = MatchSettingAdapter()

    /**
     * Because each number is a distinct bit, the sum equals their bitwise OR. For example, checked
     * modes 2 and 8 with 8 disabled give select = 2.
     */
    override fun dismiss() {
        var select = 0
        adapter.data.forEach {
            if (it.check && it.enable) {
                select += it.number
            }
        }
        modeChangeListener?.invoke(select)
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Stored setting is a bit mask of the selected modes
        val ss = MMKV.defaultMMKV()?.getInt("competionSetting", 30) ?: 30
        val gamingSettingClose = findViewById<ImageView>(R.id.pop_create_close)
        gamingSettingClose.setDebouncedClickListener {
            dismiss()
        }
        // A mode is checked when its bit is set in ss and enabled when its bit is clear in
        // matchDisable. For example, matchDisable = 4 disables only the second mode.
        list.add(MatchingSettingBean(ss and 2 > 0, "6人局单克制", 2, matchDisable and 2 <=0))
        list.add(MatchingSettingBean(ss and 4 > 0, "10人局单克制", 4, matchDisable and 4 <=0))
        list.add(MatchingSettingBean(ss and 8 > 0, "10人局双克制", 8, matchDisable and 8 <=0))
        list.add(MatchingSettingBean(ss and 16 > 0, "11人局单克制", 16, matchDisable and 16 <=0))
        val gamingMatchPopRv = findViewById<RecyclerView>(R.id.gaming_match_pop_rv)
        gamingMatchPopRv.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MatchingSettingBean
            // Taps on disabled modes are ignored and change neither the item nor the stored mask.
            if (item.enable) {
                item.check = item.check.not()
                // Re-reads the stored mask and shifts it by item.number: unchecking subtracts it
                // and checking adds it, so 30 with mode 4 unchecked becomes 26.
                if (item.check.not()) {
                    val ss = MMKV.defaultMMKV()?.getInt("competionSetting", 30) ?: 30
                    MMKV.defaultMMKV()?.putInt("competionSetting", ss - item.number)
                } else {
                    val ss = MMKV.defaultMMKV()?.getInt("competionSetting", 30) ?: 30
                    MMKV.defaultMMKV()?.putInt("competionSetting", ss + item.number)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
