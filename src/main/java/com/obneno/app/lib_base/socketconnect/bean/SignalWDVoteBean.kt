package com.obneno.app.lib_base.socketconnect.bean

/**
 * 描述　: 你是卧底游戏WebSocket返回bean
 */
data class SignalWDVoteBean(
    var idx: Int,
    //用户和顺序
    var idx_users: MutableList<IdxUserBean>,
    //平票pk人员顺序
    var pk_idxes: MutableList<Int>,
)
