/*
 * Popup dismiss listener tied to a room event handler.
 */
package com.game.forest_game

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 弹窗一旦被关闭, 释放公共弹窗
 */
class CommonPopDismissCallback(private val roomEventHandler: RoomEventHandler) : SimpleCallback() {
    /**
     * Runs the base dismiss handling first, then sets the handler's common popup to null.
     */
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        roomEventHandler.setCommonPop(null)
    }
}
