/*
 * Runs the role reveal dialog and a three-step tutorial in one. onCreate fills the labels and
 * images from fields inherited from GameRoleDialog, binds a flip animation, and then schedules
 * timed steps measured from start in steps of animaTime: the card becomes visible, flips, slides
 * onto place_view, and the backgrounds fade in. After that the tutorial is driven by clicks: guide
 * 1 leads to showDetailGuide, guide 2 to showBottomGuide, and guide 3 dismisses the dialog. The
 * steps share index, locationStart and locationEnd. With the defaults (2000, 300) the timeline is
 * 1000, 2000, 2600, 2900 and about 3200 ms.
 */
package com.game.forest_game.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.MySVGAImageView
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.game.forest_game.R
import com.alrorix.forest.Room
import com.evroro.basedata.utils.FlipAnimationHelper
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.setInvisible
import com.evroro.view.show

class GameGuideRoleDialog constructor(val singleContext: Context, val singleinfo: Room.RoleInfo?, val singletranX: Float, val singletranY: Float, val singlestart: Long = 2000, val singleanimaTime: Long = 300) :
    GameRoleDialog(singleContext, singleinfo, singletranX, singletranY, singlestart, singleanimaTime, 1, false) {
    /**
     * Multiplies animaTime to stagger the delayed steps; each delay reads it when scheduled, so it
     * is 2 for the slide and 3 for the fade.
     */
    var index = 2

    override fun onCreate() {
        // Puts a fixed label in front of the inherited roleName.
        findViewById<TextView>(R.id.role_name).text = "你的身份是"+roleName
        val attrIv = findViewById<ImageView>(R.id.attr_iv)
        attrIv.setInvisible()
        val tip = findViewById<ShapeLinearLayout>(R.id.begin_layout)
        tip.setGone(false)
        findViewById<ImageView>(R.id.race_iv).setImageResource(R.drawable.six_role_dex_iv)
        // Moves the rule text 100dp down from the top of its parent.
        val layoutParams = findViewById<TextView>(R.id.role_rule_tv).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(100f)
        findViewById<TextView>(R.id.role_rule_tv).text = "* 特殊规则：与同种族的\n对决中，永远是攻击方\n获胜"
        findViewById<TextView>(R.id.role_detail_top_tv).text = "\n种族："+roleName
        // Links role_iv, role_font_view and targetView so that the later flipView call on
        // targetView has its pair to turn between.
        FlipAnimationHelper.getInstance().bindFlip(
            findViewById<ImageView>(R.id.role_iv),
            findViewById<RelativeLayout>(R.id.role_font_view),
            findViewById<RelativeLayout>(R.id.targetView)
        )
        findViewById<MySVGAImageView>(R.id.cloud_svga).loadImageDefault("file:///assets/svga/open_cloud.svga")

        // With the default start of 2000 this runs at 1000 ms, making the card visible one second
        // before it flips.
        RxUtils.postDelayed(start - 1000){
            findViewById<RelativeLayout>(R.id.targetView).alpha = 1f
        }
        // The flip starts exactly at start, after the card has become visible.
        RxUtils.postDelayed(start){
            findViewById<RelativeLayout>(R.id.targetView).let {
                FlipAnimationHelper.getInstance().flipView(it)
            }
        }

        // Runs at start+2*animaTime (2600 ms with the defaults), once the flip has had time to
        // play.
        RxUtils.postDelayed(start+index*animaTime) {
            // Posting onto place_view means the window positions are read from views that have
            // been laid out, not ones still pending layout.
            findViewById<RelativeLayout>(R.id.place_view).post {
                findViewById<RelativeLayout>(R.id.place_view).getLocationInWindow(locationEnd)
                findViewById<RelativeLayout>(R.id.targetView).getLocationInWindow(locationStart)
                val name = findViewById<TextView>(R.id.role_name)
                name.setInvisible()
                // Moves by the difference between window positions so targetView's corner lands on
                // place_view's; a start of (100,800) and an end of (40,200) move it by -60 and
                // -600.
                val anima = findViewById<RelativeLayout>(R.id.targetView).animate().translationXBy(
                    (locationEnd[0] - locationStart[0]).toFloat()
                ).translationYBy(
                    -(locationStart[1] - locationEnd[1]).toFloat()
                )
                anima.duration = animaTime
                anima.start()
            }
        }
        // Now 3, so the next step lands one animaTime after the slide, which lasts animaTime, has
        // begun.
        index ++
        RxUtils.postDelayed(start+index*animaTime) {
            findViewById<ImageView>(R.id.bg_h_iv).animate().alpha(1f).setDuration(animaTime).start()
            findViewById<ImageView>(R.id.bg_w_iv).animate().alpha(1f).setDuration(animaTime).start()
            // Guide 1 appears one more animaTime after the background fade starts.
            RxUtils.runDelayed({
                findViewById<ImageView>(R.id.guide_1_iv).let {
                    it.show()
                }
                findViewById<RelativeLayout>(R.id.guide_1).let {
                    it.show()
                    // The debounced click hides guide 1 and its arrow before the next step, so
                    // only one guide is ever showing.
                    it.setDebouncedClickListener {
                        findViewById<RelativeLayout>(R.id.guide_1).let {
                            it.setInvisible()
                        }
                        findViewById<ImageView>(R.id.guide_1_iv).let {
                            it.setInvisible()
                        }
                        showDetailGuide()
                    }
                }
            }, animaTime.toInt())
        }
        // These are set at once, while the delayed steps are still pending, so the backgrounds
        // hold their images before they fade in.
        findViewById<ImageView>(R.id.role_img).setImageResource(roleImg)
        findViewById<ImageView>(R.id.bg_h_iv).setImageResource(bgHImage)
        findViewById<ImageView>(R.id.bg_w_iv).setImageResource(bgWImage)

        // Passes the role image resource to the listener, if one is set.
        roleListener?.invoke(roleImg)
    }

    /**
     * Second step: fades in detail_rl, then shows guide 2 after animaTime; clicking it hides guide
     * 2 and moves to the bottom step.
     */
    private fun showDetailGuide(){
        findViewById<RelativeLayout>(R.id.detail_rl).let {
            it.animate().alpha(1f).setDuration(animaTime).start()
        }
        RxUtils.runDelayed({
            findViewById<ImageView>(R.id.guide_2_iv).let {
                it.show()
            }
            findViewById<RelativeLayout>(R.id.guide_2).let {
                it.show()
                it.setDebouncedClickListener {
                    findViewById<RelativeLayout>(R.id.guide_2).let {
                        it.setInvisible()
                    }
                    findViewById<ImageView>(R.id.guide_2_iv).let {
                        it.setInvisible()
                    }
                    showBottomGuide()
                }
            }
        }, animaTime.toInt())
    }

    /**
     * Last step: fades in bottom_rl and shows guide 3; clicking guide 3 ends the tutorial by
     * dismissing the dialog.
     */
    private fun showBottomGuide(){
        findViewById<RelativeLayout>(R.id.bottom_rl).let {
            it.animate().alpha(1f).setDuration(animaTime).start()
        }
        RxUtils.runDelayed({
            findViewById<ImageView>(R.id.guide_3_iv).let {
                it.show()
            }
            findViewById<RelativeLayout>(R.id.guide_3).let {
                it.show()
                it.setDebouncedClickListener {
                    findViewById<RelativeLayout>(R.id.guide_3).let {
                        it.setInvisible()
                    }
                    findViewById<ImageView>(R.id.guide_3_iv).let {
                        it.setInvisible()
                    }
                    dismiss()
                }
            }
        }, animaTime.toInt())
    }
}
