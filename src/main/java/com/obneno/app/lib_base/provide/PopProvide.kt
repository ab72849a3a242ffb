/*
 * Routed provider that turns an error code from a bundle into a prompt on the current activity.
 * Each handled code shows a different dialog whose callback leads to a fix: recharge, the
 * adolescent-mode page or real-name verification.
 */
package com.obneno.app.lib_base.provide

import android.os.Bundle
import com.demo.base.router.PageRouter
import com.demo.base.router.provider.RouteNavigator
import com.demo.base.utils.ActivityStack
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.SensorUtils
import com.evroro.basedata.utils.router.AppRouter

/**
 * Shows a prompt pop for the error code passed in the bundle.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/xj_base/pop_common")
class PopProvide : RouteNavigator<Int>() {
    override fun apply(bundle: Bundle): Int {
        // Bundle.getInt returns 0 when "code" is absent. No branch matches 0, so no prompt
        // appears.
        val code = bundle.getInt("code")
        when (code) {
            // Code 700 shows the low-balance prompt, and its callback opens the recharge page.
            700 -> {
                CommonPopUtils.showNoTitlePop(
                    ActivityStack.getCurrentActivity(),
                    "余额不够了，是否充值？", "确认", "取消",
                    {
                        AppRouter.openRecharge()
                    }
                )
            }

            902 -> {
                // The first callback here is empty and the second opens the adolescent-mode page.
                CommonPopUtils.showNoTitlePop(
                    ActivityStack.getCurrentActivity(),
                    "青少年模式下无法使用该功能",
                    "确定",
                    "前往关闭",
                    {},
                    {
                        AppRouter.openAdolescent()
                    }
                )
            }

            900 -> {
                CommonPopUtils.showTitlePop(
                    ActivityStack.getCurrentActivity(),
                    "根据法律实名要求，请先进行实名认证后再进行下一步。",
                    "实名认证",
                    "前往认证",
                    "取消"
                ) {
                    // The click is tracked before the navigation to the real-name verification
                    // page.
                    SensorUtils.trackPartyClick("gotorealname_click")
                    PageRouter.navigate("/userinfo/RealNameAuthActivity")
                }
            }
        }
        // This always returns 1, even for codes that show no prompt, so the caller cannot tell
        // whether a dialog appeared.
        return 1
    }
}
