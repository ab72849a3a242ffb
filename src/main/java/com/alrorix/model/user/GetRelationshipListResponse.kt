/*
 * Both fields default to null, so the class can be built without arguments.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class GetRelationshipListResponse(
                val couple: Couple? = null,
                val list: List<RelationUser>? = null
) : BaseResponse() {
}
