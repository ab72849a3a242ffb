/*
 * Holds two QuickIcon lists: the bottom list typed as java.util.ArrayList, the top as MutableList.
 */
package com.alrorix.model.living

import java.util.ArrayList

data class InteractiveQuickEntrance(
    val quick_icon_bottom_list: ArrayList<QuickIcon>,
    val quick_icon_top_list: MutableList<QuickIcon>
)
