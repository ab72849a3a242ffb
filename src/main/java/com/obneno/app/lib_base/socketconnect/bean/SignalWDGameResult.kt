package com.obneno.app.lib_base.socketconnect.bean

/**
 * 描述　: 你是卧底游戏WebSocket返回
 */
data class SignalWDGameResult(
    var result: Int,
    var idx_users: MutableList<IdxUserBean>,
    var word_civilian: String,
    var word_undercover: String
)
