/*
 * Lays out and paints the dots. getItemOffsets reserves a strip under each item, and onDrawOver
 * paints the dots into that strip after the items are drawn.
 */
package com.sytebex.topview.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R

/**
 * A row of dots under a paged list, one per item, the shown item's dot in blue; it adds its
 * height below every item.
 */
class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    /**
     * Uses the system display density to turn the dp sizes below into pixels.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val radius = 3 * density
    private val spacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val count = parent.adapter?.itemCount ?: return
        if (count == 0) return
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        // Prefers the first fully visible item and falls back to the first partly visible one;
        // without a LinearLayoutManager, no dot is highlighted.
        val shown = layoutManager?.findFirstCompletelyVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
            ?: layoutManager?.findFirstVisibleItemPosition()
        val step = 2 * radius + spacing
        // Centres the row of dots. With density 2, each step is 28px, so three dots in a width of
        // 300 start at x 122 and sit at 122, 150 and 178.
        var x = (parent.width - (count - 1) * step) / 2f
        val y = parent.height - indicatorHeight / 2f
        for (position in 0 until count) {
            paint.color = ContextCompat.getColor(
                parent.context, if (position == shown) R.color.blue_new_design else R.color.grey_89
            )
            canvas.drawCircle(x, y, radius, paint)
            x += step
        }
    }
}
