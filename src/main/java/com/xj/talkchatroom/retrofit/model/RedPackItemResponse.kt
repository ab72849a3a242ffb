/*
 * Immutable summary of one red pack, carrying its open and start times next to the server
 * timestamp, with the total value and the owning user.
 */
package com.xj.talkchatroom.retrofit.model

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse

data class RedPackItemResponse(val created_at: String,
                               val id: Int,
                               val open_at: Long,
                               val start_at: Long,
                               val server_timestamp: Long,
                               val status: Int,
                               val total_value: Int,
                               val user: LiveUserResponse,
                               val user_share_status: Int) {
    /**
     * The companion constants are compile-time Int values, so they can be used in when branches
     * and inlined at call sites without an instance.
     */
    companion object {
        const val STATUS_WAITING = 0 //等待开启
        const val STATUS_DOING = 1 //进行中
        const val STATSUS_END = 2 //已经结束
    }
}
