package com.sytebex.topview.features.myOrders.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The "My orders" heading; its text is in the layout. */
class MyOrdersHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** The "Past orders" heading; its text is in the layout. */
class PastOrdersHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
