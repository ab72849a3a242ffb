/*
 * Handles a luck-ready flag. When it is true, loads a luck SVGA animation, and when that animation
 * finishes, opens a share popup anchored at the centre of the invite icon. The luck layer is
 * hidden whether the flag is true or false.
 */
package com.game.forest_game

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.demo.base.ui.view.MySVGAImageView
import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGACallback
import com.evroro.sharepay.share.pop.ShareLuckPop

class LuckReadyHandler(private val activity: ForestGameActivity) : (Boolean) -> Unit {
    /**
     * Function-type entry point that forwards the flag unchanged.
     */
    override fun invoke(p1: Boolean) {
        onLuckReady(p1)
    }

    private fun onLuckReady(isReady: Boolean) {
        if (isReady) {
            activity.findViewById<MySVGAImageView>(R.id.luck_svga).loadImageDefault("file:///assets/svga/luck_pop.svga")
            // Set right after loading; only onFinished acts, and the pause, repeat and step
            // callbacks are empty.
            activity.findViewById<MySVGAImageView>(R.id.luck_svga).callback = object : SVGACallback {
                override fun onFinished() {
                    var spaces = intArrayOf(0, 0)
                    val inviteImage = activity.findViewById<ImageView>(R.id.iv_game_invite)
                    // getLocationOnScreen fills the array with the icon's top-left x and y on
                    // screen.
                    inviteImage.getLocationOnScreen(spaces)
                    // Adds half the size, using integer division, to reach the centre; e.g. x 900
                    // with width 121 gives 900 + 60 = 960.
                    val width = spaces[0].toFloat() + inviteImage.width / 2
                    val height = spaces[1].toFloat() + inviteImage.height / 2
                    // The centre is passed as fractions of the screen size; e.g. 960 on a
                    // 1080-wide screen gives about 0.89.
                    XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(ShareLuckPop(activity, width / ScreenUtils.getScreenWidth(), height / ScreenUtils.getScreenHeight()))
                            .show()
                }

                override fun onPause() {

                }

                override fun onRepeat() {

                }

                override fun onStep(p0: Int, p1: Double) {

                }
            }
        }
        // Runs for both flag values without waiting for the animation's onFinished.
        activity.hideLuckLayer()
    }
}
