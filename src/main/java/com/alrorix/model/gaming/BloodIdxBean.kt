package com.alrorix.model.gaming

/**
 * The blood (hp) of the player on seat idx.
 */
data class BloodIdxBean(
    var idx: Int,
    var blood: Int
)
