/*
 * When the role dialog closes, plays the poker start animation, drops the activity's dialog
 * reference and starts the cloud animator if there is one.
 */
package com.game.forest_game

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 角色弹窗关闭监听
 */
class RoleDialogDismissCallback(private val activity: ForestGameActivity) : SimpleCallback() {

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        activity.playSvga("file:///assets/svga/step_start_poker.svga")
        activity.setRoleDialog(null)
        activity.getCloudAnimator()?.start()
    }
}
