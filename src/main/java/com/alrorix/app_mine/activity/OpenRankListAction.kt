/*
 * A no-argument callback that routes the user to the hot rank list screen.
 */
package com.alrorix.app_mine.activity

import com.demo.base.router.RouteNavigator

/**
 * 打开排行榜
 */
internal object OpenRankListAction : () -> Unit {
    override fun invoke() {
        RouteNavigator.navigate("/home/UserHotRankListActivity")
    }
}
