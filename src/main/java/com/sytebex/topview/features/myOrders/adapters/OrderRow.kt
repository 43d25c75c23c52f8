package com.sytebex.topview.features.myOrders.adapters

/**
 * One row of the My Orders list. rowType picks the view holder, so each subclass has its own.
 */
sealed class OrderRow(val rowType: OrdersRowType) {
    data class OrderItem(
        val orderId: String,
        val title: String,
        val validUntil: String,
        /** An expired order: shown shaded and not selectable. */
        val passed: Boolean,
        val packageImagePath: String?,
        /** The pass has no activation yet, so its start date may still change. */
        val canChangeActivation: Boolean
    ) : OrderRow(OrdersRowType.ORDER)

    object MyOrdersHeader : OrderRow(OrdersRowType.MY_ORDERS_HEADER)
    object PastOrdersHeader : OrderRow(OrdersRowType.PAST_ORDERS_HEADER)
    object EmptyActiveOrders : OrderRow(OrdersRowType.EMPTY_ACTIVE_ORDERS)
}

enum class OrdersRowType {
    ORDER,
    MY_ORDERS_HEADER,
    PAST_ORDERS_HEADER,
    EMPTY_ACTIVE_ORDERS
}
