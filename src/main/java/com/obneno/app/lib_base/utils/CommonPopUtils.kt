/*
 * Shows confirm, notice and reward dialogs built on XPopup. Each text method makes an anonymous
 * subclass of one of four common pop classes, sets up an XPopup builder and shows the result.
 * Click overrides call the base handler first and then the optional caller lambda, so the base
 * class's own click handling always runs before the caller's code. The text dialogs are released
 * when dismissed and close on a background touch. The reward pop closes on a background touch and
 * uses a custom shadow color. A top-level function forwards to showNoTitlePop.
 */
package com.obneno.app.lib_base.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BasePopupView
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.dialog.CommonNoTitleOneBtnPop
import com.obneno.app.lib_base.dialog.CommonNoTitlePop
import com.obneno.app.lib_base.dialog.CommonTitleOneBtnPop
import com.obneno.app.lib_base.dialog.CommonTitlePop
import com.obneno.app.lib_base.pop.SignRewardPop
import com.alrorix.model.mall.SignRewardItemBean

/**
 * 描述　: 弹窗工具类
 */
object CommonPopUtils {
    /**
     * JvmStatic lets Java call this as a static method on CommonPopUtils. Both callbacks are
     * optional, and null means a button does only what the base pop does.
     */
    @JvmStatic
    fun showNoTitlePop(context: Context, content: String, rightText: String, leftText: String, rightClick: (() -> Unit)? = null, leftClick: (() -> Unit)? = null) {

        // 创建 CommonNoTitlePop 实例
        val pop = object : CommonNoTitlePop(context, content, rightText, leftText) {
            // Base handling runs first, then rightClick if one was given.
            override fun onPositiveClick() {
                super.onPositiveClick()
                rightClick?.invoke()
            }
            override fun onNegativeClick() {
                super.onNegativeClick()
                leftClick?.invoke()
            }
        }

        // 显示弹窗
        with(com.lxj.xpopup.XPopup.Builder(context)){
            // The popup is released once dismissed, so every call shows a newly built instance.
            isDestroyOnDismiss(true)
            //点击背景关闭pop
            dismissOnTouchOutside(true)
            // `with` returns what asCustom(pop) returns, so show() is called on that result, not on the
            // builder.
            asCustom(pop as BasePopupView)
        }.show()
    }

    /**
     * Only the right button takes a callback here. The left button does just what CommonTitlePop
     * does by itself.
     */
    @JvmStatic
    fun showTitlePop(
        context: Context,
        content: String,
        title: String,
        rightText: String,
        leftText: String,
        rightClick: (() -> Unit)? = null
    ) {
        // 创建 CommonTitlePop 实例
        val pop = object : CommonTitlePop(context, content, title, rightText, leftText) {
            override fun onPositiveClick() {
                super.onPositiveClick()
                rightClick?.invoke()
            }
        }

        // 显示弹窗
        with(com.lxj.xpopup.XPopup.Builder(context)){
            isDestroyOnDismiss(true)
            //点击背景关闭pop
            dismissOnTouchOutside(true)
            asCustom(pop as BasePopupView)
        }.show()
    }

    /**
     * Notice with one button and no callback, so pressing it runs only the base positive handling.
     */
    @JvmStatic
    fun showNoTitleOneBtnPop(context: Context, content: String, rightText: String) {
        // 创建 CommonNoTitleOneBtnPop 实例
        val pop = object : CommonNoTitleOneBtnPop(context, content, rightText) {
            override fun onPositiveClick() {
                super.onPositiveClick()
            }
        }

        // 显示弹窗
        with(com.lxj.xpopup.XPopup.Builder(context)) {
            isDestroyOnDismiss(true)
            //点击背景关闭pop
            dismissOnTouchOutside(true)
            asCustom(pop as BasePopupView)
        }.show()
    }

    /**
     * Same as showNoTitleOneBtnPop but with a title. The anonymous subclass overrides nothing.
     */
    @JvmStatic
    fun showTitleOneBtnPop(
        context: Context,
        content: String,
        title: String,
        rightText: String
    ) {
        // 创建 CommonTitleOneBtnPop 实例
        val pop = object : CommonTitleOneBtnPop(context, content, title, rightText) {}

        // 显示弹窗
        with(com.lxj.xpopup.XPopup.Builder(context)) {
            isDestroyOnDismiss(true)
            //点击背景关闭pop
            dismissOnTouchOutside(true)
            asCustom(pop as BasePopupView)
        }.show()
    }

    /**
     * Without JvmStatic, Java callers reach this through CommonPopUtils.INSTANCE. The list goes
     * straight to the SignRewardPop constructor.
     */
    fun showRewardPop(context: Context, realList: MutableList<SignRewardItemBean>) {
        val pop = SignRewardPop(context, realList)
        with(com.lxj.xpopup.XPopup.Builder(context)) {
            //点击背景关闭pop
            dismissOnTouchOutside(true)
            // Dims the background with the ccc000000 color resource instead of XPopup's default
            // shadow.
            shadowBgColor(ContextCompat.getColor(context, R.color.ccc000000))
            asCustom(pop as BasePopupView)
        }.show()

    }

}

/**
 * Top-level form of [CommonPopUtils.showNoTitlePop] for Kotlin callers that import it as a function.
 */
fun showNoTitlePop(context: Context, content: String, rightText: String, leftText: String, rightClick: (() -> Unit)? = null, leftClick: (() -> Unit)? = null) =
    CommonPopUtils.showNoTitlePop(context, content, rightText, leftText, rightClick, leftClick)
