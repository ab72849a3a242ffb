/*
 * Adapts shared Ref holders into MonopolyGameResultData, reading each ref's element on every call
 * so that later reassignments are seen.
 */
package com.xj.talkchatroom.fragment.monopoly

import com.alrorix.model.living.MonopolyPlayerRes
import com.xj.talkchatroom.fragment.monopoly.monopolygameresult.MonopolyGameResultData
import kotlin.jvm.internal.Ref

class MonopolyResultCallback(
    private val roomIdRef: Ref.ObjectRef<String?>,
    private val playersRef: Ref.ObjectRef<List<MonopolyPlayerRes>>
) : MonopolyGameResultData {
    override fun getRoomId(): String? = roomIdRef.element

    override fun getPlayers(): List<MonopolyPlayerRes> = playersRef.element

    override fun isMine(): Boolean {
        val players = playersRef.element
        if (players.isNotEmpty()) {
            // Only the first player is checked, and a null rewardFee counts as 0. So rewardFee 0
            // or null gives false, and 10 gives true.
            return (players[0].rewardFee ?: 0) > 0
        } else {
            return false
        }
    }
}
