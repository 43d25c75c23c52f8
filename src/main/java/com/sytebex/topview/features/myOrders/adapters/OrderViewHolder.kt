/*
 * Shows one order row: bind stores the order, hands it to the data binding and decodes the package
 * image from local storage when that file exists. The click handler is set once in init and reads
 * whichever order was bound last, so bind must run before any click.
 */
package com.sytebex.topview.features.myOrders.adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemOrderBinding
import java.io.File

class OrderViewHolder(
    private val binding: ItemOrderBinding,
    private val orderListener: OrderListener
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var order: OrderRow.OrderItem
    private var packageBitmap: Bitmap? = null

    init {
        // Only orders that haven't passed can be selected
        binding.root.setOnClickListener {
            if (!order.passed) {
                orderListener.onOrderSelected(order)
            }
        }
    }

    /**
     * Recycled holders keep the previous image view content, so the imageFileExists flag is what
     * decides whether the image is shown.
     */
    fun bind(order: OrderRow.OrderItem) {
        this.order = order
        binding.orderItem = order

        // The flag ends up false for a null path, a missing file, or a file that BitmapFactory
        // cannot decode into a bitmap.
        if (order.packageImagePath != null && File(order.packageImagePath).exists()) {
            packageBitmap = BitmapFactory.decodeFile(order.packageImagePath)
            binding.imageFileExists = packageBitmap != null
            packageBitmap?.let { binding.imageView.setImageBitmap(it) }
        } else
            binding.imageFileExists = false
    }
}
