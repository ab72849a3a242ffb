/*
 * Serializable mutable record of an effect's id, name and url.
 */
package com.xj.talkchatroom.retrofit.model

import java.io.Serializable

data class HostEffectItemResponse(
    var id: Int,
    var name: String,
    var url: String
) : Serializable
