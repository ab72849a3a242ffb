/*
 * Holds one relationship's details, progress numbers and optional task list, as a BaseResponse
 * that can be parcelled.
 */
package com.alrorix.model.user

import android.os.Parcelable
import com.alrorix.model.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelationDetailBean(

    val apply_status: ApplyStatus? = null,
    val avatar_my: String? = null,
    val avatar_other: String? = null,
    val base: Int,
    val current: Int,
    val need_gold: Int,
    val level: Int,
    val nickname_other: String? = null,
    val image: String? = null,
    val relationship_id: Int,
    var relationship_type: Int,
    val target: Int,
    val task_list: List<RelationTask>? = null,
    val time_info: String? = null
) : BaseResponse(), Parcelable
