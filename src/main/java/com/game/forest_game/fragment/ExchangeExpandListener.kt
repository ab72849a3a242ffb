/*
 * Toggles a skill description between gone and visible on each click, showing the down arrow when
 * collapsed and the top arrow when expanded; RecordAdapter attaches it to the exchange row's skill
 * arrow.
 */
package com.game.forest_game.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.game.forest_game.R
import com.evroro.view.setGone
import com.evroro.view.show

// 点击切换技能描述的展开与收起
class ExchangeExpandListener(val skillDesTv: TextView, val arrowIv: ImageView) : (View) -> Unit {
    override fun invoke(view: View) {
        if (skillDesTv.visibility == View.VISIBLE) {
            skillDesTv.setGone()
            arrowIv.setImageResource(R.drawable.record_expand_down_icon)
        } else {
            arrowIv.setImageResource(R.drawable.record_expand_top_icon)
            skillDesTv.show()
        }
    }
}
