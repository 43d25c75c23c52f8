/*
 * Renders a flat list of OrderRow values as order rows, two kinds of section header, and an
 * empty-state row. The view type is the row's OrdersRowType ordinal, which onCreateViewHolder maps
 * back through entries, and onBindViewHolder then casts the holder by row class. Assigning data
 * raises no change notification by itself.
 */
package com.sytebex.topview.features.myOrders.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemNoActiveOrdersBinding
import com.sytebex.topview.databinding.ItemOrderBinding

class OrdersAdapter(
    private val orderListener: OrderListener,
    private val emptyStateListener: EmptyStateListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<OrderRow> = listOf()

    override fun getItemViewType(position: Int): Int {
        // Every row in data reports its own type, so one list can mix headers, orders and the
        // empty state.
        return data[position].rowType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This works because viewType was produced by getItemViewType from the same enum.
        val rowType = OrdersRowType.entries[viewType]

        return when (rowType) {
            OrdersRowType.ORDER -> {
                val binding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OrderViewHolder(binding, orderListener)
            }

            OrdersRowType.MY_ORDERS_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header_my_orders, parent, false)
                MyOrdersHeaderViewHolder(view)
            }

            OrdersRowType.PAST_ORDERS_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header_past_orders, parent, false)
                PastOrdersHeaderViewHolder(view)
            }

            OrdersRowType.EMPTY_ACTIVE_ORDERS -> {
                val binding = ItemNoActiveOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyActiveOrdersViewHolder(binding, emptyStateListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = data[position]

        // Header holders need no binding and fall to the empty branch. The casts assume an
        // OrderItem always reports ORDER and EmptyActiveOrders reports EMPTY_ACTIVE_ORDERS; any
        // other pairing would throw ClassCastException.
        when (row) {
            is OrderRow.OrderItem -> (holder as OrderViewHolder).bind(row)
            is OrderRow.EmptyActiveOrders -> (holder as EmptyActiveOrdersViewHolder).bind()
            else -> {}
        }
    }
}
