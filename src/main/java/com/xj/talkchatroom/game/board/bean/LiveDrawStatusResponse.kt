/*
 * Carries one snapshot of the drawing game: a millisecond value, hint, status and turn index, an
 * optional result and scores, and room, board and package fields; the nullable fields may be
 * absent.
 */
package com.xj.talkchatroom.game.board.bean

import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawData

data class LiveDrawStatusResponse(
    val cd_ms: Long,
    val hint: String,
    val result: LiveDrawResult?,
    val scores: List<LiveDrawScore>?,
    val status: Int,
    val turn_idx: Int,
    var netless_room_uuid: String?,
    var netless_room_token: String?,
    var netless_appid: String?,
    var wb_id: String?,
    var call_up_status: Int,
    var max_package_id: Int,
                             var paint_board_id: Int,
                             var package_list: List<VoiceDrawData>? = null
) {
    /**
     * True only for status 1, 2 or 3; 0, 4, negatives or any other code give false.
     */
    fun isStart(): Boolean {
        return status == 1 ||
                status == 2 ||
                status == 3
    }
}
