/*
 * Adapts a SignalWDGameResult and two player lists to WDGameData for the result dialog. Role and
 * both words are read from the signal on each call, and the lists are returned as they were
 * passed, without copying.
 */
package com.xj.talkchatroom.game.spy.view

import com.obneno.app.lib_base.socketconnect.bean.IdxUserBean
import com.obneno.app.lib_base.socketconnect.bean.SignalWDGameResult

class WDGameResultSnapshot(
    private val result: SignalWDGameResult,
    private val players: ArrayList<IdxUserBean>,
    private val votedPlayers: ArrayList<IdxUserBean>
) : WDGameData {

    override fun getRole(): Int = result.result

    override fun getPlayers(): ArrayList<IdxUserBean> = players

    override fun getVotedPlayers(): ArrayList<IdxUserBean> = votedPlayers

    override fun getCivilianWord(): String? = result.word_undercover

    override fun getSpyWord(): String? = result.word_civilian
}
