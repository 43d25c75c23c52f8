/*
 * Draws an indicator icon over the bottom-right corner of a RecyclerView that uses a
 * LinearLayoutManager. The icon is fully opaque while the last item is not completely visible.
 * Each draw pass checks the scroll position again. Once the end is reached, a ValueAnimator fades
 * the shared alpha from 1 to 0 and invalidates the list on each frame, so the next pass draws the
 * new value.
 */
package com.sytebex.topview.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import kotlin.math.roundToInt

class DisclosureIndicatorItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Opacity from 0 to 1, kept between draw passes and written by the animator.
     */
    private var alpha = 0f
    private var animator: ValueAnimator? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        drawDisclosureIndicator(canvas, parent)
    }

    private fun drawDisclosureIndicator(canvas: Canvas, parent: RecyclerView) {
        (parent.layoutManager as? LinearLayoutManager)?.apply {
            // Example: with 10 items, the condition is false only when item 9 is fully visible,
            // and then the fade starts. Otherwise any running fade is cancelled and the icon
            // returns to full opacity.
            if (findLastCompletelyVisibleItemPosition() < itemCount - 1) {
                animator?.cancel()
                animator = null
                alpha = 1f
            } else if (animator == null && alpha > 0f) {
                animator = ValueAnimator.ofFloat(1f, 0f).apply {
                    addUpdateListener {
                        alpha = it.animatedValue as Float
                        parent.invalidate()
                    }
                    start()
                }
            }

            val ctx = parent.context ?: return
            val drawable = ResourcesCompat.getDrawable(ctx.resources, R.drawable.ic_disclosure, ctx.theme) ?: return

            val marginBottom = ctx.resources.getDimensionPixelSize(R.dimen.disclosure_indicator_margin_bottom)
            val marginRight = ctx.resources.getDimensionPixelSize(R.dimen.disclosure_indicator_margin_right)

            val top = parent.height - marginBottom - drawable.intrinsicHeight
            val left = parent.width - marginRight - drawable.intrinsicWidth

            // Restoring to this save count undoes the translate, so later drawing on the shared
            // canvas is not offset.
            val checkpoint = canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            drawable.alpha = (255 * alpha).roundToInt()
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            canvas.restoreToCount(checkpoint)
        }
    }
}
