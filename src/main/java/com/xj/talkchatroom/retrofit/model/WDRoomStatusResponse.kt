package com.xj.talkchatroom.retrofit.model

data class WDRoomStatusResponse(var duration :Long ,val is_pk:Boolean,var players: List<WdPlayerStatusResponse>,val round: Int,val status :Int,
                                val turn_idx: Int, val call_up_status: Int
                                , val civilian_cnt: Int // 平民数量
                                , val undercover_cnt: Int
) {
    // Maps the server status and the PK flag to the room's display state
    val roomStatus: Int get() {
        // is_pk moves status 2 to 5 and 3 to 6; status 4 becomes 7, 5 becomes 4, unknown becomes
        // 0.
        return when (status) {
            1 -> 1
            2 -> {
                if (is_pk) 5 else 2
            }
            3 -> {
                if (is_pk) 6 else 3
            }
            4 -> 7
            5 -> 4
            else -> 0
        }
    }
}
