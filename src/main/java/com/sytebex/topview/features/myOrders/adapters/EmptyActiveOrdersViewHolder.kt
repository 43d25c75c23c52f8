/*
 * Wires the two buttons of the empty-active-orders row to the shared EmptyStateListener; each bind
 * call replaces the earlier click handlers, so rebinding never stacks listeners.
 */
package com.sytebex.topview.features.myOrders.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemNoActiveOrdersBinding

class EmptyActiveOrdersViewHolder(
    private val binding: ItemNoActiveOrdersBinding,
    private val listener: EmptyStateListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.exploreProducts.setOnClickListener {
            listener.onExploreProductsClicked()
        }

        binding.downloadTickets.setOnClickListener {
            listener.onDownloadTicketsClicked()
        }
    }
}
