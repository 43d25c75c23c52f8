package com.sytebex.topview.features.myOrders.ui

import androidx.fragment.app.viewModels
import com.sytebex.topview.features.myOrders.adapters.OrderRow
import com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel

/**
 * Opens an order of the list: it becomes the selected order and its tours are loaded. The
 * fragment's tours observer then shows the tour list, or the tour itself for a one-tour order.
 */
suspend fun processOrderSelection(orderItem: OrderRow.OrderItem, fragment: MyOrdersFragment) {
    val viewModel: MyOrdersViewModel by fragment.viewModels()
    viewModel.selectedOrderItem = orderItem
    viewModel.loadTours(orderItem)
}
