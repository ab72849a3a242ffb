/*
 * Editor callback that rejects input shorter than four characters with a toast; otherwise it asks
 * the fragment's presenter to update the room with the new password, flagged as modified.
 */
package com.xj.talkchatroom.fragment.monopoly

import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.utils.EditorCallback
import com.xj.talkchatroom.R
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean

class PasswordSubmitCallback(
    private val fragment: LivingRealMonopolyFragment
) : EditorCallback() {
    override fun onSubmit(content: String) {
        if (content.length < 4) {
            ToastUtils.showShort(R.string.please_input_four_num_pwd)
        } else {
            fragment.apply {
                val bean = LiveUpdateRoomBean()
                bean.password = content
                bean.password_modified = true
                // Nothing is sent if the fragment has no presenter.
                getPresenterOf()?.updateRoom(getRoomId(), bean)
            }
        }
    }
}
