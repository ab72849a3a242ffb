/*
 * Shows the player's assigned role in a centered popup and plays a timed reveal sequence before
 * closing. onCreate fills in texts and images from the role info, game mode and multiAttr flag. It
 * then schedules the steps as offsets from start in multiples of animaTime: reveal and flip the
 * card, slide it into place, then fade in the backgrounds, the details and the bottom bar. Finally
 * it either starts a six-second auto-close countdown or waits for the confirm tap. The computed
 * properties turn a nullable RoleInfo into resources and labels, each with its own fallback for
 * null.
 */
package com.game.forest_game.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.MySVGAImageView
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.game.forest_game.R
import com.game.forest_game.data.RoleHelper
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.forest.Room.RoleAttr
import com.alrorix.forest.Room.RoleInfo
import com.evroro.basedata.utils.FlipAnimationHelper
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone

/**
 * 游戏角色展示弹窗
 *
 */
open class GameRoleDialog(
    context: Context,
    val info: RoleInfo?,
    val tranX: Float,
    val tranY: Float,
    val start: Long = 2000L,
    val animaTime: Long = 300L,
    val mode: Int,
    val multiAttr: Boolean,
) : FoCenterPopView(context) {

    /**
     * Invoked once at the end of onCreate with the resolved role image, so it has to be assigned
     * before the popup is created.
     */
    var roleListener: ((img: Int) -> Unit)? = null;

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_role
    }

    /**
     * Created lazily by startDismissCountDown; dismiss cancels it so no late tick or finish runs
     * after the popup closes.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.role_name).text = "你的身份是$roleName"
        if (mode == 4) {
            findViewById<ImageView>(R.id.target_place_iv).setImageResource(R.drawable.detail_target_ele_icon)
        }
        // Mode 1 and single-attribute games take the else branch. That branch hides the attribute
        // icon, swaps in another race image, pushes the rule text down 100dp and shows only the
        // race line.
        if (mode != 1 && multiAttr) {
            findViewById<TextView>(R.id.role_detail_top_tv).text = "种族：$roleName\n属性：$roleAttr"
            findViewById<TextView>(R.id.role_rule_tv).text =
                "* 特殊规则：在与Hunter（猎人）\n的对决中永远是攻击方获胜"
        } else {
            findViewById<ImageView>(R.id.attr_iv).setGone()
            findViewById<ImageView>(R.id.race_iv).setImageResource(R.drawable.six_role_dex_iv)
            val layoutParams = findViewById<TextView>(R.id.role_rule_tv).layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(100f)

            findViewById<TextView>(R.id.role_rule_tv).text =
                "* 特殊规则：与同种族的\n对决中，永远是攻击方\n获胜"
            findViewById<TextView>(R.id.role_detail_top_tv).text = "\n种族：$roleName"
        }
        FlipAnimationHelper.getInstance().bindFlip(
            findViewById<ImageView>(R.id.role_iv),
            findViewById<RelativeLayout>(R.id.role_font_view),
            findViewById<RelativeLayout>(R.id.targetView)
        )
        // A zero start or animaTime skips the cloud and flip intro: the card is shown at once and
        // the bottom button closes the popup directly. The steps below are still scheduled,
        // measured from zero.
        if (start == 0L || animaTime == 0L) {
            findViewById<RelativeLayout>(R.id.targetView).alpha = 1f
            findViewById<ImageView>(R.id.role_iv).setGone()
            findViewById<TextView>(R.id.count_down_tv).text = "确定"
            findViewById<ShapeLinearLayout>(R.id.begin_layout).setDebouncedClickListener {
                this.dismiss()
            }
        } else {
            findViewById<MySVGAImageView>(R.id.cloud_svga).loadImageDefault("file:///assets/svga/open_cloud.svga")
            // Example with the defaults 2000/300: the card becomes visible at 1000 ms and flips at
            // 2000 ms. It moves at 2600 ms, the backgrounds fade in at 2900 ms, the details at
            // 3200 ms and the bottom bar at 3500 ms. The countdown starts at 3800 ms.
            RxUtils.postDelayed(start - 1000) {
                findViewById<RelativeLayout>(R.id.targetView).alpha = 1f
            }
            RxUtils.postDelayed(start) {
                FlipAnimationHelper.getInstance()
                    .flipView(findViewById<RelativeLayout>(R.id.targetView))
            }
        }
        RxUtils.postDelayed(start + animaTime * 2) {
            // Posting to place_view delays the measurement until that view has been laid out, so
            // getLocationInWindow reads real positions.
            findViewById<RelativeLayout>(R.id.place_view).post {
                moveTargetToPlace()
            }
        }
        RxUtils.postDelayed(start + animaTime * 3) {
            findViewById<ImageView>(R.id.bg_h_iv).animate().alpha(1f)
                .setDuration(animaTime).start()
            findViewById<ImageView>(R.id.bg_w_iv).animate().alpha(1f)
                .setDuration(animaTime).start()
        }
        RxUtils.postDelayed(start + animaTime * 4) {
            findViewById<RelativeLayout>(R.id.detail_rl).animate().alpha(1f)
                .setDuration(animaTime).start()
        }
        RxUtils.postDelayed(start + animaTime * 5) {
            findViewById<RelativeLayout>(R.id.bottom_rl).animate().alpha(1f)
                .setDuration(animaTime).start()
        }
        // Matches the inverted condition of the instant branch above, so the auto-close countdown
        // runs only when the animated intro ran.
        if (start != 0L && animaTime != 0L) {
            RxUtils.postDelayed(start + animaTime * 6) {
                startDismissCountDown()
            }
        }
        findViewById<ImageView>(R.id.role_img).setImageResource(roleImg)
        findViewById<ImageView>(R.id.bg_h_iv).setImageResource(bgHImage)
        findViewById<ImageView>(R.id.bg_w_iv).setImageResource(bgWImage)
        roleListener?.invoke(roleImg)
    }

    /**
     * Wide background chosen by attribute: Water gives blue and Fire gives red. Grass, NoAttr, any
     * other value and a null info all give green.
     */
    val bgWImage: Int
        get() {
            if (info == null) return R.drawable.role_dialog_gree_w
            return when (info!!.attr) {
                RoleAttr.Water -> R.drawable.role_dialog_blue_w
                RoleAttr.Fire -> R.drawable.role_dialog_red_w
                RoleAttr.Grass -> R.drawable.role_dialog_gree_w
                RoleAttr.NoAttr -> R.drawable.role_dialog_gree_w
                else -> R.drawable.role_dialog_gree_w
            }
        }

    /**
     * Tall background counterpart of bgWImage, with the same attribute-to-colour mapping and the
     * same green fallback.
     */
    val bgHImage: Int
        get() {
            if (info == null) return R.drawable.role_dialog_gree_h
            return when (info!!.attr) {
                RoleAttr.Water -> R.drawable.role_dialog_blue_h
                RoleAttr.Fire -> R.drawable.role_dialog_red_h
                RoleAttr.Grass -> R.drawable.role_dialog_gree_h
                RoleAttr.NoAttr -> R.drawable.role_dialog_gree_h
                else -> R.drawable.role_dialog_gree_h
            }
        }

    /**
     * Reused buffers that getLocationInWindow fills in moveTargetToPlace, as x at index 0 and y at
     * index 1.
     */
    var locationStart = IntArray(2)
    var locationEnd = IntArray(2)


    /**
     * Any running timer is cancelled first. The timer object is kept across calls, so calling
     * again restarts the same six-second, one-second-tick countdown.
     */
    private fun startDismissCountDown() {
        cancelDismissTopBottomTimer()
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(6_000, 1_000) {
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<TextView>(R.id.count_down_tv).text =
                        "${millisUntilFinished / 1_001}s后自动开始"
                }

                override fun onFinish() {
                    // 倒计时结束，执行关闭操作
                    dismiss()
                }
            }
        }

        countDownTimer?.start()
    }

    /**
     * The parent closes first, then the timer is cancelled, whether dismiss came from a tap or
     * from the timer's own onFinish.
     */
    override fun dismiss() {
        super.dismiss()
        cancelDismissTopBottomTimer()
    }

    /**
     * 取消倒计时
     */
    private fun cancelDismissTopBottomTimer() {
        countDownTimer?.cancel()
    }

    /**
     * The card moves by the window-space difference between the two views. Example: targetView at
     * (100, 800) and place_view at (40, 200) gives translations of -60 and -600. The role name is
     * hidden as the move begins.
     */
    private fun moveTargetToPlace() {
        findViewById<RelativeLayout>(R.id.place_view).getLocationInWindow(locationEnd)
        findViewById<RelativeLayout>(R.id.targetView).getLocationInWindow(locationStart)
        findViewById<TextView>(R.id.role_name).setGone()
        findViewById<RelativeLayout>(R.id.targetView).animate()
            .translationXBy((locationEnd[0] - locationStart[0]).toFloat())
            .translationYBy(-(locationStart[1] - locationEnd[1]).toFloat())
            .setDuration(animaTime).start()
    }

    /**
     * Attribute label for the multi-attribute details. A null info gives an empty string, and
     * attributes other than Water, Fire or Grass give "未知".
     */
    val roleAttr: String
        get() {
            if (info == null) return ""
            return when (info.attr) {
                RoleAttr.Water -> "水系"
                RoleAttr.Fire -> "火系"
                RoleAttr.Grass -> "草系"
                else -> "未知"
            }
        }

    /**
     * A null info falls back to R.mipmap.translate; otherwise the icon is looked up by RoleHelper
     * for this info and mode.
     */
    val roleImg: Int
        get() {
            if (info == null) return R.mipmap.translate
            return RoleHelper.getRoleIconByMode(info, mode)
        }
    val roleName: String
        get() {
            if (info == null) return ""
            return RoleHelper.infoRaceName(info)
        }

    /**
     * Scales and fades from the centre, with tranX and tranY passed through to the animator.
     */
    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaPopupAnimator(
            popupContentView, animationDuration,
            PopupAnimation.ScaleAlphaFromCenter, tranX, tranY
        )
    }
}
