/*
 * Wraps a list of tip strings in an immutable data class.
 */
package com.xj.talkchatroom.retrofit.model

data class DreamGuideTipsRes(
    val tips: List<String>
)
