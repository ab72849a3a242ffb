/*
 * Horizontal, non-reversed linear layout manager whose canScrollHorizontally returns false, so a
 * RecyclerView using it does not scroll its items horizontally.
 */
package com.alrorix.app_mine

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LivingLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
