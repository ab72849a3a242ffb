/*
 * On a successful exchange, shows a short toast and has the activity clear its countdown; the
 * exchange info itself is ignored.
 */
package com.game.forest_game

import com.blankj.utilcode.util.ToastUtils
import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class ForestGameClearCountDownCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {

    override fun success(exchangeInfo: Room.ExchangeInfo?) {
        ToastUtils.showShort("操作成功")
        activity.clearCountDown()
    }
}
