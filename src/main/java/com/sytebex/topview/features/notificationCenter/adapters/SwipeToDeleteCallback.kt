/*
 * Handles left swipes on RecyclerView rows through ItemTouchHelper and refuses every drag move.
 * While a row slides, a rectangle in the app's burgundy colour is painted over the strip the row
 * has uncovered. Subclasses supply onSwiped.
 */
package com.sytebex.topview.features.notificationCenter.adapters

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.util.ResourceManager

/**
 * Swiping a row to the left deletes it; the row uncovers a red background while it moves. The
 * screen says what deleting means in onSwiped.
 */
abstract class SwipeToDeleteCallback(resourceManager: ResourceManager) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val background = Paint().apply { color = resourceManager.getColor(R.color.vivid_burgundy) }

    /**
     * Returning false turns down any reorder. The zero drag flags given to the superclass also
     * leave drag disabled.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative while the row moves left. The rectangle runs from the shifted right edge
        // to the original one: for example, dX -120 on a row ending at 1080 fills 960 to 1080.
        if (dX < 0) {
            c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), background)
        }
        // The superclass applies dX as the row's translation, which is what visibly moves it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
