/*
 * Scales are recomputed after each completed layout and after each scroll step, once super has
 * moved the views. This way the shrink always matches the children's current positions. Only
 * attached children are touched, and scaleX and scaleY change how a view is drawn, not the space
 * it takes in the layout.
 */
package com.sytebex.topview.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A LinearLayoutManager that shrinks each item by its distance from the middle of the list, so
 * that the ticket in the middle stands out: full size in the middle, 85% from 90% of half the
 * list's length away.
 */
class ZoomRecyclerLayout(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val horizontal = orientation == HORIZONTAL
        val middle = (if (horizontal) width else height) / 2f
        val farthest = SHRINK_DISTANCE * middle
        // Before the list is measured its size is 0, so farthest would be 0; returning here avoids
        // dividing by it.
        if (farthest <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = if (horizontal) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            }
            // With a width of 1000, middle is 500 and farthest is 450. A child centred at 725 is
            // 225 away and gets 1 - 0.15 × 225/450 = 0.925. A child 450 or more away is clamped to
            // 0.85.
            val scale = 1f - SHRINK_AMOUNT * min(farthest, abs(middle - childMiddle)) / farthest
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    companion object {
        private const val SHRINK_AMOUNT = 0.15f
        private const val SHRINK_DISTANCE = 0.9f
    }
}
