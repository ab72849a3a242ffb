/*
 * Carries both avatars, message content, image and date parts for one relationship request.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

/**
 * Year and month arrive as strings, while days is an Int.
 */
data class GetRelationshipApplyDetailResponse (
                val avatar_my : String,
                val avatar_other : String,
                val content : String,
                val image : String,
                val days : Int,
                val is_received : Boolean,
                val month : String,
                val nickname_other: String,
                val relationship_id : Int,
                val relationship_type : Int,
                val year : String,
) : BaseResponse() {

}
