/*
 * A plain data class, not a BaseResponse, describing one label entry.
 */
package com.alrorix.model.user

data class GetLabelItemResponse(
    val detail: String,
    val get_time: String,
    var has_set: Boolean,
    val id: Int,
    val image: String,
    val name: String
)
