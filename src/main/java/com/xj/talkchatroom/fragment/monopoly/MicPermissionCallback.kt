/*
 * Permission callback for the mic. When permission is granted, a non-null hostIndex in the setting
 * callback always leads to downMic. Otherwise, free-mic rooms call setRoomMode with -1, and other
 * rooms show the apply popup if already on mic or the apply list if not.
 */
package com.xj.talkchatroom.fragment.monopoly

import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.callback.PermissionsCallBack

class MicPermissionCallback(
    private val fragment: LivingRealMonopolyFragment
) : PermissionsCallBack {
    override fun onGranted() {
        if (fragment.isFreeMic) {
            if (fragment.getSettingCallbackOf()?.hostIndex != null) {
                fragment.downMic()
            } else {
                // The !! throws if the fragment has no presenter when permission is granted.
                fragment.getPresenterOf()!!.setRoomMode(fragment.getRoomId(), -1)
            }
        } else {
            if (fragment.getSettingCallbackOf()?.hostIndex != null) {
                fragment.downMic()
            } else {
                if (fragment.isOnMicFlag()) {
                    fragment.showApplyMicPop(-1)
                } else fragment.showApplyList()
            }
        }
    }

    override fun onDenied() {
        ToastUtils.showShort("")
    }
}
