/*
 * Pairs a ranked player's level and rank_score with that player's LiveUserResponse profile.
 */
package com.xj.talkchatroom.retrofit.model

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse

data class WolfRankItem(
 val level:Int,
 val rank_score:Int,
 val user:LiveUserResponse
 )
