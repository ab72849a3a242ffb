/*
 * Immutable value holding a passed count and a right_count integer, extending BaseResponse and
 * Serializable for Java serialization.
 */
package com.alrorix.model.living

import com.alrorix.model.BaseResponse
import java.io.Serializable

data class AnswerCommitScoreBean(
    val passed: Int,
    val right_count: Int
):BaseResponse(),Serializable
