package com.sytebex.topview.features.myOrders.adapters

interface OrderListener {
    fun onOrderSelected(orderItem: OrderRow.OrderItem)
}

/** The actions of the "no active orders" state. */
interface EmptyStateListener {
    fun onExploreProductsClicked()
    fun onDownloadTicketsClicked()
}
