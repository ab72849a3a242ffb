package com.obneno.app.lib_base.socketconnect.bean

/**
 * 描述　: 你是卧底游戏WebSocket返回request
 */
data class IdxUserBean(
    val idx: Int,//房间idx  顺序
    val user: LiveUserResponse,//就是用户
)
