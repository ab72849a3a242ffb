package com.alrorix.model.living

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One emotion of a room's emotion list: id, name, still icon, animation and the emotion type sent
 * back with it. Parcelable because the list travels in fragment arguments.
 */
@Parcelize
class LiveEmotionItemResponse(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null,
    var animation: String? = null,
    var type: Int = 0
) : Parcelable
