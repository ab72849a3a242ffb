/*
 * Handles a submitted room password. Input shorter than four characters only shows a toast. Longer
 * input goes to the presenter's updateRoom as a bean with password_modified set.
 */
package com.xj.talkchatroom.game.spy.view

import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.utils.EditorCallback
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean

class PasswordSubmitCallback(private val fragment: LivingWDGameFragment) : EditorCallback() {
    override fun onSubmit(content: String) {
        if (content.length < 4) {
            ToastUtils.showShort("密码长度不足四位，设置失败")
        } else {
            val bean = LiveUpdateRoomBean()
            bean.password = content
            bean.password_modified = true
            fragment.getPresenterOf()?.updateRoom(fragment.roomId, bean)
        }
    }
}
