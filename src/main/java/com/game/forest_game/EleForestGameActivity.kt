/*
 * Opens a variant of the forest game screen that reuses ForestGameActivity and swaps in its own
 * images, colors, center layout manager and center item layout. The static start method builds the
 * launch intent, closes the small room window if it is showing and releases the previously held
 * room when a different one is entered, then starts the activity.
 */
package com.game.forest_game

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.demo.base.utils.res.ColorUtils
import com.game.forest_game.adapter.ForestEleLayoutManager
import com.game.forest_game.forestgamemvp.ForestGamePresenter
import com.game.forest_game.small.SmallRoomWindow
import com.game.forest_game.small.GamingRoomController
import com.obneno.app.swtbase.factory.Presenter

@Presenter(ForestGamePresenter::class)
class EleForestGameActivity : ForestGameActivity() {

    companion object {
        fun start(
            context: Context,
            roomId: String,
            mode: Int,
            password: String?
        ) {
            // The room id, nullable password and mode travel as extras under the keys roomId, pass
            // and mode.
            val intent = Intent(context, EleForestGameActivity::class.java)
                .putExtra("roomId", roomId)
                .putExtra("pass", password)
                .putExtra("mode", mode)
            // The small window is closed whenever it is showing, even when the same room is being
            // re-entered.
            if (SmallRoomWindow.getInstance().isShowing) {
                SmallRoomWindow.getInstance().removeWindow()
            }
            // Entering a different room releases the one still held by the small window
            if (roomId != SmallRoomWindow.getInstance().roomId) {
                // A release needs a held room, e.g. window holds A and B is started: released;
                // window roomId null or empty: nothing released.
                if (!SmallRoomWindow.getInstance().roomId.isNullOrEmpty()) {
                    GamingRoomController.getInstance().releaseRoom()
                }
            }
            context.startActivity(intent)
        }
    }

    /**
     * Supplies this variant's layout manager for the center list in place of the base one.
     */
    override fun getCenterLayoutManager(): RecyclerView.LayoutManager {
        return ForestEleLayoutManager()
    }

    /**
     * Base setup runs first, then the calls below replace images, text colors and backgrounds with
     * this variant's resources.
     */
    override fun initAllWidget() {
        super.initAllWidget()
        findViewById<ImageView>(R.id.center_tree_place)
            .setImageResource(R.drawable.game_start_center_lcon_ele)

        findViewById<TextView>(R.id.stage_tv_round).setTextColor(
            ColorUtils.getColor(
                this,
                R.color.cfF88E2FF
            )
        )
        findViewById<ShapeLinearLayout>(R.id.health_tv_layout).setBackground(
            ColorUtils.getColor(
                this,
                R.color.cFF203168
            )
        )
        findViewById<ImageView>(R.id.game_count_down_iv)
            .setImageResource(R.drawable.game_countdown_ele_bg)
        findViewById<ImageView>(R.id.stage_bg_iv).setImageResource(R.drawable.game_stage_ele_bg)
        findViewById<ImageView>(R.id.game_bg).setBackgroundResource(R.drawable.game_ele_main_bg)
        findViewById<TextView>(R.id.center_logo_tv).setTextColor(
            ColorUtils.getColor(
                this,
                R.color.cfF88E2FF
            )
        )
        findViewById<RelativeLayout>(R.id.game_num_rl).setBackgroundResource(R.drawable.bg_ele_center_logo_tv)
        // The cast requires margin-capable layout params; the top margin becomes 12 dp converted
        // to pixels.
        var layoutParams =
            findViewById<RelativeLayout>(R.id.center_place_layout).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = SizeUtils.dp2px(12f)
    }

    /**
     * Item layout used for this variant's center list entries.
     */
    override fun getCenterItemLayout(): Int {
        return R.layout.item_ele_center
    }
}
