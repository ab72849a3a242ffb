/*
 * Carries per-player results in the shared response type, adding a top-level idx and a nullable
 * list of result items.
 */
package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse

class RecordResultListResponse :BaseResponse() {
    /**
     * Declared as a val fixed at -1, so no Kotlin code can reassign it after construction.
     */
    val idx: Int = -1
    var list: List<RecordResultItemListResponse>? = null
        private set

    /**
     * Each item keeps its own idx beside the outer one, together with hp, score, hurt and heal
     * totals and a label_list of strings.
     */
    data class RecordResultItemListResponse(
        val attr: Int,
        val avatar: String,
        val hp: Int,
        val idx: Int,
        val nickname: String,
        val race: Int,
        val rank: Int,
        val score: Int,
        val total_hurt: Int,
        val total_sub_hp: Int,
        val total_add_hp: Int,
        val userId: String,
        val label_list: List<String>
    )
}
