/*
 * Pairs a pass_rate kept as a String with the list of AnswerListBeanItem entries, extending
 * BaseResponse.
 */
package com.alrorix.model.living

import com.alrorix.model.BaseResponse

data class AnswerLisMintBean(
    val pass_rate: String,
    val list: List<AnswerListBeanItem>
):BaseResponse()
