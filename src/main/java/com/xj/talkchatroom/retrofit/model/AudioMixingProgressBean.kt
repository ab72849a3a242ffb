/*
 * Holds audio mixing progress as mutable current and total integers.
 */
package com.xj.talkchatroom.retrofit.model

data class AudioMixingProgressBean(
    var current: Int,
    var total: Int
)
