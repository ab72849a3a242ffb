/*
 * Checks a password typed in the editor. Input shorter than four characters is refused with a
 * toast; otherwise the password is sent to the presenter as a room update.
 */
package com.xj.talkchatroom.game.board.view

import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.utils.EditorCallback
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean

class PasswordSubmitCallback(private val fragment: LivingBoardFragment) : EditorCallback() {
    override fun onSubmit(content: String) {
        // Example: "123" (length 3) is refused, while "1234" is accepted.
        if (content.length < 4) {
            ToastUtils.showShort("密码长度不足四位，设置失败")
        } else {
            val bean = LiveUpdateRoomBean()
            bean.password = content
            // Sets the flag next to the password so the update carries it as a changed field.
            bean.password_modified = true
            LivingBoardFragment.getPresenterOf(fragment)?.updateRoom(fragment.getRoomId(), bean)
        }
    }
}
