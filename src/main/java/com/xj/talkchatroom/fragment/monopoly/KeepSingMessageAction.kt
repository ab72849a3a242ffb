/*
 * Function object that, when invoked, serializes a bridge message with type 5 and gameType 0 to
 * JSON and sends it to UnityKeepSing's receiveMessages.
 */
package com.xj.talkchatroom.fragment.monopoly

import com.xj.talkchatroom.retrofit.model.UnityBridgeMsgBean

internal class KeepSingMessageAction(
    private val fragment: LivingRealMonopolyFragment
) : () -> Unit {
    override fun invoke() {
        val bean = UnityBridgeMsgBean().apply {
            type = 5
            gameType = 0
        }
        fragment.sendUnityMessage(
            "UnityKeepSing",
            "receiveMessages",
            bean.toJson()
        )
    }
}
