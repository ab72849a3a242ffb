/*
 * Shows a full-height rule guide popup whose banner pages and web link depend on the game mode. On
 * creation it stores true in MMKV under a key built from the mode, for example mode 3 gives
 * "RULE_MODE_KEY3". It then wires the close icon and fills the banner from one of three page
 * lists. The rule text opens a web introduction chosen by mode.
 */
package com.game.forest_game.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.game.forest_game.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.obneno.app.lib_base.base.WebUrlConstant
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.tencent.mmkv.MMKV
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.common.util.DeteCircleIndicator
import com.evroro.view.setDebouncedClickListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils

/**
 * 游戏规则提示
 *
 */
class GameRuleDesPop(
    context: Context,
    val mode: Int,
    val tranX: Float,
    val tranY: Float,
) : FoCenterPopView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_rule
    }

    /**
     * Taking the full screen height makes the popup cover the whole screen vertically.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    /**
     * Page lists share their last four images and differ in the first two. Mode 3 changes the
     * second entry of tenList before use.
     */
    val sixList = arrayListOf(
        R.drawable.game_des_1,
        R.drawable.game_des_six_2,
        R.drawable.game_des_3,
        R.drawable.game_des_4,
        R.drawable.game_des_5,
        R.drawable.game_des_6
    )
    val tenList = arrayListOf(
        R.drawable.game_des_1,
        R.drawable.game_des_ten_2,
        R.drawable.game_des_3,
        R.drawable.game_des_4,
        R.drawable.game_des_5,
        R.drawable.game_des_6
    )
    val eleList = arrayListOf(
        R.drawable.game_des_ele_1,
        R.drawable.game_des_ele_2,
        R.drawable.game_des_3,
        R.drawable.game_des_4,
        R.drawable.game_des_5,
        R.drawable.game_des_6
    )

    override fun onCreate() {
        super.onCreate()
        val key = "RULE_MODE_KEY" + mode
        val mmkv = MMKV.defaultMMKV()
        // defaultMMKV may return null, in which case nothing is stored and the popup still opens.
        mmkv?.putBoolean(key, true)
        findViewById<ImageView>(R.id.close_icon).setDebouncedClickListener {
            dismiss()
        }
        var list = ArrayList<Int>()
        // Modes 1, 2 and 4 map directly to a list. Mode 3 reuses tenList with its second page
        // replaced by the attribute rule image. Any other mode keeps the empty list, so the banner
        // has no pages.
        when (mode) {
            1 -> {
                list = sixList
            }

            2 -> {
                list = tenList
            }

            3 -> {
                tenList[1] = R.drawable.game_rule_attr_des1
                list = tenList
            }

            4 -> {
                list = eleList
            }
        }
        // The context must be a LifecycleOwner; the cast throws otherwise. The banner registers as
        // a lifecycle observer, uses a 12dp indicator gap and binds each page by setting the
        // drawable id as the image.
        findViewById<Banner<Int, BannerImageAdapter<Int>>>(R.id.des_banner)
            .addBannerLifecycleObserver(context as LifecycleOwner)
            .setIndicator(findViewById<DeteCircleIndicator>(R.id.des_indicator), false)
            .setIndicatorSpace(BannerUtils.dp2px(12f))
            ?.setAdapter(object : BannerImageAdapter<Int>(list) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.setImageResource(data)
                }
            })
        findViewById<TextView>(R.id.des_rule_tv).setDebouncedClickListener {
            // Mode 1, mode 3 and mode 4 each open their own introduction page. Mode 2 and every
            // other mode share the fallback page. All of them open with header option 1.
            if (mode == 1) {
                AppRouter.openWebPageWithHeader(context, WebUrlConstant.getAiPiaXiWebUrl("mobile/introduction"), 1)
            } else if (mode == 3) {
                AppRouter.openWebPageWithHeader(context, WebUrlConstant.getAiPiaXiWebUrl("mobile/introduction2"), 1)
            } else if (mode == 4) {
                AppRouter.openWebPageWithHeader(context, WebUrlConstant.getAiPiaXiWebUrl("mobile/introduction?type=3"), 1)
            } else {
                AppRouter.openWebPageWithHeader(context, WebUrlConstant.getAiPiaXiWebUrl("mobile/introduction?type=2"), 1)
            }
        }
    }

    /**
     * Same animator setup as the role dialog: scale and fade from the centre, offset by tranX and
     * tranY.
     */
    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaPopupAnimator(
            popupContentView, animationDuration,
            PopupAnimation.ScaleAlphaFromCenter, tranX, tranY
        )
    }
}
