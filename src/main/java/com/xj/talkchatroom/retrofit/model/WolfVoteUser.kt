/*
 * Pairs one optional player entry with a mutable list of player entries.
 */
package com.xj.talkchatroom.retrofit.model

import com.obneno.app.lib_base.socketconnect.bean.IdxUserBean

data class WolfVoteUser(
    var idx: IdxUserBean?,
    var voteList: MutableList<IdxUserBean>,
)
