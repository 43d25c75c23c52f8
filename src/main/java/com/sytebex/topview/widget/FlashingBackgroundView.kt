/*
 * Blinks its own content by skipping View.draw on alternate ticks of a one-second loop started by
 * startFlashing. Setting shouldFlash to false stops the toggling and forces the content visible,
 * but the loop keeps rescheduling itself.
 */
package com.sytebex.topview.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class FlashingBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var shouldDraw = true
    private val flashInterval = 1000L

    var shouldFlash = true
        set(value) {
            field = value
            if (!shouldFlash) {
                shouldDraw = true
            }
            invalidate()
        }

    fun startFlashing() {
        postDelayed({
            if (shouldFlash) {
                shouldDraw = !shouldDraw
                invalidate()
            }
            startFlashing()
        }, flashInterval)
    }

    override fun draw(canvas: Canvas) {
        if (shouldDraw) {
            super.draw(canvas)
        }
    }
}
