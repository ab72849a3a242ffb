package com.game.forest_game.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Places the seats around the table: the first half down the left edge from the top, the rest up
 * the right edge from the bottom, so seat numbers run clockwise. Rows share the height evenly.
 * Nothing scrolls.
 */
open class ForestLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = itemCount
        if (count == 0) {
            return
        }
        val rows = (count + 1) / 2
        val rowHeight = height / rows
        for (position in 0 until count) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val leftSide = position < rows
            val row = if (leftSide) position else count - 1 - position
            val top = row * rowHeight + (rowHeight - h) / 2
            val left = if (leftSide) paddingLeft else width - paddingRight - w
            layoutDecorated(view, left, top, left + w, top + h)
        }
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
