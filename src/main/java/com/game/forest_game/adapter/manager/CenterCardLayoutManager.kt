package com.game.forest_game.adapter.manager

import androidx.recyclerview.widget.RecyclerView

/**
 * Stacks the undealt cards in the middle of the view, each a few pixels right of the one before,
 * so the pile reads as a deck. Nothing scrolls.
 */
class CenterCardLayoutManager : RecyclerView.LayoutManager() {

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
        val step = 4
        for (position in 0 until count) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val left = (width - w - step * (count - 1)) / 2 + step * position
            val top = (height - h) / 2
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
