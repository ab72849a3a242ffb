/*
 * Wraps a list of record summaries in the shared response type; callers can read the list but only
 * this class can assign it.
 */
package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse

class RecordListResponse : BaseResponse() {
    /**
     * Starts as null and stays null unless something sets it, so readers must null-check before
     * iterating.
     */
    var list: List<RecordListItemResponse>? = null
        private set

    data class RecordListItemResponse(
        val attr:Int,
        val created_at:String,
        val duration:Int,
        val hp:Int,
        val mode:Int,
        val race:Int,
        val rank:Int,
        val room_id:String,
        val score:Int
    )
}
